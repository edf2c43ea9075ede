package com.google.common.base;

import java.util.regex.Pattern;

/**
 * A separator pattern backed by a java.util.regex pattern; pattern makes a fresh matcher per text.
 */
public final class RegexSeparatorPattern extends SeparatorPattern {
    public final Pattern pattern;

    public RegexSeparatorPattern(Pattern pattern) {
        this.pattern = Preconditions.checkNotNull(pattern);
    }
}
