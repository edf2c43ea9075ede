/*
 * Holds a lazily created singleton with no other state. ApiClient uses a same-named class from the
 * common network package instead.
 */
package com.torvirel.adrenox.documentwallet.requests;

public class RetrofitClientInstance {
    public static RetrofitClientInstance mInstance;

    public static synchronized RetrofitClientInstance getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitClientInstance();
        }
        return mInstance;
    }

}
