/*
 * Clickable text span that, when tapped, asks the terms listener held on the given Util instance
 * to show the terms and conditions. It draws without the underline that ClickableSpan adds by
 * default.
 */
package com.torvirel.adrenox.common.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class TermsAndConditionsSpan extends ClickableSpan {
    public final Util util;

    public TermsAndConditionsSpan(Util util) {
        this.util = util;
    }

    @Override
    public void onClick(View view) {
        view.invalidate();
        this.util.termsListener.showTermsAndCondition();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
