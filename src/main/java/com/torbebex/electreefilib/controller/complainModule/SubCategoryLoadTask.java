/*
 * Fetches the sub-categories of one category for CreateNewComplaintActivity and refills its
 * sub-category spinner. The categoryId given at construction is sent in a blocking Retrofit call.
 * On a RESULT_OK response onComplete replaces subCategoryItems with a placeholder followed by each
 * sub-category name, stores the models in subCategoryModels, and attaches a new ArrayAdapter.
 * SubCategorySelectedListener later reads subCategoryModels by spinner position minus one, so both
 * lists must keep the same order.
 */
package com.torbebex.electreefilib.controller.complainModule;

import android.widget.ArrayAdapter;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.complain_module.SubCategoryModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public final class SubCategoryLoadTask implements BackgroundWorker.TaskHandler {
    public final CreateNewComplaintActivity activity;
    /**
     * Fixed at construction, so loading another category needs a new task.
     */
    public final String categoryId;

    public SubCategoryLoadTask(
            CreateNewComplaintActivity activity, String categoryId) {

        this.activity = activity;
        this.categoryId = categoryId;
    }

    @Override
    public final Object backgroundTask() throws IOException {

        return EVSPSingleton.getRestApi().getSubCategory(categoryId).execute();
    }


    @Override
    public final void onComplete(Object obj) {
        Response<ArrayList<SubCategoryModel>> response = (Response<ArrayList<SubCategoryModel>>) obj;
        try {
            if (response != null) {

                if (response.code() == Constants.RESULT_OK) {

                    // Clearing before the add keeps names from an earlier category out of the new
                    // list.
                    activity.subCategoryItems.clear();
                    activity.subCategoryModels = (ArrayList) response.body();

                    try {

                        // With models [X, Y] the items become [Select Sub-Category, X, Y];
                        // position 2 selects model index 1, the offset the selection listener
                        // undoes.
                        activity.subCategoryItems.add("Select Sub-Category");

                        for (SubCategoryModel model : (ArrayList<SubCategoryModel>) activity.subCategoryModels) {

                            activity.subCategoryItems.add(model.getSubCategoryName());

                        }

                        activity.subCategoryAdapter = new ArrayAdapter<>(
                                activity,
                                R.layout.box_sppiner_mahindra,
                                activity.subCategoryItems
                        );
                        activity.subCategoryAdapter.setDropDownViewResource(R.layout.mm_spinner_layout);
                        activity.subCategorySpinner.setAdapter(activity.subCategoryAdapter);

                    } catch (Exception e) {

                        // Errors while listing or building the adapter are logged only, and the
                        // spinner gets no new adapter.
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
