/*
 * Carries the document type, user id and vehicle id given to its constructor. It also carries a
 * document size that is set on its own through setDocumentSize.
 */
package com.torvirel.adrenox.documentwallet.models.deletemodel;

public class DocumentWalletDeleteRequest {

    private Integer documentType;
    private String userId;
    private String vehicleId;
    /**
     * Starts at 0, so a request built only through the constructor reports a size of 0 until
     * setDocumentSize is called.
     */
    private long mDocumentSize = 0;

    /**
     * Stores all three arguments as given, without null checks. Because documentType is an
     * Integer, a null type is kept as null.
     */
    public DocumentWalletDeleteRequest(Integer documentType, String userId, String vehicleId) {

        this.documentType = documentType;
        this.userId = userId;
        this.vehicleId = vehicleId;

    }

    public long getDocumentSize() {
        return mDocumentSize;
    }

    public Integer getDocumentType() {
        return documentType;
    }

    public String getUserId() {
        return userId;
    }

    public String getVehicleId() {
        return vehicleId;
    }


    public void setDocumentSize(long documentSize) {
        mDocumentSize = documentSize;
    }

    public void setDocumentType(Integer documentType) {
        this.documentType = documentType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
