/*
 * Gives the document upload screen its write operations: uploading a document with images or
 * without them, confirming a finished upload, and deleting records. Each one is forwarded to the
 * repository along with the caller's GetDocumentCallBack. Outcomes come back only through that
 * callback, since this view model keeps no observable state of its own.
 */
package com.torvirel.adrenox.documentwallet.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.documentwallet.interfaces.GetDocumentCallBack;
import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;
import com.torvirel.adrenox.documentwallet.models.deletemodel.DocumentWalletDeleteRequest;
import com.torvirel.adrenox.documentwallet.models.deletemodel.DocumentWalletFinalDeleteRequest;
import com.torvirel.adrenox.documentwallet.utils.ENDPoints;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.documentwallet.models.requestmodel.MyDocumentWalletFinalRequest;
import com.torvirel.adrenox.documentwallet.respositories.DocumentWalletRepository;

import java.util.ArrayList;

public class MyDocumentWalletViewModel extends AndroidViewModel {


    public final DocumentWalletRepository repository;

    public MyDocumentWalletViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();


        // Obtained through getInstance, the same way the main activity's view model gets its
        // repository.
        repository = DocumentWalletRepository.getInstance(application);


    }


    /**
     * The request, data model, image list and isOffLine flag are passed through unchanged.
     */
    public void uploadDocumentToServer(MyDocumentWalletFinalRequest myDocumentWalletFinalRequest, MyDocumentWalletDataModel myDocumentWalletDataModel, @NonNull GetDocumentCallBack getDocumentWalletCallBack, ArrayList<String> imageList, boolean isOffLine) {
        repository.postDocumentWalletImage(myDocumentWalletFinalRequest, myDocumentWalletDataModel, getDocumentWalletCallBack, imageList, isOffLine);
    }

    public void uploadWithoutDocument(MyDocumentWalletFinalRequest myDocumentWalletFinalRequest, MyDocumentWalletDataModel myDocumentWalletDataModel, @NonNull GetDocumentCallBack getDocumentWalletCallBack, boolean isOffLine) {
        repository.uploadWithoutDocument(myDocumentWalletFinalRequest, myDocumentWalletDataModel, getDocumentWalletCallBack, isOffLine);
    }

    public void updateImageUploadSuccess(MyDocumentWalletFinalRequest myDocumentWalletFinalRequest, GetDocumentCallBack getDocumentWalletCallBack, MyDocumentWalletDataModel myDocumentWalletDataModel, boolean isUpdateDocument) {
        repository.updateSuccess(myDocumentWalletFinalRequest, getDocumentWalletCallBack, myDocumentWalletDataModel, isUpdateDocument);
    }

    public void deleteDocument(DocumentWalletDeleteRequest documentWalletDeleteRequest, GetDocumentCallBack getDocumentWalletCallBack, DocumentWalletFinalDeleteRequest documentWalletFinalDeleteRequest) {
        repository.deleteDocumentWallet(documentWalletDeleteRequest, getDocumentWalletCallBack, documentWalletFinalDeleteRequest);
    }

    /**
     * Deletes the whole document of this type (its record and stored pages) for the signed-in
     * user's vehicle; the result reaches the callback like any other delete.
     */
    public void deleteSingleDocument(int documentType, String expiryDate, @NonNull GetDocumentCallBack getDocumentWalletCallBack) {
        // The delete request is built here from the document type and the static user and vehicle
        // IDs in ENDPoints, so callers supply only the type. Those IDs must already be set when
        // this runs.
        DocumentWalletDeleteRequest request = new DocumentWalletDeleteRequest(documentType, ENDPoints.USER_ID, ENDPoints.VEHICLE_ID);
        // The final request carries the app's success string resource, alongside the same type and
        // IDs.
        DocumentWalletFinalDeleteRequest finalRequest = new DocumentWalletFinalDeleteRequest(
                getApplication().getString(R.string.success), documentType, ENDPoints.USER_ID, ENDPoints.VEHICLE_ID);
        // This is the same repository method deleteDocument uses, so the callback sees the same
        // results as for a delete built by the caller.
        repository.deleteDocumentWallet(request, getDocumentWalletCallBack, finalRequest);
    }

    /**
     * Takes the same two requests as deleteDocument but calls the repository's
     * deleteWithoutDocumentWallet instead.
     */
    public void deleteWithoutDocument(DocumentWalletDeleteRequest documentWalletDeleteRequest, GetDocumentCallBack getDocumentWalletCallBack, DocumentWalletFinalDeleteRequest documentWalletFinalDeleteRequest) {
        repository.deleteWithoutDocumentWallet(documentWalletDeleteRequest, getDocumentWalletCallBack, documentWalletFinalDeleteRequest);
    }


}
