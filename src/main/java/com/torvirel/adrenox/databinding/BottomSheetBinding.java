/*
 * Abstract binding for the bottom_sheet layout. It exposes twenty-one final view references and
 * two bindable values: a boolean that the names tie to intent visibility, and a nullable
 * DSSHomeFragment presenter. The setters are abstract, and the getters return the protected fields
 * that a subclass's setters are expected to write. The static factories all pass the bottom_sheet
 * layout ID to ViewDataBinding, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.screensaver.fragments.DSSHomeFragment;

public abstract class BottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ConstraintLayout chooseImgOptions;

    @NonNull
    public final ConstraintLayout chooseIntent;

    @NonNull
    public final ConstraintLayout dssBottomsheet;

    @NonNull
    public final TextView dssBtmTitle;

    @NonNull
    public final ConstraintLayout dssCamera;

    @NonNull
    public final ConstraintLayout dssDelete;

    @NonNull
    public final View dssDeleteDivider;

    @NonNull
    public final ConstraintLayout dssEdit;

    @NonNull
    public final View dssEditDivider;

    @NonNull
    public final ConstraintLayout dssEnableDisable;

    @NonNull
    public final View dssEnableDisableDivider;

    @NonNull
    public final ConstraintLayout dssGallery;

    @NonNull
    public final ConstraintLayout dssInfo;

    @NonNull
    public final ConstraintLayout dssReplace;

    @NonNull
    public final View dssReplaceDivider;

    @NonNull
    public final Guideline guidelineBtmDss;

    @NonNull
    public final Guideline guidelineBtmDss2;

    @NonNull
    public final Switch switchEnableDisable;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final AppCompatTextView textView2;

    @Bindable
    protected boolean mIsIntentVisible;
    /**
     * Holds the screen's DSSHomeFragment instance. It stays null until setPresenter is called.
     */
    @Bindable
    protected DSSHomeFragment mPresenter;

    /**
     * The subclass supplies every view in this exact parameter order. Swapping two arguments of
     * the same type, such as two ConstraintLayouts, would still compile but would wire the wrong
     * views.
     */
    public BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomDivider, ConstraintLayout chooseImgOptions, ConstraintLayout chooseIntent,
            ConstraintLayout dssBottomsheet, TextView dssBtmTitle, ConstraintLayout dssCamera,
            ConstraintLayout dssDelete, View dssDeleteDivider, ConstraintLayout dssEdit,
            View dssEditDivider, ConstraintLayout dssEnableDisable, View dssEnableDisableDivider,
            ConstraintLayout dssGallery, ConstraintLayout dssInfo, ConstraintLayout dssReplace,
            View dssReplaceDivider, Guideline guidelineBtmDss, Guideline guidelineBtmDss2,
            Switch switchEnableDisable, AppCompatTextView textView, AppCompatTextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.chooseImgOptions = chooseImgOptions;
        this.chooseIntent = chooseIntent;
        this.dssBottomsheet = dssBottomsheet;
        this.dssBtmTitle = dssBtmTitle;
        this.dssCamera = dssCamera;
        this.dssDelete = dssDelete;
        this.dssDeleteDivider = dssDeleteDivider;
        this.dssEdit = dssEdit;
        this.dssEditDivider = dssEditDivider;
        this.dssEnableDisable = dssEnableDisable;
        this.dssEnableDisableDivider = dssEnableDisableDivider;
        this.dssGallery = dssGallery;
        this.dssInfo = dssInfo;
        this.dssReplace = dssReplace;
        this.dssReplaceDivider = dssReplaceDivider;
        this.guidelineBtmDss = guidelineBtmDss;
        this.guidelineBtmDss2 = guidelineBtmDss2;
        this.switchEnableDisable = switchEnableDisable;
        this.textView = textView;
        this.textView2 = textView2;
    }

    /**
     * Implemented by the concrete subclass, which stores the value in mIsIntentVisible.
     */
    public abstract void setIsIntentVisible(boolean isIntentVisible);

    /**
     * Returns false until a subclass has stored a value, because that is the default for a boolean
     * field.
     */
    public boolean getIsIntentVisible() {
        return mIsIntentVisible;
    }

    /**
     * The presenter may be null. A subclass implementation stores it in mPresenter.
     */
    public abstract void setPresenter(@Nullable DSSHomeFragment presenter);

    /**
     * Returns null until setPresenter has stored a fragment.
     */
    @Nullable
    public DSSHomeFragment getPresenter() {
        return mPresenter;
    }

    /**
     * Inflates the sheet under an optional parent. attachToRoot decides whether it is added to
     * that parent right away.
     */
    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must place the root view.
     */
    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated, using the default component.
     */
    public static BottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The bottom_sheet layout ID tells the base class which binding to create, and the result
        // is cast to this type.
        return (BottomSheetBinding)bind(component, view, R.layout.bottom_sheet);
    }
}
