/*
 * One entry of a fetch or status reply, holding a file id, two status codes and a pre-signed URL,
 * and marked Serializable.
 */
package com.torvirel.adrenox.screensaver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FetchDataModel implements Serializable {
    @SerializedName("fileId")
    @Expose
    private Integer fileId;
    @SerializedName("status")
    @Expose
    private Integer status = -1;
    @SerializedName("iviStatus")
    @Expose
    private Integer iviStatus = -1;
    @SerializedName("preSignedUrl")
    @Expose
    private String preSignedUrl;

    public Integer getFileId() {
        return fileId;
    }

    public Integer getIviStatus() {
        return iviStatus;
    }

    public String getPreSignedUrl() {
        return preSignedUrl;
    }

    public Integer getStatus() {
        return status;
    }

    public void setFileId(Integer fileId) {
        this.fileId = fileId;
    }

    public void setPreSignedUrl(String preSignedUrl) {
        this.preSignedUrl = preSignedUrl;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
