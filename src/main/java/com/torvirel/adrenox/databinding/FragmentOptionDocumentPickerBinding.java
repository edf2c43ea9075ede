/*
 * Declares the binding for the document-picker options layout, holding its five TextViews and a
 * bindable DocumentWalletDetailActivity presenter, and leaves setPresenter to the concrete
 * subclass. The static inflate and bind methods create or attach a binding for
 * R.layout.fragment_option_document_picker and cast the result to this type. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the ones that take it.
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
import com.torvirel.adrenox.documentwallet.activities.DocumentWalletDetailActivity;

public abstract class FragmentOptionDocumentPickerBinding extends ViewDataBinding {
    @NonNull
    public final TextView btCamera;
    @NonNull
    public final TextView btCameraChooser;
    @NonNull
    public final TextView fileChooser;
    @NonNull
    public final TextView header;
    @NonNull
    public final TextView information;
    @Bindable
    protected DocumentWalletDetailActivity mPresenter;
    public FragmentOptionDocumentPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btCamera
        , TextView btCameraChooser
        , TextView fileChooser
        , TextView header
        , TextView information
    ) {
        // The views arrive already found and cast by the subclass. _localFieldCount goes straight
        // to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btCamera = btCamera;
        this.btCameraChooser = btCameraChooser;
        this.fileChooser = fileChooser;
        this.header = header;
        this.information = information;
    }
    @Nullable
    public DocumentWalletDetailActivity getPresenter() {
        return mPresenter;
    }
    public abstract void setPresenter(@Nullable DocumentWalletDetailActivity presenter);
    @NonNull
    public static FragmentOptionDocumentPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOptionDocumentPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. The cast fails if the
        // resource yields a different binding type.
        return (FragmentOptionDocumentPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_option_document_picker, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOptionDocumentPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOptionDocumentPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentOptionDocumentPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_option_document_picker, null, false, component);
    }
    public static FragmentOptionDocumentPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOptionDocumentPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view of this layout instead of inflating a new one.
        return (FragmentOptionDocumentPickerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_option_document_picker);
    }
}
