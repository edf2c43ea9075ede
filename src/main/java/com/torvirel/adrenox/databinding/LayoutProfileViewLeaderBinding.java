/*
 * Declares the views and bindable variables of the layout_profile_view_leader layout, together
 * with the static methods that create its binding. The four view fields are set once by the
 * constructor. The setters for presenter, dataModel and position are abstract, so the subclass
 * stores those values; the getters here only read them back. inflate builds the view hierarchy and
 * its binding together. bind attaches a binding to a view that was already inflated from this
 * layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeLeaderActivity;
import com.torvirel.adrenox.followmycarortribe.models.Participant;

public abstract class LayoutProfileViewLeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivUserimage;
    @NonNull
    public final LinearLayout ltFollowerParent;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserType;
    /**
     * The subclass calls onAddFollowerClicked on this when the profile image is clicked. When it
     * is null, clicks are ignored.
     */
    @Bindable
    protected FindMyTribeLeaderActivity mPresenter;
    @Bindable
    protected Participant mDataModel;
    /**
     * Boxed, so it may be null. It is handed to onAddFollowerClicked without change.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    public LayoutProfileViewLeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivUserimage, LinearLayout ltFollowerParent, TextView tvUserName, TextView tvUserType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserimage = ivUserimage;
        this.ltFollowerParent = ltFollowerParent;
        this.tvUserName = tvUserName;
        this.tvUserType = tvUserType;
    }

    /**
     * Implemented in the subclass, which stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setPresenter(@Nullable FindMyTribeLeaderActivity presenter);

    @Nullable
    public FindMyTribeLeaderActivity getPresenter() {
        return mPresenter;
    }

    public abstract void setDataModel(@Nullable Participant dataModel);

    @Nullable
    public Participant getDataModel() {
        return mDataModel;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. As with
     * LayoutInflater.inflate, root also supplies the layout parameters.
     */
    @NonNull
    public static LayoutProfileViewLeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProfileViewLeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutProfileViewLeaderBinding>inflateInternal(inflater, R.layout.layout_profile_view_leader, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is not attached to anything.
     */
    @NonNull
    public static LayoutProfileViewLeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProfileViewLeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutProfileViewLeaderBinding>inflateInternal(inflater, R.layout.layout_profile_view_leader, null, false, component);
    }

    /**
     * Wraps a view already inflated from layout_profile_view_leader. The default component is
     * used.
     */
    public static LayoutProfileViewLeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutProfileViewLeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutProfileViewLeaderBinding)bind(component, view, R.layout.layout_profile_view_leader);
    }
}
