/*
 * Carries the fields of a withdrawal to a bank account as a plain bean. Callers fill it through
 * setters and read the values back through getters, with no checks or conversion in between.
 * dstType reads 0 until it is set.
 */
package com.syratix.merchant.mvp.model.entity.request;

public class WithdrawParm {//提现到银行需要实体类
    /**
     * The amount is kept as text exactly as it was set. Nothing here parses or validates it, so
     * formatting and range checks fall to the caller.
     */
    private String withdrawAmount;
    private String bankName;
    private String realName;
    private String bankNo;
    private int dstType;
    private String bankInstitution;
    public String getBankInstitution() {
        return bankInstitution;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public int getDstType() {
        return dstType;
    }

    public String getRealName() {
        return realName;
    }

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setBankInstitution(String bankInstitution) {
        this.bankInstitution = bankInstitution;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setDstType(int dstType) {
        this.dstType = dstType;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }
}
