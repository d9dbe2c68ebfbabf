/*
 * Holds a mobile number, a ticket, a random string and a user IP. The empty constructor leaves all
 * four null for the setters to fill.
 */
package com.syratix.merchant.mvp.model.entity.request;

public class SendSmsParm {
    private String mobile;
    private String ticket;
    private String randstr;
    private String userIp;

    public SendSmsParm() {
    }

    /**
     * All four parameters are Strings, so swapping arguments such as ticket and randstr still
     * compiles. The order is mobile, ticket, randstr, userIp.
     */
    public SendSmsParm(String mobile, String ticket, String randstr, String userIp) {
        this.mobile = mobile;
        this.ticket = ticket;
        this.randstr = randstr;
        this.userIp = userIp;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRandstr() {
        return randstr;
    }

    public String getTicket() {
        return ticket;
    }

    public String getUserIp() {
        return userIp;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRandstr(String randstr) {
        this.randstr = randstr;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }
}
