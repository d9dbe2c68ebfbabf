package net.soulwolf.widget.ratiolayout;

/**
 * Stand-in for the ratio layout library's datum (not served): which side of a view is kept when
 * the other follows the ratio.
 */
public enum RatioDatumMode {
    DATUM_WIDTH, DATUM_HEIGHT
}
