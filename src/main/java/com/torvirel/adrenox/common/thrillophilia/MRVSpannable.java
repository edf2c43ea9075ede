/*
 * Clickable text span whose own click does nothing, so any behaviour comes from subclasses that
 * override onClick. It draws its text bold in a fixed blue and underlines it only when the
 * constructor flag is true.
 */
package com.torvirel.adrenox.common.thrillophilia;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class MRVSpannable extends ClickableSpan {

    public final boolean underlined;

    public MRVSpannable(boolean underlined) {
        super();
        this.underlined = underlined;
    }

    @Override
    public void onClick(@NonNull View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(this.underlined);
        ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        ds.setColor(Color.parseColor("#2B669F"));
    }
}
