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
import com.torvirel.adrenox.pickupreminder.adapters.ShareUserAdaptor;
import com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment;

/**
 * Base binding for the share picker layout: holds the share button, the user list and a divider
 * view, and declares adapter and presenter variables for the generated subclass.
 */
public abstract class FragmentSharePickerBinding extends ViewDataBinding {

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
    protected ShareUserAdaptor mAdapter;

    @Bindable
    protected TodoReminderFragment mPresenter;

    /**
     * Views arrive already cast from the layout's bindings array; the local field count is passed
     * straight to ViewDataBinding.
     */
    public FragmentSharePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnShareUser
        , RecyclerView recyclerView
        , View viewShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShareUser = btnShareUser;
        this.recyclerView = recyclerView;
        this.viewShare = viewShare;
    }

    public abstract void setAdapter(@Nullable ShareUserAdaptor adapter);
    @Nullable
    public ShareUserAdaptor getAdapter() {
        return mAdapter;
    }
    public abstract void setPresenter(@Nullable TodoReminderFragment presenter);
    @Nullable
    public TodoReminderFragment getPresenter() {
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
    public static FragmentSharePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing View and obtains the binding class.
     * @param view The View for binding.
     * @return The binding.
     */
    public static FragmentSharePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentSharePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_share_picker and returns its binding; attachToRoot follows the usual
        // LayoutInflater rule that the result is added to root only when true.
        return ViewDataBinding.<FragmentSharePickerBinding>inflateInternal(inflater, R.layout.fragment_share_picker, root, attachToRoot, component);
    }
    /**
     * @deprecated
     * This method is deprecated.
     * Use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentSharePickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_share_picker; a root from
        // another layout gives a different binding type.
        return (FragmentSharePickerBinding)bind(component, view, R.layout.fragment_share_picker);
    }
    /**
     * Inflates the view and obtains the binding class.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static FragmentSharePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentSharePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller adds the root view itself.
        return ViewDataBinding.<FragmentSharePickerBinding>inflateInternal(inflater, R.layout.fragment_share_picker, null, false, component);
    }
}
