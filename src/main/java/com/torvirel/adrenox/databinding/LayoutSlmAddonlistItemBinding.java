/*
 * Declares the views and bindable variables of the layout_slm_addonlist_item layout, along with
 * the static methods that build its binding. The eight view fields are fixed when the binding is
 * constructed. packageModel, disableAddOn1, color and presenter are stored by the subclass's
 * setters, and the getters here read them back. inflate creates the hierarchy and binding
 * together; bind wraps a view already inflated from the layout.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.torvirel.adrenox.servicelistmanager.activities.SLMHomeActivity;
import com.torvirel.adrenox.servicelistmanager.models.PackageModel;

public abstract class LayoutSlmAddonlistItemBinding extends ViewDataBinding {
    @NonNull
    public final Guideline glVerticalPart;
    @NonNull
    public final ImageView imageView30;
    @NonNull
    public final ConstraintLayout slmAddonContainer;
    @NonNull
    public final View slmAddonView;
    @NonNull
    public final Button slmButtonSubscribe;
    @NonNull
    public final TextView txtSlmAddonName;
    @NonNull
    public final TextView txtSlmSubscriptionNo;
    @NonNull
    public final View view14;
    /**
     * The subclass passes this to the presenter's subScribeClick and addOnClick at click time.
     */
    @Bindable
    protected PackageModel mPackageModel;
    /**
     * Primitive, so it is false until set. It is read only by the container's click handler.
     */
    @Bindable
    protected boolean mDisableAddOn1;
    /**
     * Kept as a string and handed as it is to addOnClick.
     */
    @Bindable
    protected String mColor;
    /**
     * Receives both click callbacks of the subclass. When it is null, taps do nothing.
     */
    @Bindable
    protected SLMHomeActivity mPresenter;

    /**
     * _localFieldCount counts the observable fields tracked; the subclass passes 0.
     */
    public LayoutSlmAddonlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline glVerticalPart, ImageView imageView30, ConstraintLayout slmAddonContainer,
        View slmAddonView, Button slmButtonSubscribe, TextView txtSlmAddonName,
        TextView txtSlmSubscriptionNo, View view14) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glVerticalPart = glVerticalPart;
        this.imageView30 = imageView30;
        this.slmAddonContainer = slmAddonContainer;
        this.slmAddonView = slmAddonView;
        this.slmButtonSubscribe = slmButtonSubscribe;
        this.txtSlmAddonName = txtSlmAddonName;
        this.txtSlmSubscriptionNo = txtSlmSubscriptionNo;
        this.view14 = view14;
    }

    public abstract void setPackageModel(@Nullable PackageModel packageModel);

    @Nullable
    public PackageModel getPackageModel() {
        return mPackageModel;
    }

    public abstract void setDisableAddOn1(boolean disableAddOn1);

    public boolean getDisableAddOn1() {
        return mDisableAddOn1;
    }

    public abstract void setColor(@Nullable String color);

    @Nullable
    public String getColor() {
        return mColor;
    }

    public abstract void setPresenter(@Nullable SLMHomeActivity presenter);

    @Nullable
    public SLMHomeActivity getPresenter() {
        return mPresenter;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. root also provides layout
     * parameters, as in LayoutInflater.inflate.
     */
    @NonNull
    public static LayoutSlmAddonlistItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSlmAddonlistItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSlmAddonlistItemBinding>inflateInternal(inflater, R.layout.layout_slm_addonlist_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static LayoutSlmAddonlistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSlmAddonlistItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutSlmAddonlistItemBinding>inflateInternal(inflater, R.layout.layout_slm_addonlist_item, null, false, component);
    }

    /**
     * Binds a view already inflated from layout_slm_addonlist_item, using the default component.
     */
    public static LayoutSlmAddonlistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSlmAddonlistItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSlmAddonlistItemBinding)bind(component, view, R.layout.layout_slm_addonlist_item);
    }
}
