/*
 * Holds the document wallet screen's observable data and passes each load, delete and insert
 * request to the repository obtained through getInstance. The local wallet list comes from the
 * repository at construction. init and getAllDocumentCategories swap in the LiveData objects the
 * repository returns, so observers must be attached through the getters after those calls to see
 * their results.
 */
package com.torvirel.adrenox.documentwallet.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.documentwallet.interfaces.GetDocumentCallBack;
import com.torvirel.adrenox.documentwallet.interfaces.GetDocumentCategoryCallBack;
import com.torvirel.adrenox.documentwallet.models.datamodels.DocumentCategoriesModel;
import com.torvirel.adrenox.documentwallet.models.datamodels.DocumentWallMainModel;
import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;
import com.torvirel.adrenox.documentwallet.respositories.DocumentWalletRepository;

import java.util.List;

public class DocumentMainActivityViewModel extends AndroidViewModel {

    public final DocumentWalletRepository repository;
    public final Application application;
    public LiveData<List<MyDocumentWalletDataModel>> documentWalletData;
    /**
     * Starts as an empty holder so getModelMutableLiveData does not return null before init runs.
     */
    public MutableLiveData<DocumentWallMainModel> documentWallMainData = new MutableLiveData<>();
    public MutableLiveData<DocumentCategoriesModel> documentCategoriesData = new MutableLiveData<>();

    public DocumentMainActivityViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        repository = DocumentWalletRepository.getInstance(application);

        // Taken once from the repository here; setDocumentWallet can later replace it.
        documentWalletData = repository.getListLiveData();

    }

    public MutableLiveData<DocumentWallMainModel> getModelMutableLiveData() {
        return documentWallMainData;
    }

    public MutableLiveData<DocumentCategoriesModel> getDocumentCategoriesMutableData() {
        return documentCategoriesData;
    }

    public void init(@NonNull GetDocumentCallBack getDocumentWalletCallBack, String vin, String uploadType) {
        // Replaces the field rather than posting a value, so an observer attached to the previous
        // object before this call receives nothing from this load.
        documentWallMainData = repository.getDocumentWallet(getDocumentWalletCallBack, vin, uploadType);
    }

    public void deleteTable(List<MyDocumentWalletDataModel> imageList, GetDocumentCallBack getDocumentWalletCallBack) {
        repository.deleteTable(imageList, getDocumentWalletCallBack);
    }

    /**
     * Passes the LiveData holder itself, not a list, through to the repository.
     */
    public void deleteUserTable(LiveData<List<MyDocumentWalletDataModel>> deleteListImage) {
        repository.deleteTableDB(deleteListImage);
    }

    /**
     * Reorders the arguments for the repository call and adds the application as its last
     * argument.
     */
    public void loadAmazonImages(List<MyDocumentWalletDataModel> list, int limit, GetDocumentCallBack getDocumentWalletCallBack, boolean isPagination, int offSet) {
        repository.getImagesFromAmazon(getDocumentWalletCallBack, limit, list, isPagination, offSet, application);
    }

    public void insertIntoLocalDB(MyDocumentWalletDataModel myDocumentWalletDataModel) {
        repository.insertIntoTable(myDocumentWalletDataModel);
    }

    public void getAllDocumentCategories(GetDocumentCategoryCallBack getDocumentCategoryCallBack) {
        // Same replacement as init: read categories through getDocumentCategoriesMutableData only
        // after this returns.
        documentCategoriesData = repository.getAllDocumentCategories(getDocumentCategoryCallBack);
    }

    public LiveData<List<MyDocumentWalletDataModel>> getDocumentWallet() {
        return documentWalletData;
    }

    public void setDocumentWallet(LiveData<List<MyDocumentWalletDataModel>> documentWalletData) {
        this.documentWalletData = documentWalletData;
    }
}
