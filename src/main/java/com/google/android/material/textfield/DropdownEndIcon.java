package com.google.android.material.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * The app's own drop-down end icon of a text field (not material's): d is the icon's view, h the
 * field's text view once one is attached.
 */
public final class DropdownEndIcon {
    public final View d;
    public AutoCompleteTextView h;

    public DropdownEndIcon(View endIconView) {
        this.d = endIconView;
    }
}
