/*
 * Positions, scales and fades ViewPager2 pages for the tribe pagers, and both modes apply the same
 * formula. Each page is shifted by -(2*spacing+margin)*position, which pulls neighbours toward the
 * centre. Pages within one position of the centre also shrink vertically and fade by the same
 * factor, which never drops below 0.7.
 */
package com.torvirel.adrenox.followmycarortribe.activities;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class TribePageTransformer implements ViewPager2.PageTransformer {
    public final int mode;

    public final float spacing;
    public final float margin;

    public TribePageTransformer(float spacing, float margin, int mode) {
        this.mode = mode;
        this.spacing = spacing;
        this.margin = margin;
    }

    @Override
    public final void transformPage(View page, float position) {
        switch (mode) {
            case 0: {
                // Follower screen
                float translation = -(spacing * 2.0F + margin) * position;
                if (position < -1.0F) {
                    // Pages past the left neighbour move the opposite way. With spacing 10, margin
                    // 0 and position -2, translation is 40 but the page moves by -40.
                    page.setTranslationX(-translation);
                } else if (position <= 1.0F) {
                    // Position 0 gives 1-0.142857, about 0.857. Position 1 gives about 0.143 and
                    // position -1 gives a negative value, so both are clamped to 0.7.
                    float scale = Math.max(0.7F, 1.0F - Math.abs(position - 0.14285715F));
                    page.setTranslationX(translation);
                    page.setScaleY(scale);
                    page.setAlpha(scale);
                } else {
                    // Pages beyond the right neighbour are fully transparent but still translated.
                    page.setAlpha(0.0F);
                    page.setTranslationX(translation);
                }
                return;
            }
            default: {
                // Leader screen
                float translation = -(spacing * 2.0F + margin) * position;
                if (position < -1.0F) {
                    page.setTranslationX(-translation);
                } else if (position <= 1.0F) {
                    float scale = Math.max(0.7F, 1.0F - Math.abs(position - 0.14285715F));
                    page.setTranslationX(translation);
                    page.setScaleY(scale);
                    page.setAlpha(scale);
                } else {
                    page.setAlpha(0.0F);
                    page.setTranslationX(translation);
                }
            }
        }
    }
}
