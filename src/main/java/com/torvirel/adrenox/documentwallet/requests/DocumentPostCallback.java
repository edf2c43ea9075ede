package com.torvirel.adrenox.documentwallet.requests;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.common.network.RetrofitClientInstance;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.documentwallet.interfaces.GetDocumentCallBack;
import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;
import com.torvirel.adrenox.documentwallet.models.postmodel.DocumentWalletPostResponse;
import com.torvirel.adrenox.documentwallet.models.requestmodel.MyDocumentWalletFinalRequest;
import com.torvirel.adrenox.documentwallet.utils.DWUtilities;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to the request for upload addresses: each page file is sent to the address the server
 * gave for it (page one, then page two); ImageUploadCallback counts the uploads that finish.
 */
public final class DocumentPostCallback implements Callback {
    // A page the user kept unchanged; it is not sent again.
    private static final String NO_UPDATE = "NoUpdate";

    public final ApiClient apiClient;
    public final MutableLiveData<DocumentWalletPostResponse> liveData;
    public final ArrayList<String> localPaths;
    public final MyDocumentWalletFinalRequest request;
    public final MyDocumentWalletDataModel dataModel;
    public final GetDocumentCallBack callBack;
    public final boolean isUpdate;

    public DocumentPostCallback(ApiClient apiClient, MutableLiveData<DocumentWalletPostResponse> liveData,
                                ArrayList<String> localPaths, MyDocumentWalletFinalRequest request,
                                MyDocumentWalletDataModel dataModel, GetDocumentCallBack callBack, boolean isUpdate) {
        this.apiClient = apiClient;
        this.liveData = liveData;
        this.localPaths = localPaths;
        this.request = request;
        this.dataModel = dataModel;
        this.callBack = callBack;
        this.isUpdate = isUpdate;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        Logger.printApiOnFailureUrlLog(call, throwable);
        if (callBack != null && !call.isCanceled()) {
            callBack.onConnectionTimeout(throwable instanceof IOException
                    ? "Request timeout, try again later." : "Request failed, try again later.");
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case 401:
            case 403:
                // Authorization failures are handled by the session logic, not here.
                break;
            case 200:
                DocumentWalletPostResponse body = (DocumentWalletPostResponse) response.body();
                if (body == null || body.getDataModel() == null) {
                    callBack.onConnectionTimeout("Request failed, try again later.");
                    break;
                }
                if (body.getStatusCode() != null && body.getStatusCode() == 403) {
                    callBack.onDocumentDeleteFailiure("User not authorized to perform this action");
                    break;
                }
                liveData.setValue(body);
                String[] uploadUrls = {body.getDataModel().getPageOneUrl(), body.getDataModel().getPageTwoUrl()};
                ArrayList<String[]> uploads = new ArrayList<>();
                for (int i = 0; i < uploadUrls.length && i < localPaths.size(); i++) {
                    String path = localPaths.get(i);
                    if (uploadUrls[i] != null && !uploadUrls[i].isEmpty() && path != null && !NO_UPDATE.equals(path)) {
                        uploads.add(new String[]{uploadUrls[i], pageFile(path, i + 1)});
                    }
                }
                apiClient.pendingUploads = uploads.size();
                for (String[] upload : uploads) {
                    uploadPage(upload[0], upload[1]);
                }
                break;
            case 502:
            case 503:
                callBack.onConnectionTimeout("Server not reachable, try again later.");
                break;
            case 504:
                callBack.onConnectionTimeout("Request timeout, try again later.");
                break;
            case 500:
                callBack.onConnectionTimeout("Request incomplete, try again later.");
                break;
            default:
                callBack.onConnectionTimeout("Request failed, try again later.");
        }
    }

    // The page's file under a name that says its page ("page1_..."), beside the picked one: the
    // local row takes the page it fills from that name (InsertDocumentCallback). The picked file
    // itself is kept if the copy fails.
    private static String pageFile(String path, int page) {
        File source = new File(path);
        File named = new File(source.getParentFile(), "page" + page + "_" + source.getName());
        try {
            Files.copy(source.toPath(), named.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return named.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return path;
        }
    }

    // PUTs the file to its upload address; the address without its query names the stored object.
    private void uploadPage(String uploadUrl, String localPath) {
        String type = DWUtilities.fileFormat(localPath);
        try {
            URL url = new URL(uploadUrl);
            String baseUrl = url.getProtocol() + "://" + url.getAuthority() + "/";
            String objectUrl = url.getProtocol() + "://" + url.getAuthority() + url.getPath();
            RequestBody file = RequestBody.create(MediaType.parse(type), new File(localPath));
            RetrofitClientInstance.getRetrofitAmazonInstance(baseUrl).create(GetDataService.class)
                    .imageUploadAmazon(type, uploadUrl, file)
                    .enqueue(new ImageUploadCallback(apiClient, isUpdate, request, callBack, dataModel, type, localPath, objectUrl));
        } catch (MalformedURLException e) {
            callBack.onConnectionTimeout("Request failed, try again later.");
        }
    }
}
