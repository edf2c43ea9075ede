/*
 * Turns a view click into a call to one of three static handlers on CategoryResultFragment. The
 * handler is chosen by an integer fixed at construction, so one listener class can serve several
 * buttons.
 */
package com.evtetro.sdk.category.fragment;

import android.view.View;

public final class CategoryResultClickListener implements View.OnClickListener {
    /**
     * 0 selects the close handler and 1 the retry handler; any other value, including negatives,
     * falls through to the toggle-view handler.
     */
    public final int action;
    public final CategoryResultFragment fragment;

    public CategoryResultClickListener(CategoryResultFragment categoryResultFragment, int action) {
        this.action = action;
        this.fragment = categoryResultFragment;
    }

    // Forwards the click to the fragment handler selected by action.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CategoryResultFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                CategoryResultFragment.onRetryClick(this.fragment, view);
                return;
            default:
                CategoryResultFragment.onToggleViewClick(this.fragment, view);
                return;
        }
    }
}
