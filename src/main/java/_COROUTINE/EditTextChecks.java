package _COROUTINE;

import android.widget.EditText;

/**
 * The app's own text field check (not the coroutines library's).
 */
public final class EditTextChecks {
    private EditTextChecks() {
    }

    /** A field can be typed into when it has a key listener. */
    public static boolean isEditable(EditText editText) {
        return editText.getKeyListener() != null;
    }
}
