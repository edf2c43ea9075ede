/*
 * Image button with a text label under its image: the constructors that take attributes call
 * LabelledImageView.makeRoom to set up the paint and reserve padding and minimum size, and onDraw
 * paints the label with drawLabel after the button has drawn itself.
 */
package com.torvirel.adrenox.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * LabelledImageView for a control that the code takes as an ImageButton.
 */
public class LabelledImageButton extends AppCompatImageButton {

    private final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Calls no makeRoom, so the paint keeps its default settings and no padding or minimum size is
     * set for a label.
     */
    public LabelledImageButton(Context context) {
        super(context);
    }

    public LabelledImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LabelledImageView.makeRoom(this, labelPaint);
    }

    public LabelledImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LabelledImageView.makeRoom(this, labelPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The label is drawn after super so that it sits on top of the background and image.
        super.onDraw(canvas);
        LabelledImageView.drawLabel(this, labelPaint, canvas);
    }
}
