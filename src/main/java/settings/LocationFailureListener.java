package settings;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.torvirel.adrenox.home.activities.HomeWearActivity;

/** The location settings check failed: asks the user to switch location on, where the system can. */
public class LocationFailureListener implements OnFailureListener {
    public static final int REQUEST_CHECK_SETTINGS = 43;
    private final HomeWearActivity activity;

    public LocationFailureListener(HomeWearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        if (e instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) e).startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
            } catch (IntentSender.SendIntentException sendException) {
                Log.w("LocationFailure", "cannot ask for location settings", sendException);
            }
        } else {
            Log.w("LocationFailure", "location settings not satisfied", e);
        }
    }
}
