package androidx.core.content;

import java.util.HashMap;

/**
 * The app's own string helpers (not androidx core's): joins of several parts, a cut off the end,
 * and the layout registry's two-at-a-time puts.
 */
public final class h {
    private h() {
    }

    /** The text from start with its last cut characters dropped, e.g. "Mon,Tue," to "Mon,Tue". */
    public static String f(int cut, int start, String text) {
        return text.substring(start, text.length() - cut);
    }

    public static String m(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String n(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    public static String o(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    /** A builder that starts with the number and the separator, for the caller to go on. */
    public static StringBuilder p(int number, String separator) {
        StringBuilder builder = new StringBuilder();
        builder.append(number);
        builder.append(separator);
        return builder;
    }

    /** Registers two layout ids under their keys. */
    public static void s(int firstId, HashMap<String, Integer> paths, String firstKey, int secondId, String secondKey) {
        paths.put(firstKey, firstId);
        paths.put(secondKey, secondId);
    }
}
