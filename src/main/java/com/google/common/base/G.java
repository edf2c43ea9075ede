package com.google.common.base;

/**
 * The app's own compiled separator pattern (not Guava's); c0 is the one backed by a regex.
 */
public abstract class G {
}
