/*
 * Holds a tracking result for one shipment: com, nu and name as received, plus the ordered list of
 * ExpressItemBean events in data.
 */
package com.syratix.merchant.mvp.model.entity.order;

import java.util.List;

public class ExpressDetail {

    private String com;
    private String nu;
    private String name;
    private List<ExpressItemBean> data;

    public String getCom() {
        return com;
    }

    public List<ExpressItemBean> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public String getNu() {
        return nu;
    }

    public void setCom(String com) {
        this.com = com;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getData.
     */
    public void setData(List<ExpressItemBean> data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }
}
