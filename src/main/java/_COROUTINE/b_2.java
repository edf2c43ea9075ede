package _COROUTINE;

import android.widget.EditText;

/**
 * The app's own text field check (not the coroutines library's).
 */
public final class b_2 {
    private b_2() {
    }

    /** A field can be typed into when it has a key listener. */
    public static boolean X(EditText editText) {
        return editText.getKeyListener() != null;
    }
}
