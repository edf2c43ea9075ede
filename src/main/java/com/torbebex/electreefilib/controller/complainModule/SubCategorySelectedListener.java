/*
 * Records which sub-category the user picked in CreateNewComplaintActivity's spinner, turning a
 * spinner position into the id of the matching entry in subCategoryModels and storing it in
 * subTypeId.
 */
package com.torbebex.electreefilib.controller.complainModule;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.models.complain_module.SubCategoryModel;

public final class SubCategorySelectedListener implements AdapterView.OnItemSelectedListener {
    public final CreateNewComplaintActivity activity;

    public SubCategorySelectedListener(CreateNewComplaintActivity createNewComplaintActivity) {

        this.activity = createNewComplaintActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        ((TextView) adapterView.getChildAt(0))
                .setTextColor(activity.getResources().getColor(R.color.content_title_color, null));
        // Position 0 is the "Select Sub-Category" placeholder
        if (i != 0) {
            // The placeholder makes position i match model index i - 1, so position 1 stores the
            // first model's id; choosing the placeholder leaves the previous subTypeId unchanged.
            this.activity.subTypeId =
                    ((SubCategoryModel) this.activity.subCategoryModels.get(i - 1)).getId();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
