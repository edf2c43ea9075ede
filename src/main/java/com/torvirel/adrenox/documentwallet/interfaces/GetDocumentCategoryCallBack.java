/*
 * Declares the callbacks for loading document categories: a MutableLiveData holding the category
 * model, a timeout message, and plain success or failure signals.
 */
package com.torvirel.adrenox.documentwallet.interfaces;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.documentwallet.models.datamodels.DocumentCategoriesModel;

public interface GetDocumentCategoryCallBack {

    void onGetAllDocumentCategories(MutableLiveData<DocumentCategoriesModel> documentCategoriesModel);

    void onCategoryConnectionTimeout(String s);

    void onCategorySuccess();

    void onCategoryFailed(String s);
}
