/*
 * Holds the URLs for a document's first and second pages; either reads as null until it is set.
 */
package com.torvirel.adrenox.documentwallet.models.datamodels;

public class DocumentWalletResponseData {
    private String pageOneUrl;
    private String pageTwoUrl;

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
}
