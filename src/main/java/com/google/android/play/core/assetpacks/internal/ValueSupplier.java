package com.google.android.play.core.assetpacks.internal;

/**
 * The app's own supplier role (not play-core's): the one value it hands out comes from get().
 */
public interface ValueSupplier {
    Object get();
}
