// Stand-in for the map SDK's ManeuverView (outside code, not served): an arrow pointing the way
// the maneuver turns.
package com.evtetro.sdk.plugin.directions.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ManeuverView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String type;
    private String modifier;
    private float roundaboutAngle = 180f;
    private int primaryColor = Color.WHITE;
    private int secondaryColor = Color.GRAY;

    public ManeuverView(Context context) {
        super(context);
    }

    public ManeuverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ManeuverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setManeuverTypeAndModifier(String type, String modifier) {
        this.type = type;
        this.modifier = modifier;
        invalidate();
    }

    public void setRoundaboutAngle(float roundaboutAngle) {
        this.roundaboutAngle = roundaboutAngle;
        invalidate();
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        invalidate();
    }

    public void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
        invalidate();
    }

    /** The arrow's turn in degrees clockwise from straight ahead. */
    float turnAngle() {
        if (type != null && (type.startsWith("roundabout") || type.startsWith("rotary"))) {
            return roundaboutAngle;
        }
        if (modifier == null) {
            return 0f;
        }
        switch (modifier) {
            case "uturn":
                return 180f;
            case "sharp right":
                return 135f;
            case "right":
                return 90f;
            case "slight right":
                return 45f;
            case "slight left":
                return -45f;
            case "left":
                return -90f;
            case "sharp left":
                return -135f;
            default:
                return 0f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float size = Math.min(w, h);
        if (size <= 0) {
            return;
        }
        canvas.save();
        canvas.rotate(turnAngle(), w / 2, h / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 8);
        paint.setColor(secondaryColor);
        canvas.drawLine(w / 2, h / 2 + size * 0.4f, w / 2, h / 2, paint);
        paint.setColor(primaryColor);
        canvas.drawLine(w / 2, h / 2, w / 2, h / 2 - size * 0.25f, paint);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        path.moveTo(w / 2, h / 2 - size * 0.45f);
        path.lineTo(w / 2 - size * 0.2f, h / 2 - size * 0.2f);
        path.lineTo(w / 2 + size * 0.2f, h / 2 - size * 0.2f);
        path.close();
        canvas.drawPath(path, paint);
        canvas.restore();
    }
}
