/*
 * Holds a store's product statistics in five areas: cost, history, inventory, overdue and sales.
 * Each of the first four has a text total, a KeyValueBean list and a nested breakdown object,
 * while sales has only a breakdown. Values enter and leave exactly as set: getters return the
 * stored field and setters assign it, with no parsing, totals or cross-checks. The nested
 * breakdowns repeat by hand one set of category prefixes (consign, customerConsign,
 * customerRecycle, newProduct, peerBrick, peerConsign, peerRecycle, recycle), so adding or
 * renaming a category means editing OverdueStatistics, SaleStatistics and CostStatistics
 * separately.
 */
package com.syratix.merchant.mvp.model.entity.store;

import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;

import java.io.Serializable;
import java.util.List;

public class StoreProductStatistics implements Serializable {

    /**
     * Explicit only for the outer class; the five nested classes get JVM-derived serialization
     * ids, which change whenever their members change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 成本总额
     */
    private String costCount;

    /**
     * 成本单位
     */
    private String costCountUnit;

    /**
     * 成本趋势
     */
    private List<KeyValueBean> costList;

    /**
     * 各成本
     */
    private CostStatistics costStatistics;

    /**
     * 历史数量
     */
    private String historyCount;

    /**
     * 历史数量趋势
     */
    private List<KeyValueBean> historyList;

    /**
     * 各历史数量
     */
    private HistoryStatistics historyStatistics;

    /**
     * 盘点总数
     */
    private String inventoryCount;

    /**
     * The trend list for inventory, handled by reference like costList.
     */
    private List<KeyValueBean> inventoryList;

    /**
     * 盘点数量
     */
    private String inventoryNum;

    /**
     * 各盘点数量
     */
    private InventoryStatistics inventoryStatistics;

    /**
     * 超期总数
     */
    private String overdueCount;

    /**
     * 超期数量趋势
     */
    private List<KeyValueBean> overdueList;

    /**
     * 各超期数量
     */
    private OverdueStatistics overdueStatistics;

    /**
     * 各销售金额
     */
    private SaleStatistics saleStatistics;

    public String getCostCount() {
        return costCount;
    }

    public String getCostCountUnit() {
        return costCountUnit;
    }

    public List<KeyValueBean> getCostList() {
        return costList;
    }

    public CostStatistics getCostStatistics() {
        return costStatistics;
    }

    public String getHistoryCount() {
        return historyCount;
    }

    public List<KeyValueBean> getHistoryList() {
        return historyList;
    }

    public HistoryStatistics getHistoryStatistics() {
        return historyStatistics;
    }

    public String getInventoryCount() {
        return inventoryCount;
    }

    public List<KeyValueBean> getInventoryList() {
        return inventoryList;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public InventoryStatistics getInventoryStatistics() {
        return inventoryStatistics;
    }

    public String getOverdueCount() {
        return overdueCount;
    }

    public List<KeyValueBean> getOverdueList() {
        return overdueList;
    }

    public OverdueStatistics getOverdueStatistics() {
        return overdueStatistics;
    }

    public SaleStatistics getSaleStatistics() {
        return saleStatistics;
    }

    public void setCostCount(String costCount) {
        this.costCount = costCount;
    }

    public void setCostCountUnit(String costCountUnit) {
        this.costCountUnit = costCountUnit;
    }

    public void setCostList(List<KeyValueBean> costList) {
        this.costList = costList;
    }

    public void setCostStatistics(CostStatistics costStatistics) {
        this.costStatistics = costStatistics;
    }

    public void setHistoryCount(String historyCount) {
        this.historyCount = historyCount;
    }

    public void setHistoryList(List<KeyValueBean> historyList) {
        this.historyList = historyList;
    }

    public void setHistoryStatistics(HistoryStatistics historyStatistics) {
        this.historyStatistics = historyStatistics;
    }

    public void setInventoryCount(String inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public void setInventoryList(List<KeyValueBean> inventoryList) {
        this.inventoryList = inventoryList;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public void setInventoryStatistics(InventoryStatistics inventoryStatistics) {
        this.inventoryStatistics = inventoryStatistics;
    }

    public void setOverdueCount(String overdueCount) {
        this.overdueCount = overdueCount;
    }

    public void setOverdueList(List<KeyValueBean> overdueList) {
        this.overdueList = overdueList;
    }

    public void setOverdueStatistics(OverdueStatistics overdueStatistics) {
        this.overdueStatistics = overdueStatistics;
    }

    public void setSaleStatistics(SaleStatistics saleStatistics) {
        this.saleStatistics = saleStatistics;
    }

    /**
     * A non-static inner class, so an instance can be made only from an enclosing
     * StoreProductStatistics (outer.new OverdueStatistics()) and carries a hidden reference to it,
     * which Java serialization also writes. Each category has an Amount and a Num field, both
     * Strings. Unlike SaleStatistics and CostStatistics, it has no inventory pair.
     */
    public class OverdueStatistics implements Serializable {

        /**
         * Amount and Num come as a pair for each prefix, both as text, so a count such as "3" and
         * a money amount are stored alike, and any parsing is left to the caller.
         */
        private String consignAmount;

        private String consignNum;

        private String customerConsignAmount;

        private String customerConsignNum;

        private String customerRecycleAmount;

        private String customerRecycleNum;

        private String newProductAmount;

        private String newProductNum;

        /**
         * 超期总额
         */
        private String overdueAmount;

        /**
         * 超期总数
         */
        private String overdueNum;

        private String peerBrickAmount;

        private String peerBrickNum;

        private String peerConsignAmount;

        private String peerConsignNum;

        private String peerRecycleAmount;

        private String peerRecycleNum;

        private String recycleAmount;

        private String recycleNum;

        public String getConsignAmount() {
            return consignAmount;
        }

        public String getConsignNum() {
            return consignNum;
        }

        public String getCustomerConsignAmount() {
            return customerConsignAmount;
        }

        public String getCustomerConsignNum() {
            return customerConsignNum;
        }

        public String getCustomerRecycleAmount() {
            return customerRecycleAmount;
        }

        public String getCustomerRecycleNum() {
            return customerRecycleNum;
        }

        public String getNewProductAmount() {
            return newProductAmount;
        }

        public String getNewProductNum() {
            return newProductNum;
        }

        public String getOverdueAmount() {
            return overdueAmount;
        }

        public String getOverdueNum() {
            return overdueNum;
        }

        public String getPeerBrickAmount() {
            return peerBrickAmount;
        }

        public String getPeerBrickNum() {
            return peerBrickNum;
        }

        public String getPeerConsignAmount() {
            return peerConsignAmount;
        }

        public String getPeerConsignNum() {
            return peerConsignNum;
        }

        public String getPeerRecycleAmount() {
            return peerRecycleAmount;
        }

        public String getPeerRecycleNum() {
            return peerRecycleNum;
        }

        public String getRecycleAmount() {
            return recycleAmount;
        }

        public String getRecycleNum() {
            return recycleNum;
        }

        public void setConsignAmount(String consignAmount) {
            this.consignAmount = consignAmount;
        }

        public void setConsignNum(String consignNum) {
            this.consignNum = consignNum;
        }

        public void setCustomerConsignAmount(String customerConsignAmount) {
            this.customerConsignAmount = customerConsignAmount;
        }

        public void setCustomerConsignNum(String customerConsignNum) {
            this.customerConsignNum = customerConsignNum;
        }

        public void setCustomerRecycleAmount(String customerRecycleAmount) {
            this.customerRecycleAmount = customerRecycleAmount;
        }

        public void setCustomerRecycleNum(String customerRecycleNum) {
            this.customerRecycleNum = customerRecycleNum;
        }

        public void setNewProductAmount(String newProductAmount) {
            this.newProductAmount = newProductAmount;
        }

        public void setNewProductNum(String newProductNum) {
            this.newProductNum = newProductNum;
        }

        public void setOverdueAmount(String overdueAmount) {
            this.overdueAmount = overdueAmount;
        }

        public void setOverdueNum(String overdueNum) {
            this.overdueNum = overdueNum;
        }

        public void setPeerBrickAmount(String peerBrickAmount) {
            this.peerBrickAmount = peerBrickAmount;
        }

        public void setPeerBrickNum(String peerBrickNum) {
            this.peerBrickNum = peerBrickNum;
        }

        public void setPeerConsignAmount(String peerConsignAmount) {
            this.peerConsignAmount = peerConsignAmount;
        }

        public void setPeerConsignNum(String peerConsignNum) {
            this.peerConsignNum = peerConsignNum;
        }

        public void setPeerRecycleAmount(String peerRecycleAmount) {
            this.peerRecycleAmount = peerRecycleAmount;
        }

        public void setPeerRecycleNum(String peerRecycleNum) {
            this.peerRecycleNum = peerRecycleNum;
        }

        public void setRecycleAmount(String recycleAmount) {
            this.recycleAmount = recycleAmount;
        }

        public void setRecycleNum(String recycleNum) {
            this.recycleNum = recycleNum;
        }
    }

    /**
     * The only nested type with int fields, so a count that is never set reads 0 rather than null,
     * and a missing value cannot be told from a real zero; it is also a non-static inner class
     * that needs an enclosing instance.
     */
    public class HistoryStatistics implements Serializable {
        /**
         * 退货数量
         */
        private int backNum;

        /**
         * 历史数量
         */
        private int historyAllNum;

        /**
         * 历史数量
         */
        private int historyNum;

        /**
         * 盘点数量
         */
        private int inventoryNum;

        /**
         * 修改数量
         */
        private int modifyNum;

        /**
         * 其他数量
         */
        private int otherNum;

        /**
         * 销售数量
         */
        private int saleNum;

        /**
         * Each getter returns the int as stored; values beyond the int range cannot be held, since
         * a setter takes an int.
         */
        public int getBackNum() {
            return backNum;
        }

        public int getHistoryAllNum() {
            return historyAllNum;
        }

        public int getHistoryNum() {
            return historyNum;
        }

        public int getInventoryNum() {
            return inventoryNum;
        }

        public int getModifyNum() {
            return modifyNum;
        }

        public int getOtherNum() {
            return otherNum;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public void setBackNum(int backNum) {
            this.backNum = backNum;
        }

        public void setHistoryAllNum(int historyAllNum) {
            this.historyAllNum = historyAllNum;
        }

        public void setHistoryNum(int historyNum) {
            this.historyNum = historyNum;
        }

        public void setInventoryNum(int inventoryNum) {
            this.inventoryNum = inventoryNum;
        }

        public void setModifyNum(int modifyNum) {
            this.modifyNum = modifyNum;
        }

        public void setOtherNum(int otherNum) {
            this.otherNum = otherNum;
        }

        public void setSaleNum(int saleNum) {
            this.saleNum = saleNum;
        }
    }

    /**
     * Wraps a single String; as a non-static inner class it too needs an enclosing
     * StoreProductStatistics to be created, and its inventoryNum is independent of the outer one.
     */
    public class InventoryStatistics implements Serializable {
        private String inventoryNum;

        public String getInventoryNum() {
            return inventoryNum;
        }

        public void setInventoryNum(String inventoryNum) {
            this.inventoryNum = inventoryNum;
        }
    }

    /**
     * Nine per-category Strings whose prefixes match CostStatistics field for field; no total is
     * kept, and no method pairs a sale with its cost.
     */
    public class SaleStatistics implements Serializable {

        private String consignSale;

        private String customerConsignSale;

        private String customerRecycleSale;

        private String inventorySale;

        private String newProductSale;

        private String peerBrickSale;

        private String peerConsignSale;

        private String peerRecycleSale;

        private String recycleSale;

        public String getConsignSale() {
            return consignSale;
        }

        public String getCustomerConsignSale() {
            return customerConsignSale;
        }

        public String getCustomerRecycleSale() {
            return customerRecycleSale;
        }

        public String getInventorySale() {
            return inventorySale;
        }

        public String getNewProductSale() {
            return newProductSale;
        }

        public String getPeerBrickSale() {
            return peerBrickSale;
        }

        public String getPeerConsignSale() {
            return peerConsignSale;
        }

        public String getPeerRecycleSale() {
            return peerRecycleSale;
        }

        public String getRecycleSale() {
            return recycleSale;
        }

        public void setConsignSale(String consignSale) {
            this.consignSale = consignSale;
        }

        public void setCustomerConsignSale(String customerConsignSale) {
            this.customerConsignSale = customerConsignSale;
        }

        public void setCustomerRecycleSale(String customerRecycleSale) {
            this.customerRecycleSale = customerRecycleSale;
        }

        public void setInventorySale(String inventorySale) {
            this.inventorySale = inventorySale;
        }

        public void setNewProductSale(String newProductSale) {
            this.newProductSale = newProductSale;
        }

        public void setPeerBrickSale(String peerBrickSale) {
            this.peerBrickSale = peerBrickSale;
        }

        public void setPeerConsignSale(String peerConsignSale) {
            this.peerConsignSale = peerConsignSale;
        }

        public void setPeerRecycleSale(String peerRecycleSale) {
            this.peerRecycleSale = peerRecycleSale;
        }

        public void setRecycleSale(String recycleSale) {
            this.recycleSale = recycleSale;
        }
    }

    /**
     * Uses the same nine prefixes as SaleStatistics with the suffix Cost instead of Sale; its
     * values are not summed into the outer costCount, and they have no unit field, since
     * costCountUnit sits only on the outer object.
     */
    public class CostStatistics implements Serializable {

        private String consignCost;

        private String customerConsignCost;

        private String customerRecycleCost;

        private String inventoryCost;

        private String newProductCost;

        private String peerBrickCost;

        private String peerConsignCost;

        private String peerRecycleCost;

        private String recycleCost;

        public String getConsignCost() {
            return consignCost;
        }

        public String getCustomerConsignCost() {
            return customerConsignCost;
        }

        public String getCustomerRecycleCost() {
            return customerRecycleCost;
        }

        public String getInventoryCost() {
            return inventoryCost;
        }

        public String getNewProductCost() {
            return newProductCost;
        }

        public String getPeerBrickCost() {
            return peerBrickCost;
        }

        public String getPeerConsignCost() {
            return peerConsignCost;
        }

        public String getPeerRecycleCost() {
            return peerRecycleCost;
        }

        public String getRecycleCost() {
            return recycleCost;
        }

        public void setConsignCost(String consignCost) {
            this.consignCost = consignCost;
        }

        public void setCustomerConsignCost(String customerConsignCost) {
            this.customerConsignCost = customerConsignCost;
        }

        public void setCustomerRecycleCost(String customerRecycleCost) {
            this.customerRecycleCost = customerRecycleCost;
        }

        public void setInventoryCost(String inventoryCost) {
            this.inventoryCost = inventoryCost;
        }

        public void setNewProductCost(String newProductCost) {
            this.newProductCost = newProductCost;
        }

        public void setPeerBrickCost(String peerBrickCost) {
            this.peerBrickCost = peerBrickCost;
        }

        public void setPeerConsignCost(String peerConsignCost) {
            this.peerConsignCost = peerConsignCost;
        }

        public void setPeerRecycleCost(String peerRecycleCost) {
            this.peerRecycleCost = peerRecycleCost;
        }

        public void setRecycleCost(String recycleCost) {
            this.recycleCost = recycleCost;
        }
    }
}
