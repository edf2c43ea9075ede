/*
 * Runs once, on the first layout after makeTextViewResizable registers it, when the TextView's
 * line breaks are known. It rewrites the text to end with the label. It then turns that label into
 * a ReadMoreSpan carrying isExpanded, which decides whether the next click shows everything or
 * shortens the text again.
 */
package com.torvirel.adrenox.common.thrillophilia.activities;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Cuts the text after the given number of lines and appends a clickable label
 * that toggles between the short and the full text.
 */
public final class ReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final TextView textView;

    public final int maxLines;

    public final String moreText;

    /**
     * Passed unchanged to the span. True means the view is currently cut, so a click should show
     * the full text.
     */
    public final boolean isExpanded;

    public ReadMoreLayoutListener(TextView textView, int maxLines, String moreText, boolean isExpanded) {
        this.textView = textView;
        this.maxLines = maxLines;
        this.moreText = moreText;
        this.isExpanded = isExpanded;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed first so that the setText calls below, which trigger new layouts, do not run
        // this listener again.
        this.textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        String text;
        // A limit of zero keeps only the first line.
        if (this.maxLines == 0) {
            int lineEnd = this.textView.getLayout().getLineEnd(0);
            text = this.textView.getText().subSequence(0, lineEnd - this.moreText.length() + 1) + " " + this.moreText;
        } else if (this.maxLines > 0 && this.textView.getLineCount() >= this.maxLines) {
            // The label replaces the tail of the last kept line. For example, with lineEnd 400 and
            // "Read More" (9 characters), 392 characters are kept, followed by a space and the
            // label.
            int lineEnd = this.textView.getLayout().getLineEnd(this.maxLines - 1);
            text = this.textView.getText().subSequence(0, lineEnd - this.moreText.length() + 1) + " " + this.moreText;
        } else {
            // With fewer lines than the limit, or a negative limit, all text is kept and the label
            // is simply appended.
            int lineEnd = this.textView.getLayout().getLineEnd(this.textView.getLayout().getLineCount() - 1);
            text = this.textView.getText().subSequence(0, lineEnd) + " " + this.moreText;
        }

        this.textView.setText(text);
        // LinkMovementMethod is what lets the clickable span receive taps.
        this.textView.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is re-read as HTML, so markup in the description renders and entities decode.
        // The span is then placed by searching the resulting plain string.
        Spanned spanned = Html.fromHtml(this.textView.getText().toString());
        String plainText = spanned.toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        // The span covers the first occurrence of the label in the plain text.
        if (plainText.contains(this.moreText)) {
            builder.setSpan(new ReadMoreSpan(this.textView, this.isExpanded), plainText.indexOf(this.moreText),
                    plainText.indexOf(this.moreText) + this.moreText.length(), 0);
        }

        this.textView.setText(builder, TextView.BufferType.SPANNABLE);
    }

}
