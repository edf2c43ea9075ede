/*
 * Describes one document category by its description, type text, numeric id and user-specific
 * flag. The id and flag are boxed types, so they read as null until set, and code that unboxes
 * getIsUserSpecific must allow for that.
 */
package com.torvirel.adrenox.documentwallet.models.datamodels;

public class DocumentCategoriesDataModel {

    private String documentDesc;
    private String documentType;
    private Integer id;
    private Boolean isUserSpecific;

    public String getDocumentDesc() {
        return documentDesc;
    }

    public void setDocumentDesc(String documentDesc) {
        this.documentDesc = documentDesc;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getIsUserSpecific() {
        return isUserSpecific;
    }

    public void setIsUserSpecific(Boolean isUserSpecific) {
        this.isUserSpecific = isUserSpecific;
    }

}
