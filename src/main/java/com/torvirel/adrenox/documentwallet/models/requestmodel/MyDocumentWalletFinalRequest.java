/*
 * Carries the full description of a document: status, page count, type, user and vehicle ids,
 * format, title, expiry date, and a list of size strings copied into an array. Two constructors
 * fill it. The longer one sets every field; the shorter one sets all but documentFormat, which
 * stays null until setDocumentFormat is called. Every field can then be read and replaced through
 * its getter and setter.
 */
package com.torvirel.adrenox.documentwallet.models.requestmodel;

import java.util.List;

public class MyDocumentWalletFinalRequest {
    /**
     * Declared as Integer, but both constructors take int, so a freshly built object never holds
     * null here. Only the setters can store null.
     */
    private Integer numberOfPages, documentType;
    private String status;
    private String userType;
    private String userId;
    private String vehicleId;
    private String documentFormat;
    private String title;
    private String expiryDate;
    /**
     * Copied from the constructor's list. setDocumentSize instead stores the given array reference
     * itself, so later writes to that array show through getDocumentSize.
     */
    private String[] documentSize;


    /**
     * Sets every field. The int page count and type are autoboxed into the Integer fields, and a
     * null documentSize list throws NullPointerException at toArray.
     */
    public MyDocumentWalletFinalRequest(String status, int numberOfPages, int documentType, String userType, String userId, String vehicleId, String documentFormat, String title, String expiryDate, List<String> documentSize) {

        this.status = status;
        this.numberOfPages = numberOfPages;
        this.documentType = documentType;
        this.userType = userType;
        this.userId = userId;
        this.vehicleId = vehicleId;

        this.documentFormat = documentFormat;
        this.title = title;
        this.expiryDate = expiryDate;
        this.documentSize = documentSize.toArray(new String[0]);
    }

    /**
     * Takes numberOfPages after expiryDate, unlike the longer constructor, so callers must watch
     * the argument order. documentFormat is not set here and stays null.
     */
    public MyDocumentWalletFinalRequest(String status, int documentType, String userType, String userId, String vehicleId, String title, String expiryDate, int numberOfPages, List<String> documentSize) {
        this.status = status;
        this.documentType = documentType;
        this.userType = userType;
        this.userId = userId;
        this.vehicleId = vehicleId;
        this.title = title;
        this.expiryDate = expiryDate;
        this.numberOfPages = numberOfPages;
        // Copies the list the same way as the longer constructor; for example, a list of three
        // sizes yields a length-3 String array.
        this.documentSize = documentSize.toArray(new String[0]);
    }

    public String getDocumentFormat() {
        return documentFormat;
    }

    /**
     * Returns the stored array itself rather than a copy, so a caller writing into it changes this
     * request.
     */
    public String[] getDocumentSize() {
        return documentSize;
    }

    public Integer getDocumentType() {
        return documentType;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public Integer getNumberOfPages() {
        return numberOfPages;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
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

    public void setDocumentSize(String[] documentSize) {
        this.documentSize = documentSize;
    }

    public void setDocumentType(Integer documentType) {
        this.documentType = documentType;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setNumberOfPages(Integer numberOfPages) {
        this.numberOfPages = numberOfPages;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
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
