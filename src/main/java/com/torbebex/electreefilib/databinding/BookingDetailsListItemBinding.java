/*
 * Binds the two TextView children of the booking_details_list_item layout to final fields, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, which can also
 * take an already inflated root; a missing child throws before any binding is built.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class BookingDetailsListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView paramsKey;

    @NonNull
    public final TextView paramsValue;

    public BookingDetailsListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView paramsKey,
            @NonNull TextView paramsValue) {
        this.rootView = rootView;
        this.paramsKey = paramsKey;
        this.paramsValue = paramsValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookingDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookingDetailsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach; attaching is done below by hand. A true flag with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.booking_details_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookingDetailsListItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.paramsKey;
            TextView paramsKey = ViewBindings.findChildViewById(rootView, id);
            if (paramsKey == null) {
                break missingId;
            }

            id = R.id.paramsValue;
            TextView paramsValue = ViewBindings.findChildViewById(rootView, id);
            if (paramsValue == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new BookingDetailsListItemBinding((LinearLayout) rootView, paramsKey, paramsValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
