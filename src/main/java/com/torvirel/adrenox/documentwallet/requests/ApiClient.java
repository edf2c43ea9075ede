/*
 * Wraps the document wallet's network calls. Each method builds a Retrofit Call from the shared
 * API client with the application's JWT, enqueues it asynchronously and hands the outcome to a
 * callback object that also receives this ApiClient. Methods that return MutableLiveData return it
 * empty at once, and the enqueued callback fills it later. One instance is shared through
 * getInstance and holds the Room DAO that DocumentDeleteCallback uses to remove local rows.
 * Uploads and deletes start by asking the server for signed URLs, and the remaining methods post
 * document records back to the server directly.
 */
package com.torvirel.adrenox.documentwallet.requests;

import android.app.Application;
import android.content.Context;
import android.support.v4.media.ApiResponseCallback;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RetrofitCallbackDispatcher;

import com.google.common.reflect.MultiKindHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.interfaces.MahindraApi;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.documentwallet.activities.DocumentWalletListActivity;
import com.torvirel.adrenox.documentwallet.interfaces.GetDocumentCallBack;
import com.torvirel.adrenox.documentwallet.interfaces.GetDocumentCategoryCallBack;
import com.torvirel.adrenox.documentwallet.models.datamodels.DocumentCategoriesModel;
import com.torvirel.adrenox.documentwallet.models.datamodels.DocumentWallMainModel;
import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;
import com.torvirel.adrenox.documentwallet.models.deletemodel.DocumentWalletDeleteRequest;
import com.torvirel.adrenox.documentwallet.models.deletemodel.DocumentWalletDeleteResponse;
import com.torvirel.adrenox.documentwallet.models.deletemodel.DocumentWalletFinalDeleteRequest;
import com.torvirel.adrenox.documentwallet.models.postmodel.DocumentWalletPostResponse;
import com.torvirel.adrenox.documentwallet.models.requestmodel.MyDocumentWalletFinalRequest;
import com.torvirel.adrenox.documentwallet.room.roomdao.DocumentDAO;
import com.torvirel.adrenox.documentwallet.room.roomdao.DocumentWalletDatabase;
import com.torvirel.adrenox.documentwallet.utils.ENDPoints;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

public class ApiClient {
    /**
     * Set by getInstance on its first call and reused after that, whatever Application is passed
     * later.
     */
    public static ApiClient instance;
    /**
     * DAO of the document wallet Room database. DocumentDeleteCallback reads it to remove the
     * local row after a confirmed delete.
     */
    public final DocumentDAO documentDao;
    /**
     * Shared upload counters, which postDocumentWallet resets to zero at the start of each upload.
     */
    public int pendingUploads = 0;
    public int completedUploads = 0;

    public ApiClient(Application application) {
        DocumentWalletDatabase db = DocumentWalletDatabase.getDatabase(application);
        documentDao = db.documentDAO();
        // Runs the DAO's getDocumentWallet query once at construction and does not keep the
        // returned value.
        documentDao.getDocumentWallet();
    }

    public static ApiClient getInstance(Application application) {
        // Lazy creation means the application argument matters only on the first call.
        if (instance == null) {
            instance = new ApiClient(application);
        }
        return instance;
    }

    /**
     * Requests the category list. The returned LiveData starts empty and is filled, if at all, by
     * the enqueued callback, which also gets callBack.
     */
    public MutableLiveData<DocumentCategoriesModel> getAllDocumentCategoriesAPI(GetDocumentCategoryCallBack callBack) {
        final MutableLiveData<DocumentCategoriesModel> allDocumentCategoriesModel = new MutableLiveData<>();
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        Call getCategoryApi = mahindraApi.getDocumentCategories(MahindraApplication.getInstance().getJwtToken());
        // A null Call is skipped, and the LiveData is then returned without ever being filled.
        if (getCategoryApi != null) {
            getCategoryApi.enqueue(new MultiKindHelper(ApiClient.this, allDocumentCategoriesModel, 17, callBack));
        }
        return allDocumentCategoriesModel;
    }

    /**
     * Fetches the user's documents for the given status string. The LiveData is filled
     * asynchronously by the enqueued callback.
     */
    public MutableLiveData<DocumentWallMainModel> getUserDocuments(GetDocumentCallBack callBack, String url, String status) {
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        final MutableLiveData<DocumentWallMainModel> userDocumentsModel = new MutableLiveData<>();
        Call getDocumentsApi = mahindraApi.getDocumentWallet(MahindraApplication.getInstance().getJwtToken(), status);
        if (getDocumentsApi != null) {
            getDocumentsApi.enqueue(new ApiResponseCallback(27, userDocumentsModel, callBack, false));
        }
        return userDocumentsModel;
    }

    /**
     * Starts one GET per non-empty page URL of the entry at index pos. Each GET gets its own
     * ImageDownloadCallback, which writes the headers into that entry and saves the image.
     */
    public void getUserImagesFromAmazon(GetDocumentCallBack callback, int pos, List<MyDocumentWalletDataModel> pageList, boolean isPageOne, int position, Context context) {

        if (pageList.get(pos).getPageOneUrl() != null && pageList.get(pos).getPageOneUrl().length() > 0) {
            String pageOneUrl = pageList.get(pos).getPageOneUrl();
            try {
                URL url = new URL(pageOneUrl);
                String baseUrl = "https://" + url.getHost() + url.getPath() + "/";
                // Static count of issued calls on the list activity. The callbacks raise noOfCalls
                // once per answer, and the delete flow compares the two counts.
                DocumentWalletListActivity.noOfCallsMade = DocumentWalletListActivity.noOfCallsMade + 1;
                // The true flag tells the callback that this answer is page one.
                com.torvirel.adrenox.common.network.RetrofitClientInstance.getRetrofitAmazonInstance(baseUrl).create(GetDataService.class).getAmazonImageAPI(pageOneUrl).enqueue(new ImageDownloadCallback(ApiClient.this, true, pageList, pos, callback, context));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (pageList.get(pos).getPageTwoUrl() != null && pageList.get(pos).getPageTwoUrl().length() > 0) {
            String pageTwoUrl = pageList.get(pos).getPageTwoUrl();
            try {
                URL url = new URL(pageTwoUrl);
                String baseUrl = "https://" + url.getHost() + url.getPath() + "/";
                DocumentWalletListActivity.noOfCallsMade = DocumentWalletListActivity.noOfCallsMade + 1;
                // The false flag marks this answer as page two.
                com.torvirel.adrenox.common.network.RetrofitClientInstance.getRetrofitAmazonInstance(baseUrl).create(GetDataService.class).getAmazonImageAPI(pageTwoUrl).enqueue(new ImageDownloadCallback(ApiClient.this, false, pageList, pos, callback, context));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

        }

        // With no page-one URL and no page-two type recorded, the list goes back to the caller at
        // once. This branch covers entries that have an expiry date.
        if (TextUtils.isEmpty(pageList.get(pos).getPageOneUrl()) && pageList.get(pos).getDocPageTwoType() == null && pageList.get(pos).getExpiryDate() != null) {
            callback.onDocumentCallBack(pageList);
        }

        // Handles the same case for entries without an expiry date. Since one test needs a
        // non-null expiry date and the other a null one, at most one of the two calls fires.
        if (TextUtils.isEmpty(pageList.get(pos).getPageOneUrl()) && pageList.get(pos).getDocPageTwoType() == null && pageList.get(pos).getExpiryDate() == null && TextUtils.isEmpty(pageList.get(pos).getExpiryDate())) {
            callback.onDocumentCallBack(pageList);
        }
    }

    /**
     * First step of an upload: asks for signed upload URLs for the page count, document type and
     * sizes. DocumentPostCallback gets the local file paths, the request and the data model to
     * carry on.
     */
    public MutableLiveData<DocumentWalletPostResponse> postDocumentWallet(MyDocumentWalletFinalRequest
                                                                                  finalRequest, MyDocumentWalletDataModel myDocumentWalletDataModel, GetDocumentCallBack documentWalletPostCallBack, ArrayList<String> documentLocalPaths, boolean isUpdate) {
        // Because both counters are shared, starting a new upload restarts the count.
        pendingUploads = 0;
        completedUploads = 0;
        final MutableLiveData<DocumentWalletPostResponse> documentWalletPostResponseModel = new MutableLiveData<>();
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        // Turns the size array into a comma-separated list. For example, Arrays.toString on {120,
        // 340} gives "[120, 340]", and removing the brackets leaves "120, 340".
        String imageSizes = Arrays.toString(finalRequest.getDocumentSize()).replace("[", "").replace("]", "").trim();
        // The path embeds the vehicle id from ENDPoints, and the string "upload" is sent as the
        // action argument.
        Call getPostAmazonURL = mahindraApi.getGenerateAmazonURL(MahindraApplication.getInstance().getJwtToken(), "documentwallet/documents/url/vehicles/" + ENDPoints.VEHICLE_ID, finalRequest.getNumberOfPages(), finalRequest.getDocumentType(), "upload", imageSizes);

        getPostAmazonURL.enqueue(new DocumentPostCallback(ApiClient.this, documentWalletPostResponseModel, documentLocalPaths, finalRequest, myDocumentWalletDataModel, documentWalletPostCallBack, isUpdate));
        return documentWalletPostResponseModel;
    }

    /**
     * First step of a delete: requests signed delete URLs for the document type and size. The
     * enqueued callback also receives finalDeleteRequest for the later post-back.
     */
    public MutableLiveData<DocumentWalletDeleteResponse> deleteDocument(DocumentWalletDeleteRequest
                                                                                finalRequest, GetDocumentCallBack callback, DocumentWalletFinalDeleteRequest finalDeleteRequest) {
        final MutableLiveData<DocumentWalletDeleteResponse> documentWalletDeleteResponseModel = new MutableLiveData<>();
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        Call deleteURLApi = mahindraApi.getGenerateDeleteAmazonURL(MahindraApplication.getInstance().getJwtToken(), "documentwallet/documents/url/vehicles/" + ENDPoints.VEHICLE_ID, finalRequest.getDocumentType(), "delete", finalRequest.getDocumentSize());
        if (deleteURLApi != null) {
            deleteURLApi.enqueue(new RetrofitCallbackDispatcher(6, ApiClient.this, callback, documentWalletDeleteResponseModel, finalDeleteRequest));
        }
        return documentWalletDeleteResponseModel;
    }

    /**
     * Posts the document record directly to the server, with no image upload step.
     */
    public void postWithoutDocument(MyDocumentWalletFinalRequest
                                            finalRequest, MyDocumentWalletDataModel myDocumentWalletDataModel, GetDocumentCallBack documentWalletPostCallBack, boolean isUpdate) {
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        Call updateBackSuccessCall = mahindraApi.postBackDocumentWallet(MahindraApplication.getInstance().getJwtToken(), finalRequest);
        if (updateBackSuccessCall != null) {
            updateBackSuccessCall.enqueue(new MultiKindHelper(ApiClient.this, documentWalletPostCallBack, 16, finalRequest));
        }
    }

    /**
     * Sends the record to the update endpoint and passes the data model and isRetryCall on to
     * UpdateDbCallback.
     */
    public void updateBackSuccess(MyDocumentWalletFinalRequest
                                          finalRequest, GetDocumentCallBack postCallBack, MyDocumentWalletDataModel dataModel, boolean isRetryCall) {
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        Call updateBackSuccessCall = mahindraApi.updateBackDocumentWallet(MahindraApplication.getInstance().getJwtToken(), finalRequest);
        if (updateBackSuccessCall != null) {
            updateBackSuccessCall.enqueue(new UpdateDbCallback(ApiClient.this, postCallBack, dataModel, finalRequest, isRetryCall));
        }
    }

    /**
     * Posts the final delete record directly, skipping the signed-URL step. The argument order
     * used here selects the variant 1 constructor of DocumentDeleteCallback, which removes the
     * local row on a 200.
     */
    public void deleteWithoutDocument(
            DocumentWalletDeleteRequest finalRequest, final GetDocumentCallBack callback, final DocumentWalletFinalDeleteRequest finalDeleteRequest) {
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        Call deleteURLApi = mahindraApi.postBackDocumentWalletDelete(MahindraApplication.getInstance().getJwtToken(), finalDeleteRequest);
        if (deleteURLApi != null) {
            deleteURLApi.enqueue(new DocumentDeleteCallback(ApiClient.this, finalDeleteRequest, callback));
        }
    }

    /**
     * Posts the request to the same endpoint as postWithoutDocument. The image name, eTag, uuid,
     * position and index are passed into InsertDocumentCallback.
     */
    public void validateImageUploadSuccess(int
                                                   position, int index, MyDocumentWalletFinalRequest documentwalletbackImagesS3Request, GetDocumentCallBack documentWalletPostCallBack, MyDocumentWalletDataModel myDocumentWalletDataModel, String docType, String imageName, String eTag, String uuid) {
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        Call updateBackSuccessCall = mahindraApi.postBackDocumentWallet(MahindraApplication.getInstance().getJwtToken(), documentwalletbackImagesS3Request);

        if (updateBackSuccessCall != null) {
            updateBackSuccessCall.enqueue(new InsertDocumentCallback(ApiClient.this, documentWalletPostCallBack, imageName, documentwalletbackImagesS3Request, docType, eTag, uuid, position, index));
        }
    }

    /**
     * Counterpart for edits: uses the update endpoint and also hands the data model and expiry
     * date to UpdateImageCallback.
     */
    public void updateImageUploadSuccess(int
                                                 position, int index, MyDocumentWalletFinalRequest documentwalletbackImagesS3Request, GetDocumentCallBack documentWalletPostCallBack, MyDocumentWalletDataModel myDocumentWalletDataModel, String docType, String eTag, String imageName, String expiryDate, String uuid) {
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        Call updateBackSuccessCall = mahindraApi.updateBackDocumentWallet(MahindraApplication.getInstance().getJwtToken(), documentwalletbackImagesS3Request);

        if (updateBackSuccessCall != null) {
            updateBackSuccessCall.enqueue(new UpdateImageCallback(ApiClient.this, documentWalletPostCallBack, position, index, myDocumentWalletDataModel, documentwalletbackImagesS3Request, uuid, docType, imageName, eTag, expiryDate));
        }
    }
}
