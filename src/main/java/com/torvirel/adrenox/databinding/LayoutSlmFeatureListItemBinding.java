/*
 * Declares the binding for the layout_slm_feature_list_item layout. It exposes one TextView and
 * one bindable ElementList. The subclass implements setElementList, and getElementList returns the
 * value last stored, possibly null. inflate builds the row's views and binding together, while
 * bind wraps a view already inflated from that layout.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.servicelistmanager.models.ElementList;

public abstract class LayoutSlmFeatureListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView slmFeatureListName;
    @Bindable
    protected ElementList mElementList;

    /**
     * _localFieldCount is the number of observable fields the binding tracks.
     */
    public LayoutSlmFeatureListItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView slmFeatureListName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slmFeatureListName = slmFeatureListName;
    }

    public abstract void setElementList(@Nullable ElementList elementList);

    @Nullable
    public ElementList getElementList() {
        return mElementList;
    }

    /**
     * When attachToRoot is true, the new view is added to root; root also supplies its layout
     * parameters.
     */
    @NonNull
    public static LayoutSlmFeatureListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSlmFeatureListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSlmFeatureListItemBinding>inflateInternal(inflater, R.layout.layout_slm_feature_list_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static LayoutSlmFeatureListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSlmFeatureListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutSlmFeatureListItemBinding>inflateInternal(inflater, R.layout.layout_slm_feature_list_item, null, false, component);
    }

    /**
     * Binds to an existing view from layout_slm_feature_list_item. The result is cast to this
     * type.
     */
    public static LayoutSlmFeatureListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSlmFeatureListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSlmFeatureListItemBinding)bind(component, view, R.layout.layout_slm_feature_list_item);
    }
}
