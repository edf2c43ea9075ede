/*
 * Declares the callbacks a document listener receives: fetched or deleted lists, upload and delete
 * results, timeouts and server alerts. It also hands over a LiveData list that the receiver can
 * observe for later changes.
 */
package com.torvirel.adrenox.documentwallet.interfaces;

import androidx.lifecycle.LiveData;

import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;

import java.util.List;

public interface GetDocumentCallBack {
    void onDocumentCallBack(List<MyDocumentWalletDataModel> myDocumentWalletDataModels);
    void onConnectionTimeout(String message);
    void onDocumentServerAlert(String message);
    void onDocumentUploadSuccess(int documentType);
    void onDeleteTableSuccess(List<MyDocumentWalletDataModel> models);
    void onDocumentDeleteSuccess();
    void onGetAllDocuments(LiveData<List<MyDocumentWalletDataModel>> list);
    void onDocumentDeleteFailiure(String s);
}
