/*
 * Callback that receives the chosen payment method's name as a string.
 */
package com.torvirel.adrenox.tollchargeassist.interfaces;

public interface OnPaymentOptionSelected {
    public void onSelect(String methodName);
}
