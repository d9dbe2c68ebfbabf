/*
 * Splits live sessions into living, over and preview lists, each null until set. Membership is
 * only what each setter receives, and nothing here checks a session's status field against the
 * list it sits in.
 */
package com.syratix.merchant.mvp.model.entity.live;

import java.util.List;

public class LiveListGroup {

    private List<BaseLive> livingList;
    private List<BaseLive> overList;
    private List<BaseLive> previewList;

    public List<BaseLive> getLivingList() {
        return livingList;
    }

    public List<BaseLive> getOverList() {
        return overList;
    }

    public List<BaseLive> getPreviewList() {
        return previewList;
    }

    public void setLivingList(List<BaseLive> livingList) {
        this.livingList = livingList;
    }

    public void setOverList(List<BaseLive> overList) {
        this.overList = overList;
    }

    public void setPreviewList(List<BaseLive> previewList) {
        this.previewList = previewList;
    }

}
