/*
 * Describes one social card as a mutable bean: card name, intro, nickname, type, store id, user
 * id, an attention flag and a nested contact object, all set and read through plain accessors
 * without validation.
 */
package com.syratix.merchant.mvp.model.entity.common;

import com.syratix.merchant.mvp.model.entity.user.BaseContact;

import java.io.Serializable;

public class SocialCard implements Serializable {

    private static final long serialVersionUID = 1L;
    private String cardName;
    /**
     * Serializing a card also serializes this nested object, so it must be serializable or null
     * for that to succeed.
     */
    private BaseContact contact;
    private String intro;
    /**
     * Held as an int rather than a boolean; when never set it reads as 0, while the String fields
     * read as null.
     */
    private int isAttention;
    private String nickname;
    private String storeId;
    private String type;
    private String userId;

    public String getCardName() {
        return cardName;
    }

    public BaseContact getContact() {
        return contact;
    }

    public String getIntro() {
        return intro;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setContact(BaseContact contact) {
        this.contact = contact;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
