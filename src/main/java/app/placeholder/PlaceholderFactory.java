package app.placeholder;

import android.content.Context;

/**
 * 占位图工厂
 */
public final class PlaceholderFactory {

    /**
     * 创建头像占位图
     *
     * @param context context
     * @return PlaceholderDrawer
     */
    public static PlaceholderDrawer createAvatarPlaceholder(Context context) {
        // Each call builds a new drawer with its own paint and animator; nothing is shared between
        // results.
        return new AvatarPlaceholder(context);
    }

    /**
     * 创建线占位图
     *
     * @param context context
     * @return PlaceholderDrawer
     */
    public static PlaceholderDrawer createLinesPlaceholder(Context context) {
        return new LinesPlaceholder(context);
    }

    /**
     * 创建卡片占位图
     *
     * @param context context
     * @return PlaceholderDrawer
     */
    public static PlaceholderDrawer createCardPlaceholder(Context context) {
        return new CardPlaceholder(context);
    }

    /**
     * 创建列表项占位图
     *
     * @param context context
     * @return PlaceholderDrawer
     */
    public static PlaceholderDrawer createListItemPlaceholder(Context context) {
        return new ListItemPlaceholder(context);
    }
}
