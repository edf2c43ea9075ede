// Stand-in for material's SearchBar (material 1.8+, newer than the build's 1.4.0): a toolbar the
// app's dispatcher sets focusable in touch mode.
package com.google.android.material.search;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public class SearchBar extends Toolbar {

    public SearchBar(Context context) {
        super(context);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
