package _COROUTINE;

/**
 * String joins the app's tasks and charts share (the app's own code, not kotlinx.coroutines).
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    // A builder that starts with first followed by second, for the caller to append to.
    public static StringBuilder builderOf(String first, String second) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        return sb;
    }

    // value followed by suffix; join(12, "") gives "12".
    public static String join(Object value, String suffix) {
        return value + suffix;
    }
}
