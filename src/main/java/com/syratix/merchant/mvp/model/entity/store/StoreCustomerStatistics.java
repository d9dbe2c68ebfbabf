/*
 * Carries three customer figures for a store, all as text. Any arithmetic or comparison on them
 * needs parsing by the caller, plus a null check, since each stays null until set.
 */
package com.syratix.merchant.mvp.model.entity.store;

import java.io.Serializable;

public class StoreCustomerStatistics implements Serializable {//客户统计
    private static final long serialVersionUID = 1L;
    private String num;
    private String repurchase;
    private String repurchaseSell;

    public String getNum() {
        return num;
    }

    public String getRepurchase() {
        return repurchase;
    }

    public String getRepurchaseSell() {
        return repurchaseSell;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setRepurchase(String repurchase) {
        this.repurchase = repurchase;
    }

    public void setRepurchaseSell(String repurchaseSell) {
        this.repurchaseSell = repurchaseSell;
    }
}
