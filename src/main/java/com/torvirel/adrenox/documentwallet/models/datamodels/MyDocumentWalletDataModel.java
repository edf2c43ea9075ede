/*
 * Describes one stored document as a row of the Room table document_table. Each of up to two pages
 * has its own URL, file type, image response and last-modified value, next to the title, format,
 * expiry and upload values, all kept as strings. Because documentType is the primary key, the
 * table holds at most one row per document type. Serializable lets a whole record be put in an
 * Intent or Bundle as one value.
 */
package com.torvirel.adrenox.documentwallet.models.datamodels;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "document_table")
public class MyDocumentWalletDataModel implements Serializable {

    @ColumnInfo(name = "docPageOneType")
    private String docPageOneType;
    @ColumnInfo(name = "docPageTwoType")
    private String docPageTwoType;
    @ColumnInfo(name = "documentFormat")
    private String documentFormat;
    /**
     * The key is a boxed Integer marked non-null, so each record needs its type set before it is
     * saved.
     */
    @ColumnInfo(name = "documentType")
    @NonNull
    @PrimaryKey
    private Integer documentType;
    @ColumnInfo(name = "expiryDate")
    private String expiryDate;

    /**
     * id is indexed for lookups but is not the key, so the index alone does not stop two rows from
     * sharing an id.
     */
    @NonNull
    @ColumnInfo(name = "id", index = true)
    private int id;

    @ColumnInfo(name = "pageOneUrl")
    private String pageOneUrl;
    @ColumnInfo(name = "pageTwoUrl")
    private String pageTwoUrl;
    @ColumnInfo(name = "title")
    private String title;
    @ColumnInfo(name = "uploadedOn")
    private String uploadedOn;
    @ColumnInfo(name = "imageResponseOne")
    private String imageResponseOne;
    @ColumnInfo(name = "imageResponseTwo")
    private String imageResponseTwo;
    /**
     * Each page keeps its own last-modified value; the page-one value is also reachable through
     * getLastModified and setLastModified.
     */
    @ColumnInfo(name = "pageOneLastModified")
    private String pageOneLastModified;
    @ColumnInfo(name = "pageTwoLastModified")
    private String pageTwoLastModified;


    public String getDocPageOneType() {
        return docPageOneType;
    }

    public void setDocPageOneType(String docPageOneType) {
        this.docPageOneType = docPageOneType;
    }

    public String getDocPageTwoType() {
        return docPageTwoType;
    }

    public void setDocPageTwoType(String docPageTwoType) {
        this.docPageTwoType = docPageTwoType;
    }

    public String getDocumentFormat() {
        return documentFormat;
    }

    public void setDocumentFormat(String documentFormat) {
        this.documentFormat = documentFormat;
    }

    public Integer getDocumentType() {
        return documentType;
    }

    public void setDocumentType(Integer documentType) {
        this.documentType = documentType;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPageOneUrl() {
        return pageOneUrl;
    }

    public void setPageOneUrl(String pageOneUrl) {
        this.pageOneUrl = pageOneUrl;
    }

    public String getPageTwoUrl() {
        return pageTwoUrl;
    }

    public void setPageTwoUrl(String pageTwoUrl) {
        this.pageTwoUrl = pageTwoUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUploadedOn() {
        return uploadedOn;
    }

    public void setUploadedOn(String uploadedOn) {
        this.uploadedOn = uploadedOn;
    }

    public String getImageResponseOne() {
        return imageResponseOne;
    }

    public void setImageResponseOne(String imageResponseOne) {
        this.imageResponseOne = imageResponseOne;
    }

    public String getImageResponseTwo() {
        return imageResponseTwo;
    }

    public void setImageResponseTwo(String imageResponseTwo) {
        this.imageResponseTwo = imageResponseTwo;
    }

    /**
     * getLastModified and setLastModified read and write the same field as the page-one accessors;
     * they hold no separate value, so a change through either pair shows through the other.
     */
    public String getLastModified() {
        return pageOneLastModified;
    }

    public void setLastModified(String lastModified) {
        this.pageOneLastModified = lastModified;
    }

    public String getPageOneLastModified() {
        return pageOneLastModified;
    }

    public void setPageOneLastModified(String pageOneLastModified) {
        this.pageOneLastModified = pageOneLastModified;
    }

    public String getPageTwoLastModified() {
        return pageTwoLastModified;
    }

    public void setPageTwoLastModified(String pageTwoLastModified) {
        this.pageTwoLastModified = pageTwoLastModified;
    }
}
