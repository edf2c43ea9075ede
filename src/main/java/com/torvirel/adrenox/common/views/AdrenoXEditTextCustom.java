package com.torvirel.adrenox.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field that gives up its focus when the keyboard is closed with back, so the cursor does
 * not stay blinking in a field nobody is typing in.
 */
public class AdrenoXEditTextCustom extends AppCompatEditText {

    public AdrenoXEditTextCustom(Context context) {
        super(context);
    }

    public AdrenoXEditTextCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdrenoXEditTextCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
