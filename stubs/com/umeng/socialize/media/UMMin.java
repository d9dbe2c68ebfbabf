package com.umeng.socialize.media;

/**
 * Stand-in for Umeng share's WeChat mini-program content (Umeng share is not served): the page
 * path and the program's id, with a web page URL for old clients.
 */
public class UMMin extends BaseMediaObject {
    private final String url;
    private String path;
    private String userName;

    public UMMin(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
