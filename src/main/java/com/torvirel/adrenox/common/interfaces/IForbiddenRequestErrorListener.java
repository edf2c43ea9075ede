/*
 * Notified with a flag telling whether a request was forbidden.
 */
package com.torvirel.adrenox.common.interfaces;

public interface IForbiddenRequestErrorListener {
    void onRequestForbidden(boolean isForbidden);
}
