/*
 * Pairs a description with an int docReferer, both set by the constructor and changeable later
 * through setters.
 */
package com.torvirel.adrenox.documentwallet.models.datamodels;

public class MyListData {
    private String description;
    private int docReferer;

    public MyListData(String description, int docReferer) {
        this.description = description;
        this.docReferer = docReferer;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDocReferer() {
        return docReferer;
    }

    public void setDocReferer(int docReferer) {
        this.docReferer = docReferer;
    }
}
