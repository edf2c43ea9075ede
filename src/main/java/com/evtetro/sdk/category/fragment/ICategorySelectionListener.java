/*
 * Callback contract reporting the category codes a user picked, or a cancellation, preserved by
 * @Keep under shrinking.
 */
package com.evtetro.sdk.category.fragment;

import androidx.annotation.Keep;

import com.evtetro.sdk.nearby.plugin.CategoryCode;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Keep
public interface ICategorySelectionListener {

    void onCategorySelected(@NotNull List<? extends CategoryCode> codeList);

    void onCancel();
}
