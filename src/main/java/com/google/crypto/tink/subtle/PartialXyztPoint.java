package com.google.crypto.tink.subtle;

import com.google.common.reflect.MultiKindHelper;

/**
 * The app's own curve point in partial form (not Tink's): a holds X, Y, Z (a MultiKindHelper of kind 14) and b
 * the T that still multiplies into them.
 */
public final class PartialXyztPoint {
    public final MultiKindHelper a;
    public final long[] b;

    public PartialXyztPoint(MultiKindHelper xyz, long[] t) {
        this.a = xyz;
        this.b = t;
    }
}
