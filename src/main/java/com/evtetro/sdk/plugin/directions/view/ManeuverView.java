/*
 * Setters store the maneuver, colours and roundabout angle in public fields and invalidate, and
 * onDraw reads them on each pass. It paints a filled circle of half the shorter side, then either
 * an arc for roundabout and rotary types or an up-pointing arrow rotated about the centre by
 * arrowRotation.
 */
package com.evtetro.sdk.plugin.directions.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * Draws the turn arrow of a route step: a straight arrow turned by the maneuver's modifier, a
 * U-turn or a roundabout arc, in the primary colour over the secondary-coloured circle.
 */
public class ManeuverView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public String maneuverType = "";
    public String maneuverModifier = "";
    /**
     * Degrees of arc drawn for a roundabout; setRoundaboutAngle keeps it within 0 to 360.
     */
    public float roundaboutAngle = 180f;
    public int primaryColor = Color.BLACK;
    public int secondaryColor = Color.LTGRAY;

    public ManeuverView(Context context) {
        super(context);
    }

    public ManeuverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setManeuverTypeAndModifier(String type, String modifier) {
        // Lowercased with Locale.ENGLISH, as DirectionsUtils does, so the same server strings
        // match the switches here.
        maneuverType = type == null ? "" : type.toLowerCase(Locale.ENGLISH);
        maneuverModifier = modifier == null ? "" : modifier.toLowerCase(Locale.ENGLISH);
        invalidate();
    }

    /** The exit angle of a roundabout, in degrees. */
    public void setRoundaboutAngle(float angle) {
        // Example: 450 is clamped to 360 and -10 to 0.
        roundaboutAngle = Math.max(0f, Math.min(360f, angle));
        invalidate();
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
        invalidate();
    }

    public void setSecondaryColor(int color) {
        secondaryColor = color;
        invalidate();
    }

    /** Turn of the arrow from straight ahead, in degrees (negative to the left). */
    public float arrowRotation() {
        // Canvas.rotate turns clockwise for positive degrees, so right turns are positive;
        // "straight", empty or unknown modifiers keep the arrow pointing up.
        switch (maneuverModifier) {
            case "left":
                return -90f;
            case "sharp left":
                return -135f;
            case "slight left":
                return -45f;
            case "right":
                return 90f;
            case "sharp right":
                return 135f;
            case "slight right":
                return 45f;
            case "uturn":
                return 180f;
            default:
                return 0f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float cx = w / 2f;
        float cy = h / 2f;
        float r = Math.min(w, h) / 2f;
        // A view not yet laid out has zero size and draws nothing.
        if (r <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(secondaryColor);
        canvas.drawCircle(cx, cy, r, paint);

        paint.setColor(primaryColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 5f);
        // Only the type chooses the arc; the modifier is ignored. Canvas angles run clockwise from
        // three o'clock, so 90 is the bottom and a negative sweep goes anticlockwise: a 180 sweep
        // ends at the top.
        if ("roundabout".equals(maneuverType) || "rotary".equals(maneuverType)) {
            // The arc runs from the entry at the bottom round to the exit angle.
            canvas.drawArc(cx - r / 2f, cy - r / 2f, cx + r / 2f, cy + r / 2f, 90f, -roundaboutAngle, false, paint);
            return;
        }
        // save and restore keep the rotation from reaching later drawing.
        canvas.save();
        canvas.rotate(arrowRotation(), cx, cy);
        // Before rotation the shaft runs from 0.6r below the centre to 0.4r above it, and the
        // triangle head spans 0.3r to 0.7r above, 0.6r wide.
        canvas.drawLine(cx, cy + r * 0.6f, cx, cy - r * 0.4f, paint);
        paint.setStyle(Paint.Style.FILL);
        // The Path field is reset and reused on each pass instead of being allocated in onDraw.
        path.reset();
        path.moveTo(cx, cy - r * 0.7f);
        path.lineTo(cx - r * 0.3f, cy - r * 0.3f);
        path.lineTo(cx + r * 0.3f, cy - r * 0.3f);
        path.close();
        canvas.drawPath(path, paint);
        canvas.restore();
    }
}
