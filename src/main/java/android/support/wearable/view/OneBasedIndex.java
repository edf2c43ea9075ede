package android.support.wearable.view;

/**
 * Helper of the app's own code (not the wearable library's): turns a 1-based kind number into the
 * 0-based index the callers switch on.
 */
public final class OneBasedIndex {

    private OneBasedIndex() {
    }

    public static int toZeroBased(int kind) {
        if (kind == 0) {
            throw new IllegalArgumentException("kind 0 is not set");
        }
        return kind - 1;
    }
}
