/*
 * Keeps DocumentWalletWelcomeScreen's page indicator in step with its ViewPager by passing each
 * newly selected page index to the activity's addDots. Scroll progress and scroll-state changes do
 * nothing.
 */
package com.torvirel.adrenox.documentwallet.activities;

public final class WelcomeScreenPageListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final DocumentWalletWelcomeScreen activity;

    public WelcomeScreenPageListener(DocumentWalletWelcomeScreen documentWalletWelcomeScreen) {
        this.activity = documentWalletWelcomeScreen;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        int i3 = DocumentWalletWelcomeScreen.START_INDEX;
        this.activity.getClass();
    }

    @Override
    public final void onPageSelected(int i) {
        int i2 = DocumentWalletWelcomeScreen.START_INDEX;
        // i counts from 0, so the third welcome page passes 2.
        this.activity.addDots(i);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
