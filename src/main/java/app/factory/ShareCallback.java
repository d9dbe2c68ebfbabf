package app.factory;

/**
 * 【系统桥接】分享请求回调
 *
 */
public interface ShareCallback {

    /**
     * 处理分享请求。
     * @param shareId — 分享对象的 id
     * @param type — 分享类型
     */
    void onShareRequested(String shareId,String type);

}
