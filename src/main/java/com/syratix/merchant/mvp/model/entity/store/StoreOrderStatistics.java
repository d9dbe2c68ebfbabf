/*
 * Holds a store's order statistics as plain data: totals kept as text (moneyCount, orderCount,
 * productCount, profitCount, with separate unit strings for money and profit), a KeyValueBean list
 * beside each of those totals, and two nested breakdown objects, ProfitAmount and OrderAllAmount.
 * No method computes anything: each getter returns the field as last set, and every reference
 * field stays null until its setter runs. The class and its nested types implement Serializable,
 * so Java serialization of an instance also needs every KeyValueBean element to be serializable.
 */
package com.syratix.merchant.mvp.model.entity.store;

import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;

import java.io.Serializable;
import java.util.List;

public class StoreOrderStatistics implements Serializable {

    /**
     * Explicit version id for Java serialization of the outer class only; the nested classes
     * declare none, so the JVM derives theirs from their members, and any change to those members
     * changes it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a String, so no arithmetic or number formatting happens here; its unit is held apart
     * in moneyCountUnit and is not joined to it by this class.
     */
    private String moneyCount;

    private String moneyCountUnit;

    /**
     * Stored and returned by reference: setMoneyList keeps the caller's list itself, so later
     * changes to that list show through getMoneyList, and null stays null. The other three lists
     * here behave the same way.
     */
    private List<KeyValueBean> moneyList;

    /**
     * Its type is the nested OrderAllAmount, which has its own orderAllAmount String field;
     * getOrderAllAmount() on this class returns the object, while the same call on the nested
     * object returns the String.
     */
    private OrderAllAmount orderAllAmount;

    // 订单总数
    private String orderCount;

    private List<KeyValueBean> orderList;

    /**
     * orderNum sits beside orderCount, and productNum beside productCount, all as text; nothing
     * here links the pairs or checks one against the other.
     */
    private String orderNum;

    private String productCount;

    private List<KeyValueBean> productList;

    private String productNum;

    /**
     * ProfitAmount also holds a profitAmount String, so the same name means an object at this
     * level and text one level down.
     */
    private ProfitAmount profitAmount;

    /**
     * 利润
     */
    private String profitCount;

    /**
     * 利润单位
     */
    private String profitCountUnit;

    private List<KeyValueBean> profitList;

    public String getMoneyCount() {
        return moneyCount;
    }

    public String getMoneyCountUnit() {
        return moneyCountUnit;
    }

    public List<KeyValueBean> getMoneyList() {
        return moneyList;
    }

    public OrderAllAmount getOrderAllAmount() {
        return orderAllAmount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public List<KeyValueBean> getOrderList() {
        return orderList;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getProductCount() {
        return productCount;
    }

    public List<KeyValueBean> getProductList() {
        return productList;
    }

    public String getProductNum() {
        return productNum;
    }

    public ProfitAmount getProfitAmount() {
        return profitAmount;
    }

    public String getProfitCount() {
        return profitCount;
    }

    public String getProfitCountUnit() {
        return profitCountUnit;
    }

    public List<KeyValueBean> getProfitList() {
        return profitList;
    }

    public void setMoneyCount(String moneyCount) {
        this.moneyCount = moneyCount;
    }

    public void setMoneyCountUnit(String moneyCountUnit) {
        this.moneyCountUnit = moneyCountUnit;
    }

    public void setMoneyList(List<KeyValueBean> moneyList) {
        this.moneyList = moneyList;
    }

    public void setOrderAllAmount(OrderAllAmount orderAllAmount) {
        this.orderAllAmount = orderAllAmount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderList(List<KeyValueBean> orderList) {
        this.orderList = orderList;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public void setProductList(List<KeyValueBean> productList) {
        this.productList = productList;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public void setProfitAmount(ProfitAmount profitAmount) {
        this.profitAmount = profitAmount;
    }

    public void setProfitCount(String profitCount) {
        this.profitCount = profitCount;
    }

    public void setProfitCountUnit(String profitCountUnit) {
        this.profitCountUnit = profitCountUnit;
    }

    public void setProfitList(List<KeyValueBean> profitList) {
        this.profitList = profitList;
    }

    /**
     * A non-static inner class: each instance keeps a hidden reference to the StoreOrderStatistics
     * it was made from, so outside code needs an outer instance to construct one (outer.new
     * ProfitAmount()), and serializing it also writes that outer object.
     */
    public class ProfitAmount implements Serializable {

        private String orderCostAmount;

        private String orderPaidAmount;

        /**
         * profit and profitAmount are separate Strings with no rule tying them to each other or to
         * orderPaidAmount and orderCostAmount; nothing here subtracts cost from paid.
         */
        private String profit;

        private String profitAmount;

        public String getOrderCostAmount() {
            return orderCostAmount;
        }

        public String getOrderPaidAmount() {
            return orderPaidAmount;
        }

        public String getProfit() {
            return profit;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public void setOrderCostAmount(String orderCostAmount) {
            this.orderCostAmount = orderCostAmount;
        }

        public void setOrderPaidAmount(String orderPaidAmount) {
            this.orderPaidAmount = orderPaidAmount;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }
    }

    /**
     * Also a non-static inner class with the same need for an enclosing instance; its four amounts
     * are independent Strings, and none is derived from the others.
     */
    public class OrderAllAmount implements Serializable {

        private String orderAllAmount;

        private String orderDownAmount;

        private String orderSaleAmount;

        private String orderUpAmount;

        public String getOrderAllAmount() {
            return orderAllAmount;
        }

        public String getOrderDownAmount() {
            return orderDownAmount;
        }

        public String getOrderSaleAmount() {
            return orderSaleAmount;
        }

        public String getOrderUpAmount() {
            return orderUpAmount;
        }

        public void setOrderAllAmount(String orderAllAmount) {
            this.orderAllAmount = orderAllAmount;
        }

        public void setOrderDownAmount(String orderDownAmount) {
            this.orderDownAmount = orderDownAmount;
        }

        public void setOrderSaleAmount(String orderSaleAmount) {
            this.orderSaleAmount = orderSaleAmount;
        }

        public void setOrderUpAmount(String orderUpAmount) {
            this.orderUpAmount = orderUpAmount;
        }
    }
}
