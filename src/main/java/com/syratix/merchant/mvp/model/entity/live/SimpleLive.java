/*
 * Adds sharing and notice details to BaseLive: a like count, a mini URL, two notice texts, and the
 * share title, description and cover image. All inherited behaviour stays, including the lazily
 * filled features and goods lists and templateType as the list item type, so a SimpleLive can sit
 * in the same lists as a BaseLive.
 */
package com.syratix.merchant.mvp.model.entity.live;

public class SimpleLive extends BaseLive {

    /**
     * Own serialization id for the fields declared here; BaseLive keeps its separate id for its
     * own fields.
     */
    private static final long serialVersionUID = 1L;

    private int likeCnt;
    private String miniUrl;
    private String notice;
    private String publicNotice;
    private String shareCoverImg;
    private String shareDesc;
    private String shareTitle;

    public int getLikeCnt() {
        return likeCnt;
    }

    public String getMiniUrl() {
        return miniUrl;
    }

    public String getNotice() {
        return notice;
    }

    public String getPublicNotice() {
        return publicNotice;
    }

    public String getShareCoverImg() {
        return shareCoverImg;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public void setMiniUrl(String miniUrl) {
        this.miniUrl = miniUrl;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPublicNotice(String publicNotice) {
        this.publicNotice = publicNotice;
    }

    public void setShareCoverImg(String shareCoverImg) {
        this.shareCoverImg = shareCoverImg;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }


}
