package com.google.android.play.core.assetpacks.internal;

/**
 * The app's own source that a supplier (as) delegates to: a() gives its value.
 */
public interface av {
    Object a();
}
