/*
 * Flat set of string fields describing one share variant of a ShareBean. It covers a mini-app
 * target (appId, appPath), images (avatar, bg, coverImage, coverImageHd, storeLogo), text (title,
 * subtitle, summary, intro) and store or user details. Every field is a String, including
 * showDate, storeLevel and unlimit, so no parsing or validation happens here. Each getter returns
 * the stored value, or null if it was never set.
 */
package com.syratix.merchant.mvp.model.entity.common;

import java.io.Serializable;

public class ShareChildBean implements Serializable {

    private static final long serialVersionUID = 1;

    /**
     * appId and appPath are separate strings, with no check that both are set together.
     */
    private String appId;
    private String appPath;
    private String avatar;
    private String bg;
    /**
     * coverImage and coverImageHd are independent, and setting one does not fill the other.
     */
    private String coverImage;
    private String coverImageHd;
    private String intro;
    /**
     * showDate is stored as text, with no format check.
     */
    private String showDate;
    private String storeLevel;
    private String storeLogo;
    private String storeName;
    private String subtitle;
    private String summary;
    private String title;
    /**
     * unlimit is text, not a flag, and its value passes through unchanged.
     */
    private String unlimit;
    private String user;
    private String website;

    public String getAppId() {
        return appId;
    }

    public String getAppPath() {
        return appPath;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBg() {
        return bg;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getCoverImageHd() {
        return coverImageHd;
    }

    public String getIntro() {
        return intro;
    }

    public String getShowDate() {
        return showDate;
    }

    public String getStoreLevel() {
        return storeLevel;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getUnlimit() {
        return unlimit;
    }

    public String getUser() {
        return user;
    }

    public String getWebsite() {
        return website;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCoverImageHd(String coverImageHd) {
        this.coverImageHd = coverImageHd;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }

    public void setStoreLevel(String storeLevel) {
        this.storeLevel = storeLevel;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnlimit(String unlimit) {
        this.unlimit = unlimit;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
