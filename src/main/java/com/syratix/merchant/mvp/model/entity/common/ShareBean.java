/*
 * Describes what to share for one item identified by id and type. Up to three variants are held as
 * ShareChildBean, namely miniApp, poster and webPage, and any of them may be null. Two flags,
 * isShareUrl and isShareImage, are kept apart from the variants.
 */
package com.syratix.merchant.mvp.model.entity.common;

import java.io.Serializable;

public class ShareBean implements Serializable {

    private static final long serialVersionUID = 1;

    private String id;
    private String type;
    private ShareChildBean miniApp;
    private ShareChildBean poster;
    private ShareChildBean webPage;
    private boolean isShareUrl;
    private boolean isShareImage;

    public String getId() {
        return id;
    }

    public ShareChildBean getMiniApp() {
        return miniApp;
    }

    public ShareChildBean getPoster() {
        return poster;
    }

    public String getType() {
        return type;
    }

    public ShareChildBean getWebPage() {
        return webPage;
    }

    /**
     * The getter name matches the field, while the setter drops the is prefix, as setShareImage
     * does.
     */
    public boolean isShareImage() {
        return isShareImage;
    }

    public boolean isShareUrl() {
        return isShareUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMiniApp(ShareChildBean miniApp) {
        this.miniApp = miniApp;
    }

    public void setPoster(ShareChildBean poster) {
        this.poster = poster;
    }

    public void setShareImage(boolean shareImage) {
        isShareImage = shareImage;
    }

    public void setShareUrl(boolean shareUrl) {
        isShareUrl = shareUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWebPage(ShareChildBean webPage) {
        this.webPage = webPage;
    }
}
