package com.google.common.base;

import java.util.regex.Pattern;

/**
 * A separator pattern backed by a java.util.regex pattern; x makes a fresh matcher per text.
 */
public final class RegexSeparatorPattern extends SeparatorPattern {
    public final Pattern x;

    public RegexSeparatorPattern(Pattern pattern) {
        this.x = Preconditions.checkNotNull(pattern);
    }
}
