package com.syratix.merchant.mvp.model.entity.common;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holder for a list of KeyValueBean, passed to the statistic dialogs.
 */
public class KeyValueListBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<KeyValueBean> list;

    public KeyValueListBean() {
    }

    public KeyValueListBean(List<KeyValueBean> list) {
        this.list = list;
    }

    public List<KeyValueBean> getList() {
        return list;
    }

    public void setList(List<KeyValueBean> list) {
        this.list = list;
    }
}
