/*
 * Typed view holder for R.layout.layout_unsaved_office. It holds eleven final view fields assigned
 * once in the constructor, plus a nullable bindable SearchPlaceAndPoiActivity. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. When no component is given, they use DataBindingUtil.getDefaultComponent(). The
 * activity setter is abstract, so the subclass decides how a change is recorded and when views are
 * rebound.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity;

public abstract class LayoutUnsavedOfficeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clMenuOfficeIcon;
    @NonNull
    public final ConstraintLayout clOffice;
    @NonNull
    public final Guideline guideline125;
    @NonNull
    public final Guideline guideline126;
    @NonNull
    public final Guideline guideline127;
    @NonNull
    public final ImageView ivPoiMenu;
    @NonNull
    public final ImageView ivofficesign;
    @NonNull
    public final ConstraintLayout parentLayoutUnsavedOffice;
    @NonNull
    public final TextView tvofficeAddress;
    @NonNull
    public final TextView tvofficeName;
    @NonNull
    public final View view16;
    /**
     * Null until the subclass setter runs; getSearchPlaceAndPoiActivity returns it as stored, null
     * included.
     */
    @Bindable
    protected SearchPlaceAndPoiActivity mSearchPlaceAndPoiActivity;

    /**
     * The view arguments must arrive in exactly this order from the subclass constructor, which
     * casts them out of its bindings array. _localFieldCount goes on to ViewDataBinding, and
     * LayoutUnsavedOfficeBindingImpl passes 0.
     */
    public LayoutUnsavedOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clMenuOfficeIcon
            , ConstraintLayout clOffice
            , Guideline guideline125
            , Guideline guideline126
            , Guideline guideline127
            , ImageView ivPoiMenu
            , ImageView ivofficesign
            , ConstraintLayout parentLayoutUnsavedOffice
            , TextView tvofficeAddress
            , TextView tvofficeName
            , View view16) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMenuOfficeIcon = clMenuOfficeIcon;
        this.clOffice = clOffice;
        this.guideline125 = guideline125;
        this.guideline126 = guideline126;
        this.guideline127 = guideline127;
        this.ivPoiMenu = ivPoiMenu;
        this.ivofficesign = ivofficesign;
        this.parentLayoutUnsavedOffice = parentLayoutUnsavedOffice;
        this.tvofficeAddress = tvofficeAddress;
        this.tvofficeName = tvofficeName;
        this.view16 = view16;
    }

    @NonNull
    public static LayoutUnsavedOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component; when attachToRoot is
        // true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutUnsavedOfficeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutUnsavedOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, LayoutInflater has no parent from which to build layout params, so the
        // root element's layout attributes are not applied until the view is added to a parent.
        return ViewDataBinding.<LayoutUnsavedOfficeBinding>inflateInternal(inflater, R.layout.layout_unsaved_office, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutUnsavedOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutUnsavedOfficeBinding>inflateInternal(inflater, R.layout.layout_unsaved_office, root, attachToRoot, component);
    }
    /**
     * LayoutUnsavedOfficeBindingImpl stores the value in mSearchPlaceAndPoiActivity, marks it
     * dirty and requests a rebind.
     */
    public abstract void setSearchPlaceAndPoiActivity(@Nullable SearchPlaceAndPoiActivity SearchPlaceAndPoiActivity);
    @Nullable
    public SearchPlaceAndPoiActivity getSearchPlaceAndPoiActivity() {
        return mSearchPlaceAndPoiActivity;
    }
    @Deprecated
    public static LayoutUnsavedOfficeBinding bind(@NonNull View view, @Nullable Object component) {
        // The two-argument ViewDataBinding.bind returns a ViewDataBinding for the view and layout
        // id; the cast narrows it to this type.
        return (LayoutUnsavedOfficeBinding)bind(component, view, R.layout.layout_unsaved_office);
    }

    public static LayoutUnsavedOfficeBinding bind(@NonNull View view) {
        // Same as the two-argument form, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
