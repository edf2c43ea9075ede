package com.torvirel.adrenox.followmycarortribe.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvirel.adrenox.databinding.LayoutFmtContactsViewBinding;

/**
 * Container for the contacts layout; the two- and three-argument constructors inflate it.
 */
public class FMTContactsView extends ConstraintLayout {

    public FMTContactsView(Context context) {
        super(context);
    }

    /**
     * Delegates to the three-argument constructor so a view built from XML inflates the layout.
     */
    public FMTContactsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FMTContactsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent and attachToParent false, so the root gets default layout params
        // when added below.
        LayoutFmtContactsViewBinding binding = LayoutFmtContactsViewBinding.inflate(inflater, null, false);

        addView(binding.getRoot());
    }
}
