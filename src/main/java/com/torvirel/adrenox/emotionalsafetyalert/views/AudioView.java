/*
 * Custom view that draws a static waveform from a byte buffer. updateVisualizer stores the buffer
 * and invalidates the view. onDraw then samples 90 points and draws a centre line plus one
 * mirrored vertical bar per sample; each bar shrinks as its byte's magnitude grows. Until a buffer
 * is supplied, nothing is drawn.
 */
package com.torvirel.adrenox.emotionalsafetyalert.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvirel.adrenox.R;

public class AudioView extends View {
    public final Paint paint = new Paint();
    public byte[] audioData;
    public final Rect bounds = new Rect();

    public AudioView(Context context) {
        super(context);
        initPaint();
    }

    public AudioView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public AudioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        audioData = null;
        paint.setStrokeWidth(2f);
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.black_center_color));
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (audioData == null) {
            return;
        }

        bounds.set(0, 0, getWidth(), getHeight());
        // The width is split into 90 equal slots. For example, a 900 px wide view gives 10 px
        // slots, and bar 0 sits at x = 5, the centre of its slot.
        float width = getWidth() / 90f;
        // step maps a slot to a buffer index. For example, 180 bytes give step 2, so the slots
        // read indices 0, 2, 4 and so on.
        float step = audioData.length / 90f;
        canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, paint);

        paint.setStrokeWidth(2f);
        for (int i = 0; i < 90; i++) {
            int index = (int) Math.ceil(i * step);
            // Math.abs works on the byte widened to int, so -128 gives 128 and a zero-length bar.
            // With height 200 and a byte of 64, (100 * 64) / 128 = 50, so top is 50 and bottom is
            // 150. A byte of 0 spans the full height.
            int top = getHeight() / 2 - getHeight() / 2 * (128 - Math.abs(audioData[index])) / 128;
            int bottom = getHeight() / 2 + getHeight() / 2 * (128 - Math.abs(audioData[index])) / 128;
            float lineX = i * width + width / 2;
            canvas.drawLine(lineX, top, lineX, getHeight() / 2f, paint);
            canvas.drawLine(lineX, bottom, lineX, getHeight() / 2f, paint);
        }

    }

    /**
     * Stores the buffer by reference and requests a redraw. Passing null leaves the view blank on
     * the next draw.
     */
    public void updateVisualizer(byte[] data) {
        audioData = data;
        invalidate();;
    }
}
