package ui.tabs;

import android.graphics.RectF;

public class TabValue {
    /**
     * The x coordinate of the tab's left edge
     */
    float left;
    /**
     * The y coordinate of the tab's top edge
     */
    float top;
    /**
     * The x coordinate of the tab's right edge
     */
    float right;
    /**
     * The y coordinate of the tab's bottom edge
     */
    float bottom;

    /**
     * Sets only the horizontal edges; top and bottom stay 0.
     */
    public TabValue(float l, float r) {
        this.left = l;
        this.right = r;
    }

    public TabValue() {
    }

    public RectF toRect() {
        return new RectF(left, top, right, bottom);
    }

    /**
     * Overwrites all four edges and returns this so calls can be chained.
     */
    public TabValue fromRect(RectF rectF) {
        left = rectF.left;
        top = rectF.top;
        right = rectF.right;
        bottom = rectF.bottom;
        return this;
    }

    @Override
    public String toString() {
        return "TabValue{" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                '}';
    }
}
