/*
 * Collects the user's category picks and closes itself on back or done, telling the listener
 * first. The static click handlers take the fragment as their first argument and share
 * selectedCodes as their state. Clear changes only that list.
 */
package com.evtetro.sdk.category.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evtetro.sdk.category.R;
import com.evtetro.sdk.nearby.plugin.CategoryCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick categories: done hands the picked codes to the listener, back cancels, clear
 * empties the pick.
 */
public class CategorySearchFragment extends Fragment {

    /**
     * Done hands the listener a copy of this list, so a later clear or change does not alter what
     * the listener already received.
     */
    public final List<CategoryCode> selectedCodes = new ArrayList<>();
    public ICategorySelectionListener listener;

    public static CategorySearchFragment newInstance(ICategorySelectionListener listener) {
        CategorySearchFragment fragment = new CategorySearchFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.evtetro_category_search_fragment, container, false);
    }

    /**
     * Cancel is sent before the pop, while the fragment is still attached.
     */
    public static void onBackClick(CategorySearchFragment fragment, View view) {
        if (fragment.listener != null) {
            fragment.listener.onCancel();
        }
        close(fragment);
    }

    public static void onDoneClick(CategorySearchFragment fragment, View view) {
        if (fragment.listener != null) {
            fragment.listener.onCategorySelected(new ArrayList<>(fragment.selectedCodes));
        }
        close(fragment);
    }

    public static void onClearClick(CategorySearchFragment fragment, View view) {
        // Clearing neither notifies the listener nor closes the screen.
        fragment.selectedCodes.clear();
    }

    /**
     * The fragment is popped only while attached, because getParentFragmentManager throws
     * otherwise.
     */
    private static void close(CategorySearchFragment fragment) {
        if (fragment.isAdded()) {
            fragment.getParentFragmentManager().popBackStack();
        }
    }
}
