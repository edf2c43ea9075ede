/*
 * Reports the outcome of an account deletion: success, or failure with a message.
 */
package com.torvirel.adrenox.requestaccess.interfaces;

public interface OnDeleteAccountListener {

    void onDeleteAccountSuccess();

    void onDeleteAccountFailure(String msg);
}
