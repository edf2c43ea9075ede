/*
 * Generic request callback: success carries data of type T, failure a message string.
 */
package com.torvirel.adrenox.pushtocar.interfaces;

public interface PushToCarListeners<T> {
    void onApiSuccess(T data);
    void onApiFailed(String message);
}
