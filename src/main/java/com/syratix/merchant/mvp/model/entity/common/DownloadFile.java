/*
 * Serializable record of a downloaded file's name, local path and source url; each accessor stores
 * or returns its value unchanged, so unset fields read null and nothing ties path to url.
 */
package com.syratix.merchant.mvp.model.entity.common;

import java.io.Serializable;

/**
 * A downloaded file: its name, source url and local path.
 */
public class DownloadFile implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String path;
    private String url;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
