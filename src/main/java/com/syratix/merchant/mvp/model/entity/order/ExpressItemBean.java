/*
 * Holds a single tracking event: a time string, the context text and an int lineType.
 */
package com.syratix.merchant.mvp.model.entity.order;

public class ExpressItemBean {

    private String time;
    private String context;
    /**
     * This is a primitive, so it reads 0 until setLineType is called; the class gives its values
     * no meaning.
     */
    private int lineType;

    public String getContext() {
        return context;
    }

    public int getLineType() {
        return lineType;
    }

    public String getTime() {
        return time;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
