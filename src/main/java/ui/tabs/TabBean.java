package ui.tabs;

/**
 * Settings holder for a tab bar, read through package-private fields; only the click animation
 * time, the auto-scroll flag and the visible count are public. Most int fields start at -1,
 * tabColor at -2 and tabOrientation at 2, and scaleFactor starts at 1.0. toString prints every
 * field for logging.
 */
public class TabBean {
    int tabType = -1; // 介质类型
    int tabColor = -2;
    int tabWidth = -1;
    int tabHeight = -1;

    int tabRoundSize = -1;  // 设置圆角

    int tabMarginLeft = -1;
    int tabMarginTop = -1;
    int tabMarginRight = -1;
    int tabMarginBottom = -1;

    public int tabClickAnimTime = -1; // 点击动画时间

    int tabItemRes = -1;
    boolean autoScale = false;
    float scaleFactor = 1.0f;

    int tabOrientation = 2;    //图文排列方向

    int actionOrientation = -1;   // 横竖滑动

    public boolean autoScroll = true;
    public int visualCount = -1;

    @Override
    public String toString() {
        return "TabBean{" +
                "tabType=" + tabType + ", tabColor=" + tabColor + ", tabWidth=" + tabWidth + ", tabHeight=" + tabHeight +
                ", tabRoundSize=" + tabRoundSize + ", tabMarginLeft=" + tabMarginLeft + ", tabMarginTop=" + tabMarginTop +
                ", tabMarginRight=" + tabMarginRight + ", tabMarginBottom=" + tabMarginBottom + ", tabClickAnimTime=" + tabClickAnimTime +
                ", tabItemRes=" + tabItemRes + ", autoScale=" + autoScale + ", scaleFactor=" + scaleFactor + ", tabOrientation=" + tabOrientation +
                ", actionOrientation=" + actionOrientation + ", isAutoScroll=" + autoScroll + ", visualCount=" + visualCount +
                '}';
    }
}
