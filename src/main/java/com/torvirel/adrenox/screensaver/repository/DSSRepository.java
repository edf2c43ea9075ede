/*
 * Sends screen-saver image requests through Retrofit. Each public request method builds a body (a
 * multipart form or a one-entry JSON map), reads the JWT token from the application singleton, and
 * enqueues the call asynchronously. Every call except the delete gets a DSSResponseCallback tagged
 * with an int that picks how the response is checked. Results reach the caller only through the
 * DSSAPICallListener, since every method returns void. reportHttpError turns HTTP status codes
 * into string resource ids on the listener, and handleCallFailure maps transport failures onto
 * that same table.
 */
package com.torvirel.adrenox.screensaver.repository;

import android.util.ArrayMap;

import com.google.common.reflect.MultiKindHelper;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.interfaces.MahindraApi;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.screensaver.listener.DSSAPICallListener;
import com.torvirel.adrenox.screensaver.model.DSSDeleteResponse;
import com.torvirel.adrenox.screensaver.model.DSSEditOrReplaceResponse;
import com.torvirel.adrenox.screensaver.model.DSSEnabledStatusResponse;
import com.torvirel.adrenox.screensaver.model.DSSFetchResponse;
import com.torvirel.adrenox.screensaver.model.DSSSaveResponse;
import com.torvirel.adrenox.screensaver.model.GetIVIStatusResponse;
import com.torvirel.adrenox.screensaver.model.PushIVIResponse;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class DSSRepository {

    /**
     * Null until the first getInstance call, which creates it lazily.
     */
    public static DSSRepository instance;
    /**
     * Read once when the class is initialized, so every request in this class goes through that
     * same Retrofit API object.
     */
    public static final MahindraApi api = RetrofitClient.sDssRetrofit;

    /**
     * Synchronized on the class, so two threads that make the first call at the same time still
     * end up sharing one instance.
     */
    public static synchronized DSSRepository getInstance() {
        if (instance == null) {
            instance = new DSSRepository();
        }
        return instance;
    }

    /**
     * With a null or empty imagePath no request is sent and the listener is never called, so the
     * caller gets no result at all. Otherwise the request carries the vehicle id plus one file
     * part named "files" whose filename is the file's base name; for example "/sdcard/a.jpg" is
     * sent as "a.jpg". Callback type 0 then checks the save response.
     */
    public void uploadDSSImages(final String vehID, final String imagePath, final DSSAPICallListener listener) {
        if (imagePath != null && !imagePath.isEmpty()) {
            RequestBody vehId = RequestBody.create(vehID, MediaType.parse("multipart/form-data"));
            // The API takes an array of parts, and this request only ever fills one slot.
            MultipartBody.Part[] parts = new MultipartBody.Part[1];
            File file = new File(imagePath);
            RequestBody surveyBody = RequestBody.create(file, MediaType.parse(""));
            parts[0] = MultipartBody.Part.createFormData("files", file.getName(), surveyBody);
            // The token is read on each request rather than cached, so a token that was replaced
            // between calls is the one that gets sent.
            String token = MahindraApplication.getInstance().getJwtToken();
            Call<DSSSaveResponse> call = api.uploadDSSServerImages(token, vehId, parts);
            // enqueue runs the call on OkHttp's dispatcher thread, so this method returns before
            // any listener method is invoked.
            call.enqueue(new DSSResponseCallback(this, listener, 0));
        }
    }

    /**
     * Posts {"encryptedvehId": vehID} as JSON. Callback type 2 then passes the DSSFetchResponse to
     * onDownloadImageSuccess.
     */
    public void getDSSImages(final String vehID, final DSSAPICallListener listener) {
        ArrayMap map = new ArrayMap();
        map.put("encryptedvehId", vehID);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        String token = MahindraApplication.getInstance().getJwtToken();
        Call<DSSFetchResponse> call = api.getDSSServerImages(token, body);
        call.enqueue(new DSSResponseCallback(this, listener, 2));
    }

    /**
     * Sends fileId and status as form fields. Unlike the other requests, the result is not handled
     * by DSSResponseCallback; MultiKindHelper is built with this repository, the status, the
     * listener and the value 28.
     */
    public void dssDeleteImage(final String fileId, final String status, final DSSAPICallListener listener) {
        String token = MahindraApplication.getInstance().getJwtToken();
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("fileId", fileId)
                .addFormDataPart("status", status)
                .build();
        Call<DSSDeleteResponse> call = api.deleteDssImage(token, requestBody);
        // the delete result is handled by a shared callback that also receives the status
        call.enqueue(new MultiKindHelper(this, status, listener, 28));
    }

    /**
     * Sends a multipart form with a "file" part and a "fileId" field. Here the part's filename is
     * the whole filePath, not just its base name as in uploadDSSImages. A null or empty path sends
     * nothing and leaves the listener uncalled. Callback type 1 reports onSaveSuccess.
     */
    public void imgEditOrReplace(final String fileID, final String filePath, final DSSAPICallListener listener) {
        if (filePath != null && !filePath.isEmpty()) {
            final RequestBody requestFile;
            File file = new File(filePath);
            requestFile = RequestBody.create(file, MediaType.parse("application/octet-stream"));
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", filePath, requestFile)
                    .addFormDataPart("fileId", fileID)
                    .build();
            String token = MahindraApplication.getInstance().getJwtToken();
            Call<DSSEditOrReplaceResponse> call = api.doEditOrReplace(token, requestBody);
            call.enqueue(new DSSResponseCallback(this, listener, 1));
        }
    }

    /**
     * Uses the same fileId and status form as the delete request. Callback type 3 reports
     * onPushToIVISuccess, which carries no payload.
     */
    public void pushImagetoIVI(final String fileId, final String status, final DSSAPICallListener listener) {
        String token = MahindraApplication.getInstance().getJwtToken();
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("fileId", fileId)
                .addFormDataPart("status", status)
                .build();
        Call<PushIVIResponse> call = api.pushImageToIVI(token, requestBody);
        call.enqueue(new DSSResponseCallback(this, listener, 3));
    }

    /**
     * Sends the same {"encryptedvehId": ...} JSON as getDSSImages, but to getIviStatus. Callback
     * type 5 lands in the default branch, which hands the DSSEnabledStatusResponse to
     * onIVIImageStatusSuccess.
     */
    public void getScreenSaverEnabledStatusImages(final String vinId, final DSSAPICallListener listener) {
        ArrayMap map = new ArrayMap();
        map.put("encryptedvehId", vinId);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        String token = MahindraApplication.getInstance().getJwtToken();
        Call<DSSEnabledStatusResponse> call = api.getIviStatus(token, body);
        call.enqueue(new DSSResponseCallback(this, listener, 5));
    }

    /**
     * Posts {"fileId": fileId} to getScreenSaverStatus. Callback type 4 reports
     * onIVIUserAcceptedSuccess when the status check passes.
     */
    public void getIVIStatusImage(String fileId, final DSSAPICallListener listener) {
        ArrayMap map = new ArrayMap();
        map.put("fileId", fileId);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        String token = MahindraApplication.getInstance().getJwtToken();
        Call<GetIVIStatusResponse> call = api.getScreenSaverStatus(token, body);
        call.enqueue(new DSSResponseCallback(this, listener, 4));
    }

    /**
     * Calls onDSSAPIFailure exactly once per call. Any code not listed falls to
     * info_request_failed, and that includes 400 and also 200. 200 is what response callbacks pass
     * when the HTTP status is fine but the body check fails. Both 502 and 503 map to
     * server_not_reachable.
     */
    public static void reportHttpError(final int code, final DSSAPICallListener listener) {
        switch (code) {

            case HttpURLConnection.HTTP_BAD_GATEWAY:
            case HttpURLConnection.HTTP_UNAVAILABLE:
                listener.onDSSAPIFailure(R.string.server_not_reachable);
                break;

            case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
                listener.onDSSAPIFailure(R.string.response_timeout);
                break;

            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                listener.onDSSAPIFailure(R.string.communication_error);
                break;

            case HttpURLConnection.HTTP_UNAUTHORIZED:
                listener.onDSSAPIFailure(R.string.unauthorized);
                break;

            case HttpURLConnection.HTTP_FORBIDDEN:
                listener.onDSSAPIFailure(R.string.access_forbidden);
                break;

            default:
                listener.onDSSAPIFailure(R.string.info_request_failed);
                break;
        }
    }

    /**
     * Maps a failed call onto reportHttpError codes. For a live call, an IOException such as a
     * dropped connection is reported as 504 (response_timeout), and any other Throwable as 400
     * (info_request_failed).
     */
    public static void handleCallFailure(DSSRepository repository, Call call, Throwable t, DSSAPICallListener listener) {
        // A call cancelled by the app is kept out of the timeout and generic branches, so
        // cancelling does not show the user a network error.
        if (!call.isCanceled()) {
            if (t instanceof IOException) {
                reportHttpError(HttpURLConnection.HTTP_GATEWAY_TIMEOUT, listener);
            } else {
                reportHttpError(HttpURLConnection.HTTP_BAD_REQUEST, listener);
            }
        } else {
            // a cancelled call only reports an interrupted transfer
            if (t instanceof InterruptedIOException) {
                // A cancelled call whose failure was anything other than an InterruptedIOException
                // produces no listener call at all.
                reportHttpError(HttpURLConnection.HTTP_BAD_REQUEST, listener);
            }
        }
    }
}
