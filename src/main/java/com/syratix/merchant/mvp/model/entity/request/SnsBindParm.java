/*
 * Holds an int sns id and four strings: uid, nick name, head image and union id. They are set
 * together by the five-argument constructor or one at a time through setters.
 */
package com.syratix.merchant.mvp.model.entity.request;

public class SnsBindParm {
    /**
     * snsId is an int code with no constants defined here. An unset snsId or one from the empty
     * constructor reads as 0.
     */
    private int snsId;
    private String uid;
    private String nickName;
    private String headImg;
    private String unionId;

    public SnsBindParm() {
    }

    /**
     * The four String parameters follow snsId in the order uid, nickName, headImg, unionId, and
     * the compiler cannot catch a swap among them.
     */
    public SnsBindParm(int snsId, String uid, String nickName, String headImg, String unionId) {
        this.snsId = snsId;
        this.uid = uid;
        this.nickName = nickName;
        this.headImg = headImg;
        this.unionId = unionId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSnsId() {
        return snsId;
    }

    public String getUid() {
        return uid;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSnsId(int snsId) {
        this.snsId = snsId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
