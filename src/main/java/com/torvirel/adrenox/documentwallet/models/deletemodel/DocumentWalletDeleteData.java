/*
 * Holds two page URL strings, pageOneUrl and pageTwoUrl. Both start null and are read and written
 * only through plain getters and setters, with no checks.
 */
package com.torvirel.adrenox.documentwallet.models.deletemodel;

public class DocumentWalletDeleteData {
    private String pageOneUrl;
    private String pageTwoUrl;

    public String getPageOneUrl() {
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
