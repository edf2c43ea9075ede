/*
 * Typed view holder for R.layout.maintenance_tips_layout. It holds eight final views and two
 * nullable bindable variables: a MaintenanceTips data model and a MaintenanceTipsAdapter used as
 * presenter. The static inflate and bind overloads all pass that layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied. Both setters are abstract,
 * so the subclass decides how each change marks the binding dirty.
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
import com.torvirel.adrenox.mycommunity.adapter.MaintenanceTipsAdapter;
import com.torvirel.adrenox.mycommunity.model.MaintenanceTips;

public abstract class MaintenanceTipsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final ImageView ivNewTag;
    @NonNull
    public final ImageView ivTipsIcon;
    @NonNull
    public final TextView likes;
    @NonNull
    public final ConstraintLayout ltEvent;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View view;
    /**
     * Source of the title, description, like count and view status shown by the subclass; null
     * until setDataModel runs.
     */
    @Bindable
    protected MaintenanceTips mDataModel;
    /**
     * Receives the data model when the item is clicked; null means clicks do nothing in
     * MaintenanceTipsLayoutBindingImpl.
     */
    @Bindable
    protected MaintenanceTipsAdapter mPresenter;

    /**
     * The views must arrive in this order from the subclass, which casts each one from its
     * bindings array.
     */
    public MaintenanceTipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guidelineTop
            , ImageView ivNewTag
            , ImageView ivTipsIcon
            , TextView likes
            , ConstraintLayout ltEvent
            , TextView tvDesc
            , TextView tvTitle
            , View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineTop = guidelineTop;
        this.ivNewTag = ivNewTag;
        this.ivTipsIcon = ivTipsIcon;
        this.likes = likes;
        this.ltEvent = ltEvent;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    @NonNull
    public static MaintenanceTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaintenanceTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must add the returned root view to a container, for
        // example a list item holder.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaintenanceTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MaintenanceTipsLayoutBinding>inflateInternal(inflater, R.layout.maintenance_tips_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MaintenanceTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MaintenanceTipsLayoutBinding>inflateInternal(inflater, R.layout.maintenance_tips_layout, root, attachToRoot, component);
    }
    /**
     * MaintenanceTipsLayoutBindingImpl marks the 0x1 flag and requests a rebind, which refreshes
     * every view that shows model data.
     */
    public abstract void setDataModel(@Nullable MaintenanceTips DataModel);
    @Nullable
    public MaintenanceTips getDataModel() {
        return mDataModel;
    }
    /**
     * MaintenanceTipsLayoutBindingImpl marks the 0x2 flag, which updates no view; the presenter is
     * only read when an item is clicked.
     */
    public abstract void setPresenter(@Nullable MaintenanceTipsAdapter Presenter);
    @Nullable
    public MaintenanceTipsAdapter getPresenter() {
        return mPresenter;
    }
    @Deprecated
    public static MaintenanceTipsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding that bind returns for this view and layout id to this type.
        return (MaintenanceTipsLayoutBinding)bind(component, view, R.layout.maintenance_tips_layout);
    }

    public static MaintenanceTipsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
