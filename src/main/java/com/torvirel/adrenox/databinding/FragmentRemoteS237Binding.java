/*
 * Exposes the views of the fragment_remote_s237 layout as final fields, together with one bindable
 * presenter of type RemoteFragmentS237. Static factories either inflate that layout or attach to a
 * view already inflated from it. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those hand the layout
 * id to ViewDataBinding.inflateInternal or bind. The field values arrive through the constructor
 * from a subclass such as FragmentRemoteS237BindingImpl, which also implements setPresenter and
 * decides when a presenter change reaches the views.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.remote.fragments.RemoteFragmentS237;

/**
 * Abstract: setPresenter and the rebinding logic are left to a subclass, while this class stores
 * the view references and the presenter and offers the entry points for creating a binding.
 */
public abstract class FragmentRemoteS237Binding extends ViewDataBinding {

    /**
     * The guideline fields are stored for reference only; no method here reads or changes them
     * after construction.
     */
    @NonNull
    public final Guideline guideline113;

    @NonNull
    public final Guideline guideline116;

    @NonNull
    public final Guideline guideline117;

    @NonNull
    public final Guideline guideline118;

    @NonNull
    public final Guideline guideline119;

    @NonNull
    public final Guideline guideline120;

    @NonNull
    public final Guideline guideline121;

    @NonNull
    public final Guideline guideline122;

    @NonNull
    public final Guideline guideline123;

    @NonNull
    public final Guideline guideline124;

    @NonNull
    public final Guideline guideline127;

    /**
     * ivAcOffS237 and the other button images get a click listener in
     * FragmentRemoteS237BindingImpl.executeBindings, while ivBgCircularS237, ivRemoteBg and
     * ivRemoteStatusW601 get none.
     */
    @NonNull
    public final ImageView ivAcOffS237;

    @NonNull
    public final ImageView ivAcOnS237;

    @NonNull
    public final ImageView ivBgCircularS237;

    @NonNull
    public final ImageView ivBlinkS237;

    @NonNull
    public final ImageView ivCentralLockS237;

    @NonNull
    public final ImageView ivCentralUnlockS237;

    @NonNull
    public final ImageView ivClimateSettingsS237;

    @NonNull
    public final ImageView ivHazardS237;

    @NonNull
    public final ImageView ivHeadlampS237;

    @NonNull
    public final ImageView ivRemoteBg;

    @NonNull
    public final ImageView ivRemoteStatusW601;

    @NonNull
    public final ImageView ivSunroofS237;

    @NonNull
    public final ImageView ivWindowsS237;

    @NonNull
    public final ConstraintLayout layoutRemoteS237;

    @NonNull
    public final LinearLayout llRefreshSessionS237;

    @NonNull
    public final ImageView refreshClickS237;

    @NonNull
    public final ImageView s237ChargingBg;

    @NonNull
    public final ImageView s237StartCharging;

    @NonNull
    public final ImageView s237StopCharging;

    @NonNull
    public final TextView tvSwipeRightLabelS237;

    @NonNull
    public final TextView tvTextLabelCommand;

    @NonNull
    public final TextView tvVariantDisableHint;

    /**
     * Protected so the subclass setter can write it directly; getPresenter returns it and the
     * subclass click callbacks read it at click time, so it may be null until setPresenter runs.
     */
    @Bindable
    protected RemoteFragmentS237 mPresenter;

    /**
     * The first parameters are the binding component, the root view and the count of observed
     * local fields, followed by every view in field order. The subclass passes 0 for the count and
     * takes the views from its mapped array, so swapping two arguments of the same type would
     * silently swap fields.
     */
    public FragmentRemoteS237Binding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline guideline113, Guideline guideline116,
        Guideline guideline117, Guideline guideline118, Guideline guideline119,
        Guideline guideline120, Guideline guideline121, Guideline guideline122,
        Guideline guideline123, Guideline guideline124, Guideline guideline127,
        ImageView ivAcOffS237, ImageView ivAcOnS237, ImageView ivBgCircularS237,
        ImageView ivBlinkS237, ImageView ivCentralLockS237, ImageView ivCentralUnlockS237,
        ImageView ivClimateSettingsS237, ImageView ivHazardS237, ImageView ivHeadlampS237,
        ImageView ivRemoteBg, ImageView ivRemoteStatusW601, ImageView ivSunroofS237,
        ImageView ivWindowsS237, ConstraintLayout layoutRemoteS237,
        LinearLayout llRefreshSessionS237, ImageView refreshClickS237, ImageView s237ChargingBg,
        ImageView s237StartCharging, ImageView s237StopCharging, TextView tvSwipeRightLabelS237,
        TextView tvTextLabelCommand, TextView tvVariantDisableHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline113 = guideline113;
        this.guideline116 = guideline116;
        this.guideline117 = guideline117;
        this.guideline118 = guideline118;
        this.guideline119 = guideline119;
        this.guideline120 = guideline120;
        this.guideline121 = guideline121;
        this.guideline122 = guideline122;
        this.guideline123 = guideline123;
        this.guideline124 = guideline124;
        this.guideline127 = guideline127;
        this.ivAcOffS237 = ivAcOffS237;
        this.ivAcOnS237 = ivAcOnS237;
        this.ivBgCircularS237 = ivBgCircularS237;
        this.ivBlinkS237 = ivBlinkS237;
        this.ivCentralLockS237 = ivCentralLockS237;
        this.ivCentralUnlockS237 = ivCentralUnlockS237;
        this.ivClimateSettingsS237 = ivClimateSettingsS237;
        this.ivHazardS237 = ivHazardS237;
        this.ivHeadlampS237 = ivHeadlampS237;
        this.ivRemoteBg = ivRemoteBg;
        this.ivRemoteStatusW601 = ivRemoteStatusW601;
        this.ivSunroofS237 = ivSunroofS237;
        this.ivWindowsS237 = ivWindowsS237;
        this.layoutRemoteS237 = layoutRemoteS237;
        this.llRefreshSessionS237 = llRefreshSessionS237;
        this.refreshClickS237 = refreshClickS237;
        this.s237ChargingBg = s237ChargingBg;
        this.s237StartCharging = s237StartCharging;
        this.s237StopCharging = s237StopCharging;
        this.tvSwipeRightLabelS237 = tvSwipeRightLabelS237;
        this.tvTextLabelCommand = tvTextLabelCommand;
        this.tvVariantDisableHint = tvVariantDisableHint;
    }

    /**
     * The subclass stores the value, marks the presenter flag dirty, fires a property change and
     * requests a rebind.
     */
    public abstract void setPresenter(@Nullable RemoteFragmentS237 Presenter);

    @Nullable
    public RemoteFragmentS237 getPresenter() {
        // Returns null until a presenter has been set, and otherwise the value last set, which may
        // itself be null.
        return mPresenter;
    }

    @NonNull
    public static FragmentRemoteS237Binding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: no parent, not attached, default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRemoteS237Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged; with a null root, attachToRoot has no
        // effect and no parent layout parameters are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRemoteS237Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout is always R.layout.fragment_remote_s237; the component argument only changes
        // which binding component the binding is created with.
        return ViewDataBinding.<FragmentRemoteS237Binding>inflateInternal(inflater, R.layout.fragment_remote_s237, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentRemoteS237Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false, so the caller
        // must add the returned root to a hierarchy itself.
        return ViewDataBinding.<FragmentRemoteS237Binding>inflateInternal(inflater, R.layout.fragment_remote_s237, null, false, bindingComponent);
    }

    public static FragmentRemoteS237Binding bind(@NonNull View view) {
        // For a view that was already inflated from fragment_remote_s237 rather than through
        // inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRemoteS237Binding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The base bind returns a ViewDataBinding, so the result is cast to this type; it names
        // the same layout id as inflate.
        return (FragmentRemoteS237Binding)bind(bindingComponent, view, R.layout.fragment_remote_s237);
    }
}
