/*
 * Carries a list of ids with an int checked value. Three constructors let callers set neither,
 * only the ids, or both.
 */
package com.syratix.merchant.mvp.model.entity.request;

import java.util.List;

public class IdsParm {
    private int checked;
    private List<String> ids;

    public IdsParm() {
    }

    /**
     * checked stays 0 with this constructor, and the list reference is stored as given, not
     * copied.
     */
    public IdsParm(List<String> ids) {
        this.ids = ids;
    }

    public IdsParm(int checked, List<String> ids) {
        this.checked = checked;
        this.ids = ids;
    }

    public int getChecked() {
        return checked;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
