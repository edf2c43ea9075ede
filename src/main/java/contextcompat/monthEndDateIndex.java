package contextcompat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Permission check under the name the watch screens call it by. */
public final class monthEndDateIndex {
    private monthEndDateIndex() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
