/*
 * Holds an id, an int type and a print id, set through setters or one of three constructors.
 */
package com.syratix.merchant.mvp.model.entity.request;

public class PrintParm {
    private String id;
    private int type;
    private String printId;

    public PrintParm() {
    }

    /**
     * printId is left null by this constructor, so a caller that needs it must use the
     * three-argument form or call setPrintId.
     */
    public PrintParm(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public PrintParm(String id, int type, String printId) {
        this.id = id;
        this.type = type;
        this.printId = printId;
    }

    public String getId() {
        return id;
    }

    public String getPrintId() {
        return printId;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
