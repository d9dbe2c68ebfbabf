/*
 * Holds a verification request: name, nickname, phone and address text, an id card string, two
 * picture strings, two order numbers, a sell description and an int type. Only the implicit
 * no-argument constructor exists, so each String is null and type is 0 until a setter runs.
 * Nothing here checks formats or requires any field.
 */
package com.syratix.merchant.mvp.model.entity.request;

public class UserVerifyParm {

    private String address;
    /**
     * faceOrderNo and ocrOrderNo are separate strings, and nothing here links one to the other.
     */
    private String faceOrderNo;
    private String headimgurl;
    private String idCard;
    /**
     * menDianPic and zhiZhaoPic each hold a single String rather than a list, and neither setter
     * affects the other.
     */
    private String menDianPic;
    private String name;
    private String nickname;
    private String ocrOrderNo;
    private String phone;
    private String sellDetail;
    /**
     * type is an int with no named values here, and an unset field reads as 0.
     */
    private int type;
    private String zhiZhaoPic;

    public String getAddress() {
        return address;
    }

    public String getFaceOrderNo() {
        return faceOrderNo;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMenDianPic() {
        return menDianPic;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOcrOrderNo() {
        return ocrOrderNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getSellDetail() {
        return sellDetail;
    }

    public int getType() {
        return type;
    }

    public String getZhiZhaoPic() {
        return zhiZhaoPic;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFaceOrderNo(String faceOrderNo) {
        this.faceOrderNo = faceOrderNo;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMenDianPic(String menDianPic) {
        this.menDianPic = menDianPic;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOcrOrderNo(String ocrOrderNo) {
        this.ocrOrderNo = ocrOrderNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSellDetail(String sellDetail) {
        this.sellDetail = sellDetail;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setZhiZhaoPic(String zhiZhaoPic) {
        this.zhiZhaoPic = zhiZhaoPic;
    }
}
