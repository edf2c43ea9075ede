// Stand-in for com.paytm.pgsdk.easypay.manager.PaytmAssist (Paytm SDK; not served by a registry):
// the one assist instance and its analytics.
package com.paytm.pgsdk.easypay.manager;

public class PaytmAssist {
    private static final PaytmAssist INSTANCE = new PaytmAssist();
    private final AnalyticsManager analyticsManager = new AnalyticsManager();

    public static PaytmAssist getAssistInstance() {
        return INSTANCE;
    }

    public AnalyticsManager getmAnalyticsManager() {
        return analyticsManager;
    }
}
