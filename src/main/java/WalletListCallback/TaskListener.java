package WalletListCallback;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Records how a watch task ended: 5 = location settings satisfied, 6 = token request put on the
 * data layer, 7 = that put failed.
 */
public class TaskListener implements OnSuccessListener<Object>, OnFailureListener {
    private static final String TAG = "WearTask";
    private final int kind;

    public TaskListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        Log.d(TAG, "task " + kind + " done: " + result);
    }

    @Override
    public void onFailure(Exception e) {
        Log.w(TAG, "task " + kind + " failed", e);
    }
}
