package com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway;

/**
 * HDFC (CCAvenue) merchant parameters per gateway environment; EVSPSingleton picks one from
 * RestApi.BUILD_PROD. The merchant's own id, access code and key are filled in for a real
 * deployment. rurl is the response path on the organisation's web site.
 */
public enum HDFCConstantsEnivronment {
    SANDBOX("YOUR_HDFC_TEST_MERCHANT_ID", "YOUR_HDFC_TEST_ACCESS_CODE", "YOUR_HDFC_TEST_ENCRYPTION_KEY"),
    PRODUCTION("YOUR_HDFC_MERCHANT_ID", "YOUR_HDFC_ACCESS_CODE", "YOUR_HDFC_ENCRYPTION_KEY");

    private final String merchantId;
    private final String accessCode;
    private final String encryptionKey;

    HDFCConstantsEnivronment(String merchantId, String accessCode, String encryptionKey) {
        this.merchantId = merchantId;
        this.accessCode = accessCode;
        this.encryptionKey = encryptionKey;
    }

    public String merchant_ID() {
        return merchantId;
    }

    public String access_Code() {
        return accessCode;
    }

    public String encryption_Key() {
        return encryptionKey;
    }

    public String rurl() {
        return "/Payment/HDFCPaymentResponse";
    }

    public String currency() {
        return "INR";
    }
}
