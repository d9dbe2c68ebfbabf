/*
 * Describes a printer template with an id, a name, a sizeCode and content, plus two int flags,
 * checkable and isCheck.
 */
package com.syratix.merchant.mvp.model.entity.common;

import java.io.Serializable;

public class PrinterTemplateBean implements Serializable {

    private static final long serialVersionUID = 1;

    /**
     * checkable and isCheck are ints, not booleans. The class sets no range and no link between
     * them, so isCheck can be set even when checkable is not.
     */
    private int checkable;
    private String content;
    private String id;
    private int isCheck;
    private String name;
    private String sizeCode;

    public int getCheckable() {
        return checkable;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public String getName() {
        return name;
    }

    public String getSizeCode() {
        return sizeCode;
    }

    public void setCheckable(int checkable) {
        this.checkable = checkable;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSizeCode(String sizeCode) {
        this.sizeCode = sizeCode;
    }
}
