/*
 * Declares the view references and the presenter slot for the contest survey layout, and leaves
 * presenter handling to a subclass that implements setPresenter. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_contest_survey. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The result is cast to this type, so the inflated layout
 * must produce a binding of this class.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.mycommunity.activity.ContestSurveyActivity;

public abstract class ActivityContestSurveyBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContestSurvey;

    @NonNull
    public final TitleBarView tbvContestSurvey;

    @NonNull
    public final TabLayout tlContestSurvey;

    /**
     * Holds whatever setPresenter stored. getPresenter returns it and is null until a presenter is
     * set.
     */
    @Bindable
    protected ContestSurveyActivity mPresenter;

    /**
     * Stores the three views in the order the subclass passes them. _localFieldCount is handed
     * straight to ViewDataBinding.
     */
    public ActivityContestSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           FrameLayout frameContestSurvey, TitleBarView tbvContestSurvey, TabLayout tlContestSurvey) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContestSurvey = frameContestSurvey;
        this.tbvContestSurvey = tbvContestSurvey;
        this.tlContestSurvey = tlContestSurvey;
    }

    public abstract void setPresenter(@Nullable ContestSurveyActivity presenter);

    @Nullable
    public ContestSurveyActivity getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityContestSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component, so root
        // and attachToRoot keep their LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContestSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, through the three-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContestSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityContestSurveyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contest_survey, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityContestSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityContestSurveyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contest_survey, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated view. The view must be the root of activity_contest_survey, or the
     * cast fails.
     */
    public static ActivityContestSurveyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContestSurveyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityContestSurveyBinding) ViewDataBinding.bind(component, view, R.layout.activity_contest_survey);
    }
}
