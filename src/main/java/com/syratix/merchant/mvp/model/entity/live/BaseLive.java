/*
 * Holds one live session for display in lists: identity, timing, stream addresses, viewer and
 * subscription counts, the host user and the goods shown. It implements MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library by returning templateType as the item type, so a
 * multi-type list adapter can pick a row layout per entry. The features and goods lists are
 * created lazily on first read, so their getters never return null, while every other field comes
 * back exactly as set. Serialization works only if the stored lists and their elements serialize
 * too.
 */
package com.syratix.merchant.mvp.model.entity.live;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseLive implements MultiItemEntity, Serializable {
    private static final long serialVersionUID = 1L;

    private String address;
    /**聊天室Id*/
    private String chatRoomId;
    private String endTime;
    private List<KeyValueBean> features;
    private List<BaseProduct> goods;
    /**
     * A string kept apart from goods and never recomputed from goods.size(), so the two can
     * disagree.
     */
    private String goodsNum;
    private String id;
    private int isSubscribe;
    private int isTest;
    private String liveCoverImg;
    private String liveDesc;
    private String livePlayerUrl;
    /**
     * The push and player addresses are separate fields; setting one never fills in the other.
     */
    private String livePushUrl;
    private String liveShowTime;
    private String liveTheme;
    /**
     * Counts are ints that read 0 when never set, and nothing here keeps them from going negative.
     */
    private int lookCnt;
    private String recordUrl;
    private String startTime;
    private int status;
    private int subscribeCount;
    /**列表类型，用作条目类型*/
    private int templateType;
    private String userId;
    private String userImg;
    private String userName;

    /**
     * Replaces a null list with a new empty ArrayList and keeps it in the field, so callers can
     * add to the returned list and the additions stay on this object. A later setFeatures(null)
     * clears it, and the next call builds a fresh empty list.
     */
    public List<KeyValueBean> getFeatures() {
        if (features == null) {
            features = new ArrayList<>();
        }
        return features;
    }

    /**
     * Follows the same lazy rule as getFeatures: the first read of a null goods list stores a new
     * empty ArrayList, and each later read returns that same instance until setGoods replaces it.
     */
    public List<BaseProduct> getGoods() {
        if (goods == null) {
            goods = new ArrayList<>();
        }
        return goods;
    }

    public String getAddress() {
        return address;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getId() {
        return id;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public int getIsTest() {
        return isTest;
    }

    /**
     * Returns the same field as getTemplateType, so setTemplateType alone decides which row type
     * an adapter sees; templateType defaults to 0.
     */
    @Override
    public int getItemType() {
        return templateType;
    }

    public String getLiveCoverImg() {
        return liveCoverImg;
    }

    public String getLiveDesc() {
        return liveDesc;
    }

    public String getLivePlayerUrl() {
        return livePlayerUrl;
    }

    public String getLivePushUrl() {
        return livePushUrl;
    }

    public String getLiveShowTime() {
        return liveShowTime;
    }

    public String getLiveTheme() {
        return liveTheme;
    }

    public int getLookCnt() {
        return lookCnt;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getSubscribeCount() {
        return subscribeCount;
    }

    public int getTemplateType() {
        return templateType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFeatures(List<KeyValueBean> features) {
        this.features = features;
    }

    public void setGoods(List<BaseProduct> goods) {
        this.goods = goods;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public void setIsTest(int isTest) {
        this.isTest = isTest;
    }

    public void setLiveCoverImg(String liveCoverImg) {
        this.liveCoverImg = liveCoverImg;
    }

    public void setLiveDesc(String liveDesc) {
        this.liveDesc = liveDesc;
    }

    public void setLivePlayerUrl(String livePlayerUrl) {
        this.livePlayerUrl = livePlayerUrl;
    }

    public void setLivePushUrl(String livePushUrl) {
        this.livePushUrl = livePushUrl;
    }

    public void setLiveShowTime(String liveShowTime) {
        this.liveShowTime = liveShowTime;
    }

    public void setLiveTheme(String liveTheme) {
        this.liveTheme = liveTheme;
    }

    public void setLookCnt(int lookCnt) {
        this.lookCnt = lookCnt;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubscribeCount(int subscribeCount) {
        this.subscribeCount = subscribeCount;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


}
