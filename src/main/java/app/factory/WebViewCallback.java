package app.factory;

/**
 * 【系统桥接】网页状态回调
 *
 */
public interface WebViewCallback {

    /**
     * 页面加载回调。
     * 
     * @param url          页面地址
     * @param canGoBack    能否后退
     * @param canGoForward 能否前进
     */
    void onUrlLoaded(String url, boolean canGoBack, boolean canGoForward);

    /**
     * 更新前进后退状态
     */
    void updateNavigationState(boolean canGoBack, boolean canGoForward);


    /**
     * 用户信息刷新回调
     * 
     * @param isRegionChanged
     * @param isRealNameVerifyStatusChanged
     */
    void onUserInfoRefreshed(boolean isRegionChanged, boolean isRealNameVerifyStatusChanged);

    /**
     * 页面标题回调
     * @param title     标题
     * @param isNewPage 是否为新页面
     */
    void onTitleChanged(String title, boolean isNewPage);

}
