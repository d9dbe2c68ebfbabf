/*
 * Package-private default values for tab colours, the floating box's offset and start position,
 * and smooth scrolling.
 */
package ui.tabs;

import android.graphics.Color;

public class TabDefaults {
    int defaultColor = -2;
    int defaultOffset = -1; // 悬浮框默认偏移量

    int normalColor = Color.WHITE; // 正常态颜色
    int selectedColor = Color.WHITE; // 选中态颜色

    int initialPosition = 1; // 悬浮框默认位置

    boolean smoothScroll = true;
}
