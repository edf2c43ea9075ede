/*
 * Shows the places of a category search and passes its outcomes to an ICategoryResultListener. Two
 * LiveData fields carry the state: the host or the loader posts the search state to results and
 * the user's pick to selected. An observer on each field, tied to the view, routes values to
 * onCategoryResultData and onSelectedResultData. The static click handlers take the fragment as
 * their first argument.
 */
package com.evtetro.sdk.category.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.evtetro.sdk.category.R;
import com.evtetro.sdk.category.utils.CategoryResultData;
import com.evtetro.sdk.category.utils.LoadStatus;

/**
 * Shows a category search's places. The host posts the search state to results and the user's pick
 * to selected; both reach the listener. Close cancels, retry asks the host's loader again, and the
 * toggle switches between the list and the map.
 */
public class CategoryResultFragment extends Fragment {

    public final MutableLiveData<CategoryResultData> results = new MutableLiveData<>();
    public final MutableLiveData<CategoryResultData> selected = new MutableLiveData<>();
    public ICategoryResultListener listener;
    /**
     * Runs the search. It may be null, and then retry does nothing, not even post a loading state.
     */
    public Runnable loader;
    public boolean showingMap;

    /**
     * The listener and loader are plain fields, not fragment arguments, so only this factory sets
     * them.
     */
    public static CategoryResultFragment newInstance(ICategoryResultListener listener, Runnable loader) {
        CategoryResultFragment fragment = new CategoryResultFragment();
        fragment.listener = listener;
        fragment.loader = loader;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.evtetro_category_result_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Because the observers are bound to the view's lifecycle, they stop when the view is
        // destroyed and are added again when it is recreated.
        results.observe(getViewLifecycleOwner(), new CategoryResultObserver(this, 0));
        selected.observe(getViewLifecycleOwner(), new CategoryResultObserver(this, 1));
        // The first load starts only when nothing has been posted yet. A recreated view whose
        // results value is still set shows that value and does not search again.
        if (results.getValue() == null) {
            onRetryClick(this, view);
        }
    }

    public static void onCloseClick(CategoryResultFragment fragment, View view) {
        if (fragment.listener != null) {
            fragment.listener.onResultCancel();
        }
        // The isAdded guard matters because getParentFragmentManager throws when the fragment is
        // not attached.
        if (fragment.isAdded()) {
            fragment.getParentFragmentManager().popBackStack();
        }
    }

    public static void onRetryClick(CategoryResultFragment fragment, View view) {
        if (fragment.loader != null) {
            // Loading is posted before the loader runs, so a result the loader posts at once
            // replaces it. setValue must run on the main thread.
            fragment.results.setValue(CategoryResultData.loading());
            fragment.loader.run();
        }
    }

    public static void onToggleViewClick(CategoryResultFragment fragment, View view) {
        fragment.showingMap = !fragment.showingMap;
        view.setSelected(fragment.showingMap);
    }

    public static void onCategoryResultData(CategoryResultFragment fragment, CategoryResultData data) {
        // Only SUCCESS reaches the listener. LOADING and ERROR values, and null, are ignored here.
        if (data != null && data.status == LoadStatus.SUCCESS && fragment.listener != null) {
            fragment.listener.onCategoryResult(data.results);
        }
    }

    public static void onSelectedResultData(CategoryResultFragment fragment, CategoryResultData data) {
        // Only the first place of a successful pick is passed on. An empty list is skipped.
        if (data != null && data.status == LoadStatus.SUCCESS && !data.results.isEmpty()
                && fragment.listener != null) {
            fragment.listener.onCategorySelectedResult(data.results.get(0));
        }
    }
}
