/*
 * Pairs one FilterOtherAttr with a separate list of filter items, so a single serializable object
 * carries both parts.
 */
package com.syratix.merchant.mvp.model.entity.filter;

import java.io.Serializable;
import java.util.List;

public class FilterOtherAttrGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 其他筛选中的字母筛选数据
     */
    private FilterOtherAttr commonAndSearchVo;

    /**
     * 其他筛选中 其他分组
     */
    private List<FilterObjectItem> list;

    public FilterOtherAttr getCommonAndSearchVo() {
        return commonAndSearchVo;
    }

    public List<FilterObjectItem> getList() {
        return list;
    }

    public void setCommonAndSearchVo(FilterOtherAttr commonAndSearchVo) {
        this.commonAndSearchVo = commonAndSearchVo;
    }

    /**
     * Stores the list as given, without copying, and independent of the items inside
     * commonAndSearchVo.
     */
    public void setList(List<FilterObjectItem> list) {
        this.list = list;
    }
}
