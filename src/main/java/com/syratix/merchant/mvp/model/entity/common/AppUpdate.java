/*
 * Describes an available app update: title and content text, a download url, a display
 * versionName, an integer versionNo and a forced flag.
 */
package com.syratix.merchant.mvp.model.entity.common;

import java.io.Serializable;

public class AppUpdate implements Serializable {

    private static final long serialVersionUID = 1;

    private String content;
    /**
     * forced is stored as an int, not a boolean, and no value range is enforced here.
     */
    private int forced;
    private String title;
    private String url;
    private String versionName;
    /**
     * versionNo and versionName are set independently, and nothing keeps them consistent.
     */
    private int versionNo;

    public String getContent() {
        return content;
    }

    public int getForced() {
        return forced;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionNo() {
        return versionNo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setForced(int forced) {
        this.forced = forced;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionNo(int versionNo) {
        this.versionNo = versionNo;
    }
}
