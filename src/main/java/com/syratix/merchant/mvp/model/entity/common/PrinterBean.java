/*
 * Serializable record of a cloud printer: its own id, the bound device's id and name, the print
 * template's id and name, a remark, and two int flags. Accessors store and return values
 * unchanged, so the strings read null and the flags read 0 until they are set.
 */
package com.syratix.merchant.mvp.model.entity.common;

import java.io.Serializable;

/**
 * A cloud printer: device, template and status.
 */
public class PrinterBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * id is this record's own key and is stored separately from deviceId.
     */
    private String id;
    private String deviceId;
    private String deviceName;
    private String templateId;
    private String templateName;
    private String remark;
    /**
     * Int status is passed through unchanged; an unset value reads 0.
     */
    private int status;
    /**
     * The selection flag is an int rather than a boolean, and it reads 0 when it was never set.
     */
    private int checked;

    public int getChecked() {
        return checked;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
