/*
 * Carries a status string along with the document type, user id and vehicle id. The one
 * constructor sets all four, and setters can replace each later. No field is checked or derived.
 */
package com.torvirel.adrenox.documentwallet.models.deletemodel;

public class DocumentWalletFinalDeleteRequest {
    /**
     * Stored exactly as passed in. The class puts no limit on which strings are accepted, and a
     * null is kept.
     */
    private String status;
    /**
     * An Integer rather than an int, so a null document type passes through the constructor and
     * the setter unchanged.
     */
    private Integer documentType;
    private String userId;
    private String vehicleId;

    public DocumentWalletFinalDeleteRequest(String status, Integer documentType, String userId, String vehicleId) {
        this.status = status;
        this.documentType = documentType;
        this.userId = userId;
        this.vehicleId = vehicleId;
    }

    public Integer getDocumentType() {
        return documentType;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setDocumentType(Integer documentType) {
        this.documentType = documentType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
