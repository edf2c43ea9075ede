package com.google.common.base;

import java.util.regex.Pattern;

/**
 * A separator pattern backed by a java.util.regex pattern; x makes a fresh matcher per text.
 */
public final class c0 extends G {
    public final Pattern x;

    public c0(Pattern pattern) {
        this.x = Preconditions.checkNotNull(pattern);
    }
}
