package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.calendar.CalendarActivity;
import com.torvirel.adrenox.calendar.adapter.ShareUserCalAdaptor;

/**
 * Base binding for the calendar share picker layout: the same three views as the to-do share
 * picker, but with a calendar adapter and CalendarActivity as presenter.
 */
public abstract class FragmentSharePickerCalBinding extends ViewDataBinding {

    @NonNull
    public final Button btnShareUser;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final View viewShare;
    

    /**
     * Bindable, so setting the adapter notifies observers of this property and brings a rebind.
     */
    @Bindable
    protected ShareUserCalAdaptor mAdapter;

    @Bindable
    protected CalendarActivity mPresenter;

    /**
     * Views arrive already cast from the layout's bindings array; the local field count is passed
     * straight to ViewDataBinding.
     */
    public FragmentSharePickerCalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnShareUser
        , RecyclerView recyclerView
        , View viewShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShareUser = btnShareUser;
        this.recyclerView = recyclerView;
        this.viewShare = viewShare;
    }

    public abstract void setAdapter(@Nullable ShareUserCalAdaptor adapter);
    @Nullable
    public ShareUserCalAdaptor getAdapter() {
        return mAdapter;
    }
    public abstract void setPresenter(@Nullable CalendarActivity presenter);
    @Nullable
    public CalendarActivity getPresenter() {
        return mPresenter;
    }
    /**
     * Inflates the view and obtains the binding class.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view of the inflated layout.
     * @param attachToRoot Whether the inflated layout is attached to the parent.
     * @return The binding.
     */
    @NonNull
    public static FragmentSharePickerCalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing View and obtains the binding class.
     * @param view The View for binding.
     * @return The binding.
     */
    public static FragmentSharePickerCalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentSharePickerCalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_share_picker_cal and returns its binding; the result is added to root
        // only when attachToRoot is true.
        return ViewDataBinding.<FragmentSharePickerCalBinding>inflateInternal(inflater, R.layout.fragment_share_picker_cal, root, attachToRoot, component);
    }
    /**
     * @deprecated
     * This method is deprecated.
     * Use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentSharePickerCalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_share_picker_cal.
        return (FragmentSharePickerCalBinding)bind(component, view, R.layout.fragment_share_picker_cal);
    }
    /**
     * Inflates the view and obtains the binding class.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static FragmentSharePickerCalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentSharePickerCalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller adds the root view itself.
        return ViewDataBinding.<FragmentSharePickerCalBinding>inflateInternal(inflater, R.layout.fragment_share_picker_cal, null, false, component);
    }
}
