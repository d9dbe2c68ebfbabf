/*
 * Holds withdrawal account details: account number, account holder, branch, bank name and a
 * withdrawal method code. The text fields are null until set and type is 0 until set; this class
 * defines no constants for type. Being Serializable lets it be nested in WalletWithdrawTypeBean
 * and serialized along with it.
 */
package com.syratix.merchant.mvp.model.entity.wallet;

import java.io.Serializable;

public class WalletWithdrawBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 帐户
     */
    private String bankCount;

    /**
     * 帐户负责人
     */
    private String bankCountName;

    /**
     * 支行
     */
    private String bankInstitution;

    /**
     *银行名称
     */
    private String bankName;

    /**
     * 提现方式
     */
    private int type;

    public String getBankCount() {
        return bankCount;
    }

    public String getBankCountName() {
        return bankCountName;
    }

    public String getBankInstitution() {
        return bankInstitution;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * Returned as stored; the class does not check it against any list of methods.
     */
    public int getType() {
        return type;
    }

    public void setBankCount(String bankCount) {
        this.bankCount = bankCount;
    }

    public void setBankCountName(String bankCountName) {
        this.bankCountName = bankCountName;
    }

    public void setBankInstitution(String bankInstitution) {
        this.bankInstitution = bankInstitution;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
