package androidx.appcompat.app;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.chargingstatus.views.ChargeInsightsBottomSheetFragment;

import java.io.File;

/**
 * Posted UI work of the app's screens (the app's own code, not appcompat's); kind picks the branch,
 * target is the screen and arg what it works with. Kind 27: the charge insights report was saved
 * to the file in arg, and the sheet offers to open it.
 */
public final class ScreenUiTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ScreenUiTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        ChargeInsightsBottomSheetFragment fragment = (ChargeInsightsBottomSheetFragment) target;
        // The post can outlive the sheet; a detached fragment has no dialog to show.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.showErrorDialog(fragment.getString(R.string.vur_snackbar_dwn_complete_msg),
                fragment.getString(R.string.vur_snackbar_open), (File) arg, false);
    }
}
