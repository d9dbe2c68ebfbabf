/*
 * Mutable holder that pairs a badge anchor from the indicator library with an integer offset; both
 * are set by the constructor and can be changed later.
 */
package ui.badge;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;

public class BadgeConfig {
    private BadgeAnchor anchor;
    private int offset;

    public BadgeConfig(BadgeAnchor anchor, int offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    public BadgeAnchor getAnchor() {
        return anchor;
    }

    public int getOffset() {
        return offset;
    }

    public void setAnchor(BadgeAnchor anchor) {
        this.anchor = anchor;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
