package com.google.android.play.core.assetpacks.internal;

/**
 * The app's own source that a supplier (ValueSupplier) delegates to: get() gives its value.
 */
public interface ValueSource {
    Object get();
}
