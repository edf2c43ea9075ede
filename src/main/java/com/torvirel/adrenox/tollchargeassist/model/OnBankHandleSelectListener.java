package com.torvirel.adrenox.tollchargeassist.model;

/**
 * Called with the FASTag issuing bank the user picked from the bank list.
 */
public interface OnBankHandleSelectListener {
    void onBankHandleSelect(Biller selectedBiller);
}
