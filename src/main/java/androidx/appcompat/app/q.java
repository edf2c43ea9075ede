package androidx.appcompat.app;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.chargingstatus.views.ChargeInsightsBottomSheetFragment;

import java.io.File;

/**
 * The app's own posted UI step (not appcompat's), picked by kind. Kind 27: the charge insights
 * report has been saved, so the sheet offers to open the file.
 */
public final class q implements Runnable {
    private final int kind;
    private final Object target;
    private final Object data;

    public q(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void run() {
        if (kind == 27) {
            ChargeInsightsBottomSheetFragment fragment = (ChargeInsightsBottomSheetFragment) target;
            if (fragment.isAdded()) {
                fragment.showErrorDialog(fragment.getString(R.string.report_downloaded),
                        fragment.getString(R.string.report_open), (File) data, false);
            }
        }
    }
}
