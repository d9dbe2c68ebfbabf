/*
 * Bundles a balance as text, a nested WalletWithdrawBean with bank account details, and the last
 * withdrawal method as an int.
 */
package com.syratix.merchant.mvp.model.entity.wallet;

import java.io.Serializable;

public class WalletWithdrawTypeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 余额
     */
    private String balance;

    /**
     * 银行账号信息
     */
    private WalletWithdrawBean bankAccount;

    /**
     * 上一次提现方式
     */
    private int lastWithdrawalType;


    public String getBalance() {
        return balance;
    }

    /**
     * Returns the nested object itself, so changes made through it show in this bean. It is null
     * until set, and serializing this bean serializes it too.
     */
    public WalletWithdrawBean getBankAccount() {
        return bankAccount;
    }

    public int getLastWithdrawalType() {
        return lastWithdrawalType;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBankAccount(WalletWithdrawBean bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setLastWithdrawalType(int lastWithdrawalType) {
        this.lastWithdrawalType = lastWithdrawalType;
    }
}
