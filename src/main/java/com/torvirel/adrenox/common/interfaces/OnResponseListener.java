/*
 * Generic outcome callback: success carrying no data, or failure with a message.
 */
package com.torvirel.adrenox.common.interfaces;

public interface OnResponseListener {
    void onSuccess();

    void onFailure(String errorMessage);
}
