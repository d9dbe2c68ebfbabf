package net.soulwolf.widget.ratiolayout;

/**
 * Stand-in for the ratio layout library's view interface (not served): a view that can keep a
 * width-to-height ratio.
 */
public interface RatioLayout {
    void setRatio(RatioDatumMode mode, float datumWidth, float datumHeight);

    void setAspectRatio(float aspectRatio);

    void setSquare(boolean square);
}
