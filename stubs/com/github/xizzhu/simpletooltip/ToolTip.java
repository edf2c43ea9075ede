// Stand-in for com.github.xizzhu.simpletooltip.ToolTip (simple-tool-tip; not served by a
// registry): the text of a tip and how it looks.
package com.github.xizzhu.simpletooltip;

import android.graphics.Color;
import android.graphics.Typeface;

public class ToolTip {
    final CharSequence text;
    final int textColor;
    final float textSize;
    final int backgroundColor;
    final int leftPadding;
    final int topPadding;
    final int rightPadding;
    final int bottomPadding;
    final Typeface typeface;

    private ToolTip(Builder builder) {
        text = builder.text;
        textColor = builder.textColor;
        textSize = builder.textSize;
        backgroundColor = builder.backgroundColor;
        leftPadding = builder.leftPadding;
        topPadding = builder.topPadding;
        rightPadding = builder.rightPadding;
        bottomPadding = builder.bottomPadding;
        typeface = builder.typeface;
    }

    public static class Builder {
        private CharSequence text;
        private int textColor = Color.WHITE;
        /** In pixels; 0 keeps the TextView's own size. */
        private float textSize;
        private int backgroundColor = Color.DKGRAY;
        private int leftPadding;
        private int topPadding;
        private int rightPadding;
        private int bottomPadding;
        private Typeface typeface;

        public Builder withText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder withTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder withTextSize(float pixels) {
            this.textSize = pixels;
            return this;
        }

        public Builder withBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder withPadding(int left, int top, int right, int bottom) {
            this.leftPadding = left;
            this.topPadding = top;
            this.rightPadding = right;
            this.bottomPadding = bottom;
            return this;
        }

        public Builder withTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public ToolTip build() {
            return new ToolTip(this);
        }
    }
}
