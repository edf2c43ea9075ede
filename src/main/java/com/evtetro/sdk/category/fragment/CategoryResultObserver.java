/*
 * Passes each observed change to one of two static CategoryResultFragment handlers. The handler is
 * picked by an action code set at construction.
 */
package com.evtetro.sdk.category.fragment;

import androidx.lifecycle.Observer;

import com.evtetro.sdk.category.utils.CategoryResultData;

public final class CategoryResultObserver implements Observer {
    /**
     * 0 routes to the category-result handler; every other value goes to the selected-result
     * handler.
     */
    public final int action;
    public final CategoryResultFragment fragment;

    public CategoryResultObserver(CategoryResultFragment categoryResultFragment, int action) {
        this.action = action;
        this.fragment = categoryResultFragment;
    }

    // Forwards the observed data to the fragment handler selected by action.
    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                // The raw Observer delivers an Object, so a value of any other type fails here
                // with ClassCastException.
                CategoryResultFragment.onCategoryResultData(this.fragment, (CategoryResultData) obj);
                return;
            default:
                CategoryResultFragment.onSelectedResultData(this.fragment, (CategoryResultData) obj);
                return;
        }
    }
}
