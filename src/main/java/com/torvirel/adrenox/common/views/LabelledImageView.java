package com.torvirel.adrenox.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image control of a written layout that has no picture of its own (tools/place_views.py gives it
 * the placeholder image): it writes its content description under the image, so that a person sees
 * what it does. The label shows and hides with the control.
 */
public class LabelledImageView extends AppCompatImageView {

    private final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public LabelledImageView(Context context) {
        super(context);
    }

    public LabelledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        makeRoom(this, labelPaint);
    }

    public LabelledImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        makeRoom(this, labelPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLabel(this, labelPaint, canvas);
    }

    /**
     * A line under the image for the label, and the label's width with a space on each side (two never touch).
     * The image gets at least the placeholder's size (32dp): a smaller picture the code sets is scaled up to it.
     */
    static void makeRoom(ImageView view, TextPaint paint) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                view.getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFF212121);
        CharSequence label = view.getContentDescription();
        if (label == null) {
            return;
        }
        Paint.FontMetricsInt line = paint.getFontMetricsInt();
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                view.getPaddingBottom() + line.bottom - line.top);
        int image = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32,
                view.getResources().getDisplayMetrics()));
        view.setMinimumWidth(Math.max((int) Math.ceil(paint.measureText(label.toString()) + paint.getTextSize()), image)
                + view.getPaddingLeft() + view.getPaddingRight());
        view.setMinimumHeight(view.getPaddingTop() + image + view.getPaddingBottom());
    }

    /** The label on a light strip, readable on the screens' light and dark backgrounds alike. */
    static void drawLabel(ImageView view, TextPaint paint, Canvas canvas) {
        CharSequence label = view.getContentDescription();
        if (label != null) {
            Paint.FontMetricsInt line = paint.getFontMetricsInt();
            float top = view.getHeight() - view.getPaddingBottom();
            int color = paint.getColor();
            paint.setColor(0xFFEEEEEE);
            float gap = paint.getTextSize() / 4;
            canvas.drawRect(gap, top, view.getWidth() - gap, top + line.bottom - line.top, paint);
            paint.setColor(color);
            canvas.drawText(label.toString(), view.getWidth() / 2f, top - line.top, paint);
        }
    }
}
