/*
 * Holds a wallet's id, balance, income and incoming amount as Strings with plain accessors.
 * Nothing here computes one amount from another, and each value is null until set.
 */
package com.syratix.merchant.mvp.model.entity.wallet;

import java.io.Serializable;

public class WalletBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 余额
     */
    private String balance;

    /**
     * Id
     */
    private String id;

    /**
     * 收益金额
     */
    private String income;

    /**
     * 入账金额
     */
    private String incoming;

    /**
     * Amounts are text, so arithmetic or comparison needs parsing first.
     */
    public String getBalance() {
        return balance;
    }

    public String getId() {
        return id;
    }

    public String getIncome() {
        return income;
    }

    public String getIncoming() {
        return incoming;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setIncoming(String incoming) {
        this.incoming = incoming;
    }
}
