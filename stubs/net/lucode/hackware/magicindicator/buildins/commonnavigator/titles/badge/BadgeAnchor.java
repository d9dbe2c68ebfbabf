package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * Stand-in for MagicIndicator's badge anchor (MagicIndicator is not served): the edge of a title
 * a badge is placed against.
 */
public enum BadgeAnchor {
    LEFT, TOP, RIGHT, BOTTOM,
    CONTENT_LEFT, CONTENT_TOP, CONTENT_RIGHT, CONTENT_BOTTOM,
    CENTER_X, CENTER_Y
}
