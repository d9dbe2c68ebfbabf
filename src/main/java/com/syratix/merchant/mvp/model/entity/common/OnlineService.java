package com.syratix.merchant.mvp.model.entity.common;

import java.io.Serializable;

/**
 * Online customer service: the web url and the extra params appended to it.
 */
public class OnlineService implements Serializable {

    private static final long serialVersionUID = 1L;

    private String web;
    private OtherParamsBean otherParams;

    public OtherParamsBean getOtherParams() {
        return otherParams;
    }

    public String getWeb() {
        return web;
    }

    public void setOtherParams(OtherParamsBean otherParams) {
        this.otherParams = otherParams;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    /**
     * Extra parameters, serialized to JSON and appended to the web url.
     */
    public static class OtherParamsBean implements Serializable {

        private static final long serialVersionUID = 1L;
    }
}
