/*
 * Serializable holder for an advertisement's three image fields (cover, pic, picPath) and the url
 * it opens; each getter returns the stored value unchanged, so a field that was never set reads
 * null.
 */
package com.syratix.merchant.mvp.model.entity.common;

import java.io.Serializable;

/**
 * Advertisement: banner, popup or splash image with the url it opens.
 */
public class AdBean implements Serializable {

    /**
     * The fixed version id keeps serialized copies readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    private String cover;
    private String pic;
    private String picPath;
    private String url;

    public String getCover() {
        return cover;
    }

    public String getPic() {
        return pic;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getUrl() {
        return url;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
