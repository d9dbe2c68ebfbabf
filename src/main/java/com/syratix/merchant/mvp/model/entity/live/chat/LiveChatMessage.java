/*
 * Holds one entry of the live-room chat feed: the sending LiveUser, a separate BaseUser, an int
 * message type, and optional payloads such as a product with its count, viewer and like counts,
 * text content or a coupon. It implements the adapter library's MultiItemEntity, and its
 * getItemType returns templateType, so the row layout follows templateType while type is kept
 * apart from it.
 */
package com.syratix.merchant.mvp.model.entity.live.chat;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syratix.merchant.mvp.model.entity.live.LiveProduct;
import com.syratix.merchant.mvp.model.entity.pay.BaseCoupon;
import com.syratix.merchant.mvp.model.entity.user.BaseUser;
import com.syratix.merchant.mvp.model.entity.user.LiveUser;

import java.io.Serializable;

public class LiveChatMessage implements MultiItemEntity, Serializable {

    /**
     * A fixed version id keeps serialized messages readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    // 展示的模板类型
    private int templateType;

    /**
     * An int flag that this class never interprets; it defaults to 0.
     */
    private int isShow;

    //  用户
    private LiveUser fromUser;

    // 信息类型
    private int type;

    /**
     * Kept separate from fromUser; neither is filled from the other.
     */
    private BaseUser imUser;

    // 商品
    private LiveProduct goods;

    // 商品数量
    private int goodsNum;

    // 观看人数
    private int lookCnt;

    // 点赞总数
    private int likeTotalCnt;

    // 当前点赞数
    private int likeCnt;

    // 发送的消息
    private String content;

    // 展示优惠券
    private BaseCoupon coupon;

    public String getContent() {
        return content;
    }

    public BaseCoupon getCoupon() {
        return coupon;
    }

    public LiveUser getFromUser() {
        return fromUser;
    }

    public LiveProduct getGoods() {
        return goods;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public BaseUser getImUser() {
        return imUser;
    }

    public int getIsShow() {
        return isShow;
    }

    /**
     * Uses templateType rather than type, so an unset templateType gives item type 0 whatever the
     * message type is.
     */
    @Override
    public int getItemType() {
        return getTemplateType();
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    /**
     * Total and current like counts are independent fields; nothing here adds likeCnt into
     * likeTotalCnt.
     */
    public int getLikeTotalCnt() {
        return likeTotalCnt;
    }

    public int getLookCnt() {
        return lookCnt;
    }

    public int getTemplateType() {
        return templateType;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoupon(BaseCoupon coupon) {
        this.coupon = coupon;
    }

    public void setFromUser(LiveUser fromUser) {
        this.fromUser = fromUser;
    }

    public void setGoods(LiveProduct goods) {
        this.goods = goods;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setImUser(BaseUser imUser) {
        this.imUser = imUser;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public void setLikeTotalCnt(int likeTotalCnt) {
        this.likeTotalCnt = likeTotalCnt;
    }

    public void setLookCnt(int lookCnt) {
        this.lookCnt = lookCnt;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
