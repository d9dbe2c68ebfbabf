/*
 * Holds four account balances as Strings: withdrawable, withdrawal account, deposit account and
 * frozen. No balance is computed from another here, so any relation among them comes from whoever
 * sets them. Each value is null until set.
 */
package com.syratix.merchant.mvp.model.entity.wallet;

import java.io.Serializable;

public class DepositBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 可提现余额
     */
    private String allowAmount;

    /**
     * 提现账户余额
     */
    private String amount;

    /**
     * 保证金账户余额
     */
    private String depositAmount;

    /**
     * 冻结资产
     */
    private String frozenAmount;

    /**
     * Returned as text exactly as set; money arithmetic needs parsing into a decimal type first.
     */
    public String getAllowAmount() {
        return allowAmount;
    }

    public String getAmount() {
        return amount;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getFrozenAmount() {
        return frozenAmount;
    }

    public void setAllowAmount(String allowAmount) {
        this.allowAmount = allowAmount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setFrozenAmount(String frozenAmount) {
        this.frozenAmount = frozenAmount;
    }
}
