/*
 * A callback that receives an error message when an API call fails.
 */
package com.torvirel.adrenox.featureawareness.interfaces;

public interface ErrorInterface {
    void onApiFailure(String errorMessage);
}
