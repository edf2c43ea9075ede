/*
 * Holds Paytm request parameters for the sandbox and production gateways. Each constant carries an
 * industry type id, a channel id, a website name and a callback URL prefix.
 */
package com.torbebex.electreefilib.PaymentGateway;

/**
 * Paytm request parameters per gateway environment; EVSPSingleton picks one from RestApi.BUILD_PROD.
 */
public enum PayTmConstantsEnivronment {
    /**
     * The constructor takes its arguments in this order: industry type id, channel id, website and
     * callback URL prefix.
     */
    SANDBOX("Retail", "WAP", "WEBSTAGING", "https://securegw-stage.paytm.in/theia/paytmCallback?ORDER_ID="),
    PRODUCTION("Retail109", "WAP", "APPPROD", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=");

    private final String industryTypeId;
    private final String channelId;
    private final String website;
    private final String callbackUrl;

    PayTmConstantsEnivronment(String industryTypeId, String channelId, String website, String callbackUrl) {
        this.industryTypeId = industryTypeId;
        this.channelId = channelId;
        this.website = website;
        this.callbackUrl = callbackUrl;
    }

    public String industry_Type_ID() {
        return industryTypeId;
    }

    public String channel_ID() {
        return channelId;
    }

    public String website() {
        return website;
    }

    /** The order id is appended by the caller. */
    public String callbackURL() {
        // The prefix ends in "ORDER_ID=", so the caller's order id forms the last query value.
        return callbackUrl;
    }
}
