package com.google.common.base;

/**
 * The app's own compiled separator pattern (not Guava's); RegexSeparatorPattern is the one backed by a regex.
 */
public abstract class SeparatorPattern {
}
