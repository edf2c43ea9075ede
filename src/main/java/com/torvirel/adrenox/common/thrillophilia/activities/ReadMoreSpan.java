/*
 * Clickable label that switches a TextView between its shortened and its full description. On
 * click it restores the full text kept in the view's tag and registers a new cut. When isExpanded
 * is true the next view shows all lines with Read Less; when false it shows eight lines with Read
 * More, so each click flips the state.
 */
package com.torvirel.adrenox.common.thrillophilia.activities;

import android.view.View;
import android.widget.TextView;

import com.torvirel.adrenox.common.thrillophilia.MRVSpannable;

import org.jetbrains.annotations.NotNull;

public final class ReadMoreSpan extends MRVSpannable {

    public final TextView textView;

    public final boolean isExpanded;

    @Override
    public void onClick(@NotNull View widget) {
        TextView textView = this.textView;
        textView.setLayoutParams(textView.getLayoutParams());
        // Depends on the tag that makeTextViewResizable set before the first cut.
        textView.setText(textView.getTag().toString(), TextView.BufferType.SPANNABLE);
        textView.invalidate();
        if (this.isExpanded) {
            AttractionDetailsActivity.makeTextViewResizable(textView, -1, "Read Less", false);
        } else {
            AttractionDetailsActivity.makeTextViewResizable(textView, 8, "Read More", true);
        }

    }

    public ReadMoreSpan(TextView textView, boolean isExpanded) {
        super(false);
        this.textView = textView;
        this.isExpanded = isExpanded;
    }
}
