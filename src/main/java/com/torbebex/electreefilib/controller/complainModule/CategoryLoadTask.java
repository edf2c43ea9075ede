/*
 * Fetches the complaint category list for CreateNewComplaintActivity and fills its category
 * spinner. backgroundTask makes a blocking Retrofit call and returns the Response, which
 * onComplete casts back. On a RESULT_OK response it rebuilds the activity's categoryItems from the
 * body with a placeholder at position 0, stores the models in categoryModels, and installs a fresh
 * ArrayAdapter. All state lives in the activity's fields, which this task writes directly; onError
 * and other status codes only show a toast.
 */
package com.torbebex.electreefilib.controller.complainModule;

import android.widget.ArrayAdapter;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.complain_module.AllCategoryModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public final class CategoryLoadTask implements BackgroundWorker.TaskHandler {

    public final CreateNewComplaintActivity activity;

    public CategoryLoadTask(
            CreateNewComplaintActivity activity
    ) {

        this.activity = activity;
    }

    @Override
    public final Object backgroundTask() throws IOException {

        // execute() runs the request synchronously on the calling thread and throws IOException on
        // network failure.
        return EVSPSingleton.getRestApi().getAllComplaintCategory().execute();
    }


    @Override
    public final void onComplete(Object obj) {
        Response<ArrayList<AllCategoryModel>> response = (Response<ArrayList<AllCategoryModel>>) obj;
        try {
            if (response != null) {

                if (response.code() == Constants.RESULT_OK) {

                    // Clearing first keeps a repeated load from appending a second copy of every
                    // name.
                    activity.categoryItems.clear();
                    activity.categoryModels = (ArrayList) response.body();

                    try {

                        // The placeholder shifts every name one place: for models [A, B] the items
                        // become [Select Category, A, B], so spinner position 2 means
                        // categoryModels index 1.
                        activity.categoryItems.add("Select Category");

                        for (AllCategoryModel model : activity.categoryModels) {

                            activity.categoryItems.add(model.getCategoryName());

                        }

                        activity.categoryAdapter = new ArrayAdapter<>(
                                activity,
                                R.layout.box_sppiner_mahindra,
                                activity.categoryItems
                        );
                        activity.categoryAdapter.setDropDownViewResource(R.layout.mm_spinner_layout);
                        activity.categorySpinner.setAdapter(activity.categoryAdapter);

                    } catch (Exception e) {

                        // A failure while listing names or building the adapter is only logged,
                        // and no new adapter is set on the spinner.
                        e.printStackTrace();

                    }
                } else {
                    EVSPSingleton.getInstance().showToast(R.string.NullResponse);
                }
            } else {
                if (response.code() == Constants.Unauthorized) {

                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());

                } else {

                    EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
