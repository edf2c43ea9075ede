/*
 * Receives the error text when token verification fails.
 */
package com.torvirel.adrenox.common.interfaces;

public interface IRefreshTokenListener {
    void onTokenVerifierFailure(String error);
}
