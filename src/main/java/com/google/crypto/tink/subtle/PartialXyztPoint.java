package com.google.crypto.tink.subtle;

import com.google.common.reflect.MultiKindHelper;

/**
 * The app's own curve point in partial form (not Tink's): xyz holds X, Y, Z (a MultiKindHelper of kind 14) and t
 * the T that still multiplies into them.
 */
public final class PartialXyztPoint {
    public final MultiKindHelper xyz;
    public final long[] t;

    public PartialXyztPoint(MultiKindHelper xyz, long[] t) {
        this.xyz = xyz;
        this.t = t;
    }
}
