// Stand-in for the Paytm SDK's assist analytics (not served by a registry): nothing is sent, the
// last bank (ACS) page URL is kept.
package com.paytm.pgsdk.easypay.manager;

public class AnalyticsManager {
    private String acsUrl;

    public void assistAcsUrl(String url) {
        acsUrl = url;
    }

    public String getAcsUrl() {
        return acsUrl;
    }
}
