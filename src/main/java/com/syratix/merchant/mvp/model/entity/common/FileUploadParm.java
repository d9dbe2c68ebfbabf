/*
 * Payload type produced by UserSettingModel.toFileUploadParm from the upload-config response. It
 * holds a host, an upToken, a baseName and a filePath, alongside a single localPath and a
 * localPathList, all plain settable fields.
 */
package com.syratix.merchant.mvp.model.entity.common;

import java.util.List;

public class FileUploadParm {

    private String baseName;
    private String filePath;
    private String host;
    /**
     * localPath and localPathList are separate fields. Setting one leaves the other unchanged, and
     * the list is stored as given.
     */
    private String localPath;
    private List<String> localPathList;
    private String upToken;

    public String getBaseName() {
        return baseName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getHost() {
        return host;
    }

    public String getLocalPath() {
        return localPath;
    }

    public List<String> getLocalPathList() {
        return localPathList;
    }

    public String getUpToken() {
        return upToken;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setLocalPathList(List<String> localPathList) {
        this.localPathList = localPathList;
    }

    public void setUpToken(String upToken) {
        this.upToken = upToken;
    }
}
