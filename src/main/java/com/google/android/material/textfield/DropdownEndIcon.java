package com.google.android.material.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * The app's own drop-down end icon of a text field (not material's): endIconView is the icon's
 * view, editText the field's text view once one is attached.
 */
public final class DropdownEndIcon {
    public final View endIconView;
    public AutoCompleteTextView editText;

    public DropdownEndIcon(View endIconView) {
        this.endIconView = endIconView;
    }
}
