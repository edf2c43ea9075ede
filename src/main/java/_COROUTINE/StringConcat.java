package _COROUTINE;

/**
 * String joins the app's screens share (the app's own code, not kotlinx.coroutines).
 */
public final class StringConcat {
    private StringConcat() {
    }

    // Appends first and second to sb and returns the whole text.
    public static String appendAndJoin(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    // A builder that starts with text, for the caller to append to.
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    // A builder holding the five parts in order.
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    // value followed by suffix; withSuffix(3, "") gives "3".
    public static String withSuffix(Object value, String suffix) {
        return value + suffix;
    }

    // prefix followed by value; withPrefix(5, "0") gives "05".
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
