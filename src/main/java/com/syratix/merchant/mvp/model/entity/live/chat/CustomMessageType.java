/*
 * Maps the integer codes carried by custom live-room signalling messages to named kinds, with a
 * reverse lookup from a code to its constant.
 */
package com.syratix.merchant.mvp.model.entity.live.chat;

public enum CustomMessageType {

    //直播间相关消息类型
    PRODUCT_ON(1), // 商品上架
    PRODUCT_OUT(99),
    PRODUCT_SELLING(99),//售卖中
    PRODUCT_LOCK(2),//商品锁定
    PRODUCT_CANCEL(10),//取消商品锁定
    PRODUCT_LOOKING(16),//正在查看商品
    PRODUCT_EXPLAIN(3), // 商品讲解

    COUPON_RECEIVE(17),//领取优惠券相关信令

    Live_START(15), // 直播开始
    Live_STOP(11), // 直播结束
    Live_PAUSE(12), // 直播暂停
    Live_RESUME(13), // 直播恢复
    LIVE_LIKE(5), // 点赞
    LIVE_SHARE(7), // 分享
    LIVE_USER_ENTER(6); // 用户进入直播间

    private int code;

    CustomMessageType(int code){
        this.code = code;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code matches. Because
     * of that order, 99 resolves to PRODUCT_OUT and never to PRODUCT_SELLING, and an unmatched
     * code gives null.
     */
    public static CustomMessageType getTypeByCode(int code){
        // Zero returns null at once, without scanning.
        if(code == 0){
            return null;
        }
        CustomMessageType[] customMessageTypes = CustomMessageType.values();
        for(CustomMessageType messageType : customMessageTypes){
            if(messageType.getCode() == code){
                return messageType;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
