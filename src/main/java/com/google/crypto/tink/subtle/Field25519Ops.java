package com.google.crypto.tink.subtle;

/**
 * The app's own arithmetic in the field of 2^255 - 19 (not Tink's class of this name): the app's
 * point code (com.google.common.reflect.MultiKindHelper) calls it; the work is Tink's Field25519, which this
 * package can reach.
 */
public final class Field25519Ops {
    private Field25519Ops() {
    }

    /** output = a * b. */
    public static void mult(long[] output, long[] a, long[] b) {
        Field25519.mult(output, a, b);
    }

    /** output = 1 / z. */
    public static void inverse(long[] output, long[] z) {
        Field25519.inverse(output, z);
    }

    /** The 32-byte little-endian form of a field element. */
    public static byte[] contract(long[] input) {
        return Field25519.contract(input);
    }
}
