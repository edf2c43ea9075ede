/*
 * Holds two page URL strings, both null until set through their setters.
 */
package com.torvirel.adrenox.documentwallet.models.postmodel;

public class DocumentWalletFinalPostDataModel {
    private String pageOneUrl;
    private String pageTwoUrl;

    /**
     * Returns the stored String typed as Object, so callers must cast it before using String
     * methods.
     */
    public Object getPageOneUrl() {
        return pageOneUrl;
    }

    public String getPageTwoUrl() {
        return pageTwoUrl;
    }

    public void setPageOneUrl(String pageOneUrl) {
        this.pageOneUrl = pageOneUrl;
    }

    public void setPageTwoUrl(String pageTwoUrl) {
        this.pageTwoUrl = pageTwoUrl;
    }
}
