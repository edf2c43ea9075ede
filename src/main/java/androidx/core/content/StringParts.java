package androidx.core.content;

import java.util.HashMap;

/**
 * The app's own string and map helpers under a short generated name (not part of androidx.core):
 * LayoutPathRegistry, the chart observers, the date listeners and a few screens call them.
 */
public final class StringParts {

    private StringParts() {
    }

    /** Registers two layout ids under their "layout/<name>_0" keys. */
    public static void putLayoutPair(int firstLayoutId, HashMap<String, Integer> layoutPaths, String firstKey, int secondLayoutId, String secondKey) {
        layoutPaths.put(firstKey, firstLayoutId);
        layoutPaths.put(secondKey, secondLayoutId);
    }

    /** A builder that starts with value then text, for callers that append more. */
    public static StringBuilder builderOf(Object value, String text) {
        return new StringBuilder().append(value).append(text);
    }

    /** Appends four parts to the builder and returns the whole text. */
    public static String appendAndJoin(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }

    /** Appends three parts to the builder and returns the whole text. */
    public static String appendAndJoin(StringBuilder builder, Object first, Object second, Object third) {
        return builder.append(first).append(second).append(third).toString();
    }

    /** Joins four parts into one text. */
    public static String concat(Object first, Object second, Object third, Object fourth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * The text from index start up to dropFromEnd characters before its end, e.g. cut(1, 0,
     * "Mon,Tue,") gives "Mon,Tue".
     */
    public static String cut(int dropFromEnd, int start, String text) {
        return text.substring(start, text.length() - dropFromEnd);
    }
}
