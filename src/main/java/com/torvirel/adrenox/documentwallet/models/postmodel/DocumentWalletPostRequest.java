/*
 * Carries the details of a document upload: user and vehicle ids, page count, document type, user
 * type and format. It also holds a list of size strings, which the constructor copies into an
 * array. Each of the six scalar fields has a matching getter and setter.
 */
package com.torvirel.adrenox.documentwallet.models.postmodel;

import java.util.List;

public class DocumentWalletPostRequest {
    /**
     * Filled once, by the constructor, from the list it receives. Later structural changes to that
     * list do not reach this array.
     */
    private String[] documentSize;
    private String userId;
    private String vehicleId;
    /**
     * Boxed, so a null page count is accepted and kept. Nothing checks it against the number of
     * documentSize entries.
     */
    private Integer numberOfPages;
    private Integer documentType;
    private String userType;
    private String documentFormat;

    public DocumentWalletPostRequest(String userId, String vehicleId, Integer numberOfPages, Integer documentType, String userType, String documentFormat, List<String> documentSize) {
        this.userId = userId;
        this.vehicleId = vehicleId;
        this.numberOfPages = numberOfPages;
        this.documentType = documentType;
        this.userType = userType;
        this.documentFormat = documentFormat;
        // Passing new String[0] makes toArray return a String array sized to the list; for
        // example, a two-element list gives a length-2 array. A null list throws
        // NullPointerException here.
        this.documentSize = documentSize.toArray(new String[0]);
    }

    public String getDocumentFormat() {
        return documentFormat;
    }

    public Integer getDocumentType() {
        return documentType;
    }

    public Integer getNumberOfPages() {
        return numberOfPages;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setDocumentFormat(String documentFormat) {
        this.documentFormat = documentFormat;
    }

    public void setDocumentType(Integer documentType) {
        this.documentType = documentType;
    }

    public void setNumberOfPages(Integer numberOfPages) {
        this.numberOfPages = numberOfPages;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
