/*
 * Loads the user's vehicles for ViewProfile and passes them to a fragment of its pager.
 * backgroundTask sends the owner's request through getVechile. On an OK code, onComplete stores
 * the body as the activity's vehicleModels and calls onResumeFragment with that list on pager item
 * 2. Other codes, a null response or a failed call end in a toast.
 */
package com.torbebex.electreefilib.controller;

import android.widget.ArrayAdapter;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.interfaces.FragmentLifecycle;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class VehicleListTask implements BackgroundWorker.TaskHandler {
    public final VehicleListRunnable owner;

    public VehicleListTask(VehicleListRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getVechile(owner.request).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response response = (Response) result;
        if (response != null) {
            if (response.code() == Constants.RESULT_OK) {
                owner.activity.vehicleModels = (List) response.body();
                ArrayAdapter<?> adapter = new ArrayAdapter<>(owner.activity, android.R.layout.simple_list_item_1,
                        owner.activity.vehicleModels);
                // Pager position 2 must hold a FragmentLifecycle; any failure here is caught and
                // printed, leaving the list stored but that tab not refreshed.
                try {
                    ((FragmentLifecycle) owner.activity.mSectionsPagerAdapter.getItem(2)).onResumeFragment(owner.activity.vehicleModels);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(owner.activity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(owner.activity, response.code() + " " + response.message());
            }
        } else {
            EVSPSingleton.getInstance().showToast(owner.activity, "No response from the server");
        }
    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(owner.activity, owner.activity.getResources().getString(R.string.oops));
    }
}
