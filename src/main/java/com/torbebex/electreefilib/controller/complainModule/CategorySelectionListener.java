/*
 * Reacts to category picks on the ticket-creation screen. It recolours the shown item, and for any
 * real category it stores that category's id on the activity and asks the activity to load its
 * sub-categories.
 */
package com.torbebex.electreefilib.controller.complainModule;

import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.torbebex.electreefilib.R;

public final class CategorySelectionListener implements AdapterView.OnItemSelectedListener {
    public final CreateNewComplaintActivity activity;

    public CategorySelectionListener(CreateNewComplaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        ((TextView)parent.getChildAt(0)).setTextColor(this.activity.getResources().getColor(R.color.content_title_color, (Resources.Theme)null));
        // position 0 is the "Select Category" placeholder
        if (position != 0) {
            // The spinner position is one ahead of categoryModels because index 0 is the
            // placeholder, so position 3 reads categoryModels.get(2).
            this.activity.issueTypeId = this.activity.categoryModels.get(position - 1).getId();
            Integer categorId = this.activity.categoryModels.get(position - 1).getId();
            String correctAmount = String.valueOf(categorId);
            this.activity.getAllSubCategory(correctAmount);
        }

    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
