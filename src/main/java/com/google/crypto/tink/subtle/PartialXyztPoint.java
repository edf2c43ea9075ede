package com.google.crypto.tink.subtle;

import com.google.common.reflect.L;

/**
 * The app's own curve point in partial form (not Tink's): a holds X, Y, Z (an L of kind 14) and b
 * the T that still multiplies into them.
 */
public final class PartialXyztPoint {
    public final L a;
    public final long[] b;

    public PartialXyztPoint(L xyz, long[] t) {
        this.a = xyz;
        this.b = t;
    }
}
