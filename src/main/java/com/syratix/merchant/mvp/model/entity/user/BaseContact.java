/*
 * Holds one contact record as plain strings with getters and setters, none of which validate.
 * contactType is plain text rather than an enum, so callers compare its string value.
 */
package com.syratix.merchant.mvp.model.entity.user;

import java.io.Serializable;

/**
 * Contact details of a store or user: name, mobile and WeChat.
 */
public class BaseContact implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String mobile;
    /**
     * Holds the WeChat account as given, and stays null until it is set.
     */
    private String weixin;
    /**
     * The kind of contact is free text, and the allowed values are not defined in this class.
     */
    private String contactType;

    public String getContactType() {
        return contactType;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
