/*
 * Holds a pay amount as text plus two int codes, payStatus and payUsed. The ints default to 0, so
 * an unset field reads the same as an explicit 0.
 */
package com.syratix.merchant.mvp.model.entity.request;

public class DepositParm {
    private String payAmount;
    private int payStatus;
    private int payUsed;

    public String getPayAmount() {
        return payAmount;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getPayUsed() {
        return payUsed;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayUsed(int payUsed) {
        this.payUsed = payUsed;
    }
}
