/*
 * Material text input field whose click handling runs as usual but always reports the click as
 * consumed.
 */
package com.torvirel.adrenox.followmycarortribe.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

public class CustomTouchEditText extends TextInputEditText {

    public CustomTouchEditText(@NonNull Context context) {
        super(context);
    }

    public CustomTouchEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * super still fires any click listener; its return value is discarded in favour of true.
     */
    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }
}
