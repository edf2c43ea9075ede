package widgets;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** A message bar at the bottom of the screen with one action (a Snackbar). */
public class PromptBar {
    private final Snackbar snackbar;

    private PromptBar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static PromptBar make(View view, int resId, int duration) {
        return new PromptBar(Snackbar.make(view, resId, duration));
    }

    public PromptBar setAction(String text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
        return this;
    }

    public void show() {
        snackbar.show();
    }
}
