package com.google.common.base;

import java.util.Iterator;

/**
 * The app's own splitting strategy (not Guava's): gives the pieces of a text for the splitter.
 */
public interface SplitStrategy {
    Iterator iterator(Splitter splitter, CharSequence toSplit);
}
