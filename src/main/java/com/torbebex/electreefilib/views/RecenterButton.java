/*
 * Compound view that inflates its own layout and appears with a short upward slide. show makes it
 * visible and plays the slide. hide only makes it invisible, with no animation, and the view keeps
 * its space in the layout.
 */
package com.torbebex.electreefilib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.torbebex.electreefilib.R;

public class RecenterButton extends LinearLayout {
    public TranslateAnimation slideAnimation;

    public RecenterButton(Context context) {
        this(context, null);
    }

    public RecenterButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RecenterButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R.layout.recenter_btn_layout, this);
        // The view starts 125 pixels below its final place and moves up to 0 over 300 ms. The
        // overshoot interpolator with tension 2 carries it slightly past its resting place before
        // it settles.
        this.slideAnimation = new TranslateAnimation(0.0f, 0.0f, 125.0f, 0.0f);
        this.slideAnimation.setDuration(300);
        this.slideAnimation.setInterpolator(new OvershootInterpolator(2.0f));
    }

    public void hide() {
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Replaces the animation built in the constructor with an identical one once the view has
        // finished inflating.
        this.slideAnimation = new TranslateAnimation(0.0f, 0.0f, 125.0f, 0.0f);
        this.slideAnimation.setDuration(300);
        this.slideAnimation.setInterpolator(new OvershootInterpolator(2.0f));
    }

    public void show() {
        setVisibility(View.VISIBLE);
        // The same animation object is reused, so calling show again restarts the slide from the
        // bottom.
        startAnimation(this.slideAnimation);
    }
}
