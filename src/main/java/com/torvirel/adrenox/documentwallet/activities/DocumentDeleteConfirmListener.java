/*
 * Serves both buttons of the delete-confirmation dialog in DocumentWalletDetailActivity, one
 * instance per button, told apart by mode. Confirming closes the dialog, resets the list screen's
 * call counters, shows the loading bar and sends the delete through the activity's view model.
 * Cancelling only closes the dialog.
 */
package com.torvirel.adrenox.documentwallet.activities;

import android.view.View;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.documentwallet.models.deletemodel.DocumentWalletDeleteRequest;
import com.torvirel.adrenox.documentwallet.models.deletemodel.DocumentWalletFinalDeleteRequest;
import com.torvirel.adrenox.documentwallet.utils.ENDPoints;

public final class DocumentDeleteConfirmListener implements android.view.View.OnClickListener {
    // 0 confirms the deletion, any other value only closes the dialog
    public final int mode;
    public final DocumentWalletDetailActivity activity;

    public DocumentDeleteConfirmListener(DocumentWalletDetailActivity documentWalletDetailActivity, int i) {
        this.mode = i;
        this.activity = documentWalletDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DocumentWalletDetailActivity documentWalletDetailActivity = this.activity;
                documentWalletDetailActivity.deleteDialog.dismiss();
                // These counters are static fields of DocumentWalletListActivity, so the list
                // screen sees them zeroed too.
                DocumentWalletListActivity.noOfCallsMade = 0;
                DocumentWalletListActivity.noOfCalls = 0;
                documentWalletDetailActivity.showLoadingBar();
                // If neither page source is set, deleteWithoutDocument is used. If at least one is
                // set, deleteDocument is used instead. Both calls get the same pair of requests
                // and the activity.
                if (documentWalletDetailActivity.pageOneSource == null && documentWalletDetailActivity.pageTwoSource == null) {
                    // The request is stored on the activity as well as passed on, so the activity
                    // can still reach it after this handler returns.
                    documentWalletDetailActivity.deleteRequest = new DocumentWalletDeleteRequest(documentWalletDetailActivity.documentType, ENDPoints.USER_ID, ENDPoints.VEHICLE_ID);
                    // The final request holds the localised success string, the document type, and
                    // the user and vehicle ids from ENDPoints.
                    DocumentWalletFinalDeleteRequest request = new DocumentWalletFinalDeleteRequest(documentWalletDetailActivity.getString(R.string.success), documentWalletDetailActivity.documentType, ENDPoints.USER_ID, ENDPoints.VEHICLE_ID);
                    documentWalletDetailActivity.viewModel.deleteWithoutDocument(documentWalletDetailActivity.deleteRequest, documentWalletDetailActivity, request);
                    return;
                }
                documentWalletDetailActivity.deleteRequest = new DocumentWalletDeleteRequest(documentWalletDetailActivity.documentType, ENDPoints.USER_ID, ENDPoints.VEHICLE_ID);
                DocumentWalletFinalDeleteRequest request = new DocumentWalletFinalDeleteRequest(documentWalletDetailActivity.getString(R.string.success), documentWalletDetailActivity.documentType, ENDPoints.USER_ID, ENDPoints.VEHICLE_ID);
                documentWalletDetailActivity.viewModel.deleteDocument(documentWalletDetailActivity.deleteRequest, documentWalletDetailActivity, request);
                return;
            default:
                this.activity.deleteDialog.dismiss();
                return;
        }
    }
}
