/*
 * Gives the rest of the document wallet one place to reach both the server and the local Room
 * table of documents. Server calls are passed unchanged to the shared ApiClient, along with the
 * GetDocumentCallBack that the caller supplies to receive results. Local reads and writes are
 * handed to RoomQueryExecutor task objects built around the DocumentDAO. getInstance must run
 * first, because it is the only code that sets the client, DAO and cached LiveData fields that the
 * other methods use.
 */
package com.torvirel.adrenox.documentwallet.respositories;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.documentwallet.interfaces.GetDocumentCallBack;
import com.torvirel.adrenox.documentwallet.interfaces.GetDocumentCategoryCallBack;
import com.torvirel.adrenox.documentwallet.models.datamodels.DocumentCategoriesModel;
import com.torvirel.adrenox.documentwallet.models.datamodels.DocumentWallMainModel;
import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;
import com.torvirel.adrenox.documentwallet.models.deletemodel.DocumentWalletDeleteRequest;
import com.torvirel.adrenox.documentwallet.models.deletemodel.DocumentWalletDeleteResponse;
import com.torvirel.adrenox.documentwallet.models.deletemodel.DocumentWalletFinalDeleteRequest;
import com.torvirel.adrenox.documentwallet.models.requestmodel.MyDocumentWalletFinalRequest;
import com.torvirel.adrenox.documentwallet.requests.ApiClient;
import com.torvirel.adrenox.documentwallet.room.roomdao.DocumentDAO;
import com.torvirel.adrenox.documentwallet.room.roomdao.DocumentWalletDatabase;
import com.torvirel.adrenox.documentwallet.room.roomquery.RoomQueryExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DocumentWalletRepository {

    /**
     * Shared instance, null until the first getInstance call creates it.
     */
    public static DocumentWalletRepository documentWalletRepository;
    public DocumentDAO documentDao;
    /**
     * Raw-typed holder for the DAO's getDocumentWallet result: every row ordered by documentType
     * ascending, refreshed by Room whenever the table changes.
     */
    public LiveData documentLiveData;
    public ApiClient apiClient;

    /**
     * Builds and wires the instance only on the first call. Later calls ignore the application
     * argument and return the same object.
     */
    public static DocumentWalletRepository getInstance(Application application) {
        if (documentWalletRepository == null) {
            documentWalletRepository = new DocumentWalletRepository();
            final MutableLiveData<List<MyDocumentWalletDataModel>> documentCheckLiveData = new MutableLiveData<>();
            final MutableLiveData<Boolean> imageDataStatusLiveData = new MutableLiveData<>();
            final MutableLiveData<DocumentWallMainModel> mutableLiveData = new MutableLiveData<>();

            documentWalletRepository.apiClient = ApiClient.getInstance(application);
            DocumentWalletDatabase db = DocumentWalletDatabase.getDatabase(application);
            // The DAO has to be in place before the next line, which asks it for the observable
            // row list.
            documentWalletRepository.documentDao = db.documentDAO();
            documentWalletRepository.documentLiveData = documentWalletRepository.documentDao.getDocumentWallet();
        }
        return documentWalletRepository;
    }

    /**
     * Returns whatever MutableLiveData the client produces for this user and key, so callers can
     * observe it as well as rely on the callback.
     */
    public MutableLiveData<DocumentWallMainModel> getDocumentWallet(GetDocumentCallBack getDocumentCallBack,String userId,String uniqueKey){
        return apiClient.getUserDocuments(getDocumentCallBack, userId,uniqueKey);
    }

    public void deletePageOne(int documentType){
        new RoomQueryExecutor.deletePageOne(documentDao,documentType);
    }

        public  void insertIntoTable(MyDocumentWalletDataModel myDocumentWalletDataModel){
            Objects.toString(myDocumentWalletDataModel);
            // The row goes to the insert task together with the DAO field. The DAO's insert
            // replaces any row that conflicts with it.
            new RoomQueryExecutor.insertAsyncTask(documentDao).execute(myDocumentWalletDataModel);

    }

    /**
     * Forwards the request, the local model and the isPageOne flag to the client in the same
     * order.
     */
    public void uploadWithoutDocument(MyDocumentWalletFinalRequest myDocumentWalletFinalRequest,
                                    MyDocumentWalletDataModel myDocumentWalletDataModel,
                                    GetDocumentCallBack getDocumentCallBack, boolean isPageOne ) {
        apiClient.postWithoutDocument(myDocumentWalletFinalRequest,myDocumentWalletDataModel,getDocumentCallBack,isPageOne);
    }

    /**
     * Like uploadWithoutDocument, but it also passes the list of image strings for the client to
     * send.
     */
    public void postDocumentWalletImage(MyDocumentWalletFinalRequest myDocumentWalletFinalRequest,
                                        MyDocumentWalletDataModel myDocumentWalletDataModel,
                                        GetDocumentCallBack getDocumentCallBack, ArrayList<String> listImages
            , boolean isPageOne) {
        apiClient.postDocumentWallet(myDocumentWalletFinalRequest,myDocumentWalletDataModel,getDocumentCallBack,listImages,isPageOne);
    }


    public void updatedocumentTablewithImage(int UploadStatus, int statusCode,
                                             MyDocumentWalletDataModel myDocumentWalletDataModel,
                                             MyDocumentWalletFinalRequest myDocumentWalletFinalRequest,
                                             GetDocumentCallBack getDocumentCallBack,int documentType
    , String docPageOneType,String pageOneUrl,String imageResponseOne,String pageOneTime,String docPageTwoType) {
        // Many of these arguments are Strings passed by position, so the order here must match the
        // task's constructor exactly or values land in the wrong columns.
        new RoomQueryExecutor.updateDBwithImages(documentDao,UploadStatus,statusCode,myDocumentWalletDataModel,
                myDocumentWalletFinalRequest,getDocumentCallBack,documentType,docPageOneType,pageOneUrl,imageResponseOne,pageOneTime,docPageTwoType)
                .execute();

    }

    /**
     * Unlike deleteWithoutDocumentWallet, this returns the client's LiveData for the delete
     * response.
     */
    public MutableLiveData<DocumentWalletDeleteResponse> deleteDocumentWallet(DocumentWalletDeleteRequest documentWalletDeleteRequest,
                                                                              GetDocumentCallBack getDocumentCallBack , DocumentWalletFinalDeleteRequest finalDeleteRequest)
    {
        return apiClient.deleteDocument(documentWalletDeleteRequest,getDocumentCallBack,finalDeleteRequest);
    }

    public void deleteWithoutDocumentWallet(DocumentWalletDeleteRequest documentWalletDeleteRequest,
                                            GetDocumentCallBack getDocumentCallBack , DocumentWalletFinalDeleteRequest finalDeleteRequest)
    {
        apiClient.deleteWithoutDocument(documentWalletDeleteRequest,getDocumentCallBack,finalDeleteRequest);
    }


    /**
     * Uses the DAO passed in, not the documentDao field, so callers must supply one themselves.
     */
    public void deleteDocumentDBrow(DocumentDAO documentDAO, final DocumentWalletFinalDeleteRequest documentWalletDeleteRequest, final GetDocumentCallBack getDocumentCallBack) {
        new RoomQueryExecutor.DeleteDocumentType(documentDAO, documentWalletDeleteRequest, getDocumentCallBack).execute();


    }

    public void deleteTableDB(LiveData<List<MyDocumentWalletDataModel>> document) {
        // The task receives the cached list LiveData together with the DAO.
        new RoomQueryExecutor.logoutClearTable(documentDao, document).execute();

    }

    public MutableLiveData<DocumentCategoriesModel> getAllDocumentCategories(GetDocumentCategoryCallBack getDocumentCategoryCallBack) {
        return apiClient.getAllDocumentCategoriesAPI(getDocumentCategoryCallBack);
    }

    public void getAllDocuments(GetDocumentCallBack getDocumentCallBack) {
        // Passes the cached documentLiveData, so the task sees the same sorted list that observers
        // of getListLiveData see.
        new RoomQueryExecutor.GetAllDocumentAsync(documentDao, getDocumentCallBack,documentLiveData).execute();
    }

    /**
     * The raw field is returned under the typed list signature. It holds the DAO's rows ordered by
     * documentType.
     */
    public LiveData<List<MyDocumentWalletDataModel>> getListLiveData() {
        return documentLiveData;
    }

    public void insertNewDocument(boolean isPageOne,int uploadId,int statusCode,DocumentDAO documentDAO,
                                  MyDocumentWalletDataModel myDocumentWalletDataModel,
                                  MyDocumentWalletFinalRequest myDocumentWalletFinalRequest,
                                  GetDocumentCallBack getDocumentCallBack, String pageOneUrl,String pageTwoUrl ,
                                  String docPageOneType,String docPageTwoType, String imageResponseOne,
                                  Integer documentType){
        // The document type given to the task is read from the request object, so
        // myDocumentWalletFinalRequest must not be null here.
        new RoomQueryExecutor.insertNewDocument(isPageOne,uploadId,statusCode,documentDAO,myDocumentWalletDataModel,myDocumentWalletFinalRequest,getDocumentCallBack,pageOneUrl,
                 pageTwoUrl,  docPageOneType, docPageTwoType,  imageResponseOne,
                myDocumentWalletFinalRequest.getDocumentType()
        ).execute();
    }


    public void updateTable(MyDocumentWalletDataModel myDocumentWalletDataModel,GetDocumentCallBack getDocumentCallBack){
        // The model is supplied to execute rather than to the constructor, so the task receives it
        // as its run argument.
        new RoomQueryExecutor.updateTable(documentDao, getDocumentCallBack
        ).execute(myDocumentWalletDataModel);
    }


    public void deleteTable(List<MyDocumentWalletDataModel> sortedtableRecords, GetDocumentCallBack getDocumentCallBack) {
        // The whole list is passed as one execute argument.
        new RoomQueryExecutor.deleteTableAsyncTask(documentDao, getDocumentCallBack)
                .execute(sortedtableRecords);

    }

    public void getImagesFromAmazon(GetDocumentCallBack getDocumentCallBack, int documentCategoryId, List<MyDocumentWalletDataModel> mytableDocumentList, boolean isPageOne, int pageSize, Context context) {
        // Hands the category id, the current table rows, the page flag, the page size and the
        // context straight to the client.
        apiClient.getUserImagesFromAmazon(getDocumentCallBack,documentCategoryId,mytableDocumentList,isPageOne,pageSize,context);
    }

    public void updateSuccess(MyDocumentWalletFinalRequest myDocumentWalletFinalRequest,GetDocumentCallBack getDocumentCallBack,
                              MyDocumentWalletDataModel myDocumentWalletDataModel,boolean isPageOneVisible){
        apiClient.updateBackSuccess(myDocumentWalletFinalRequest,getDocumentCallBack,myDocumentWalletDataModel,isPageOneVisible);
    }
}
