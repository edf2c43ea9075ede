package com.torbebex.electreefilib.PaymentGateway;

/**
 * PayUMoney merchant identity per gateway environment; EVSPSingleton picks one from
 * RestApi.BUILD_PROD. The merchant's own id and key are filled in for a real deployment.
 */
public enum PayUMoneyEnvironment {
    SANDBOX("YOUR_PAYU_TEST_MERCHANT_ID", "YOUR_PAYU_TEST_MERCHANT_KEY"),
    PRODUCTION("YOUR_PAYU_MERCHANT_ID", "YOUR_PAYU_MERCHANT_KEY");

    private final String merchantId;
    private final String merchantKey;

    PayUMoneyEnvironment(String merchantId, String merchantKey) {
        this.merchantId = merchantId;
        this.merchantKey = merchantKey;
    }

    public String merchant_ID() {
        return merchantId;
    }

    public String merchant_Key() {
        return merchantKey;
    }
}
