/*
 * Carries the data for one share action: an app id, title, description, two cover-image strings, a
 * URL and a website string. Every field is a plain String with a paired getter and setter and no
 * validation, so any of them may be null.
 */
package com.syratix.merchant.mvp.model.entity.common;

import java.io.Serializable;

public class ShareTypeBean implements Serializable {

    /**
     * Keeping this value fixed lets serialized copies load again after compatible field edits;
     * changing it makes earlier serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String appId;
    private String shareCoverImg;
    private String shareCoverOrigImg;
    private String shareDesc;
    private String shareTitle;
    private String url;
    private String website;

    public String getAppId() {
        return appId;
    }

    public String getShareCoverImg() {
        return shareCoverImg;
    }

    public String getShareCoverOrigImg() {
        return shareCoverOrigImg;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getUrl() {
        return url;
    }

    public String getWebsite() {
        return website;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setShareCoverImg(String shareCoverImg) {
        this.shareCoverImg = shareCoverImg;
    }

    public void setShareCoverOrigImg(String shareCoverOrigImg) {
        this.shareCoverOrigImg = shareCoverOrigImg;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
