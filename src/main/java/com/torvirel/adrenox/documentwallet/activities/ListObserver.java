/*
 * Observes the wallet's LiveData streams for DocumentWalletListActivity, with mode choosing how
 * each emitted value is handled. The chain starts at mode 2: once categories arrive they are
 * stored, and getDocumentWallet is observed with mode 3. A non-empty list from that stream goes
 * straight to setupAdapter. A null or empty list hides the list and locker button, shows a loading
 * message, re-initialises the view model with the user and vehicle ids and observes
 * getModelMutableLiveData with mode 0. Mode 0 stores the returned documents and passes them to
 * deleteTable, and mode 1 only refreshes the adapter.
 */
package com.torvirel.adrenox.documentwallet.activities;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.documentwallet.models.datamodels.DocumentCategoriesModel;
import com.torvirel.adrenox.documentwallet.models.datamodels.DocumentWallMainModel;
import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;
import com.torvirel.adrenox.documentwallet.utils.ENDPoints;

import java.util.List;

public final class ListObserver implements androidx.lifecycle.Observer {
    public final int mode;
    public final DocumentWalletListActivity activity;

    public ListObserver(DocumentWalletListActivity documentWalletListActivity, int i) {
        this.mode = i;
        this.activity = documentWalletListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        DocumentWalletListActivity documentWalletListActivity = this.activity;
        switch (this.mode) {
            case 0:
                DocumentWallMainModel documentWallMainModel = (DocumentWallMainModel) obj;
                // A non-null response message is handled in place of the data model. The loading
                // bar is hidden, and only "No documents found for user" builds the list, from the
                // documents already held. Any other message leaves the screen as it is.
                if (documentWallMainModel.getResponseMessage() != null) {
                    documentWalletListActivity.hideLoadingBar();
                    if (documentWallMainModel.getResponseMessage().getMessage().equalsIgnoreCase("No documents found for user")) {
                        documentWalletListActivity.setupAdapter(documentWalletListActivity.documents);
                        return;
                    }
                    return;
                }
                List<MyDocumentWalletDataModel> documents = documentWallMainModel.getDataModel().getDocuments();
                documentWalletListActivity.documents = documents;
                documentWalletListActivity.viewModel.deleteTable(documents, documentWalletListActivity);
                return;
            case 1:
                RecyclerView.Adapter adapter = documentWalletListActivity.adapter;
                // A null adapter leaves nothing to refresh, so the change is ignored.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 2:
                DocumentCategoriesModel documentCategoriesModel = (DocumentCategoriesModel) obj;
                // If categories is null, the wallet list is not observed from here.
                if (documentCategoriesModel != null) {
                    documentWalletListActivity.categories = documentCategoriesModel.getDataModel();
                    documentWalletListActivity.viewModel.getDocumentWallet().observe(documentWalletListActivity, new ListObserver(documentWalletListActivity, 3));
                    return;
                }
                return;
            default:
                List<MyDocumentWalletDataModel> list = (List) obj;
                documentWalletListActivity.hideLoadingBar();
                if (list == null || list.size() <= 0) {
                    documentWalletListActivity.recyclerView.setVisibility(8);
                    documentWalletListActivity.lockerButton.setVisibility(8);
                    // The null or empty list is stored so that mode 0's "No documents found" path
                    // can later build the adapter from it.
                    documentWalletListActivity.documents = list;
                    documentWalletListActivity.showLoadingMsgBar();
                    documentWalletListActivity.viewModel.init(documentWalletListActivity, ENDPoints.USER_ID, ENDPoints.VEHICLE_ID);
                    documentWalletListActivity.viewModel.getModelMutableLiveData().observe(documentWalletListActivity, new ListObserver(documentWalletListActivity, 0));
                } else {
                    int i = DocumentWalletListActivity.noOfCallsMade;
                    documentWalletListActivity.setupAdapter(list);
                }
                return;
        }
    }
}
