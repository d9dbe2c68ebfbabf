package com.umeng.socialize.media;

/**
 * Stand-in for Umeng share's web page content (Umeng share is not served).
 */
public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }
}
