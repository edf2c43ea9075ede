/*
 * Callback receiving the chosen position and its item as an untyped Object that the receiver must
 * cast.
 */
package com.torvirel.adrenox.ecosense.interfaces;

public interface OnEcosenseOptionSelectListner {

    void onOptionSelected(int pos, Object object);
}
