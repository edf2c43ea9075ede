/*
 * Turns a view click into a call to one of three static handlers on CategorySearchFragment. The
 * handler is chosen by an integer fixed at construction, so one listener class can back several
 * controls.
 */
package com.evtetro.sdk.category.fragment;

import android.view.View;

public final class CategorySearchClickListener implements View.OnClickListener {
    /**
     * 0 selects the back handler and 1 the done handler; any other value, including negatives,
     * reaches the clear handler.
     */
    public final int action;
    public final CategorySearchFragment fragment;

    public CategorySearchClickListener(CategorySearchFragment categorySearchFragment, int action) {
        this.action = action;
        this.fragment = categorySearchFragment;
    }

    // Forwards the click to the fragment handler selected by action.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CategorySearchFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                CategorySearchFragment.onDoneClick(this.fragment, view);
                return;
            default:
                CategorySearchFragment.onClearClick(this.fragment, view);
                return;
        }
    }
}
