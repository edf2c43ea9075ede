/*
 * Fetches the vehicle list for the loader's request off the main thread. On success it reverses
 * the list, stores it on the details fragment and rebuilds the expandable list. Other status codes
 * and a null response show toasts, and worker failures go to onError with the oops text.
 */
package com.torbebex.electreefilib.fragments;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.ExpandableVehicleListAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public final class VehicleListTaskHandler implements BackgroundWorker.TaskHandler {
    public final VehicleListLoader loader;

    public VehicleListTaskHandler(final VehicleListLoader loader) {
        this.loader = loader;
    }
    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getVechile(loader.request).execute();
    }

    @Override
    public void onComplete(Object object) {
        Response task = (Response) object;

        final VehicleListLoader loader = this.loader;
        if (task != null) {
            if (task.code() == Constants.RESULT_OK) {
                // The body is reversed in place before it is stored, so [A, B, C] reaches the
                // fragment as [C, B, A].
                Collections.reverse((List) task.body());
                final VehicleDetailsFragment fragment = loader.fragment;
                // Both locals refer to the same fragment.
                final VehicleDetailsFragment detailsFragment = loader.fragment;

                fragment.vehicleModelArrayList = (ArrayList) task.body();
                try {

                    // The list is cleared and rebuilt before the adapter is told to redraw.
                    // Failures in these steps are printed, not shown.
                    detailsFragment.clearList();
                    detailsFragment.prepareDataList();
                    ((ExpandableVehicleListAdapter)detailsFragment.listAdapter).notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (task.code() == Constants.Unauthorized) {
                // Unauthorized and other codes show the same toast of status code and message.
                EVSPSingleton.getInstance().showToast(loader.fragment.getContext(), task.code() + " " + task.message());

            } else {
                EVSPSingleton.getInstance().showToast(loader.fragment.getContext(), task.code() + " " + task.message());
            }
        } else {
            // A null response is reported as no answer from the server.
            EVSPSingleton.getInstance().showToast(loader.fragment.getContext(), "No response from the server");

        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        final VehicleListLoader loader = this.loader;

        // Resolves the oops text through the fragment, which therefore must still be attached.
        EVSPSingleton.getInstance().showToast(loader.fragment.getContext(), loader.fragment.getResources().getString(R.string.oops));

    }
}
