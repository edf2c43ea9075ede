/*
 * Checks Retrofit results for DSSRepository requests, picking a branch by the callType fixed at
 * construction. Type 0 is upload, 1 is edit or replace, 2 is fetch, 3 is push, 4 is status by file
 * id, and any other value, such as the repository's 5, is the enabled-status check. Every failure,
 * whatever the type, goes to handleCallFailure. A response succeeds only when HTTP is 200, the
 * body is non-null, the body's statusCode is 200, and the first response message's text (or its
 * type, for fetch and enabled status) equals "Success" ignoring case. Everything else goes to
 * reportHttpError with the HTTP code.
 */
package com.torvirel.adrenox.screensaver.repository;

import com.torvirel.adrenox.screensaver.listener.DSSAPICallListener;
import com.torvirel.adrenox.screensaver.model.DSSEditOrReplaceResponse;
import com.torvirel.adrenox.screensaver.model.DSSEnabledStatusResponse;
import com.torvirel.adrenox.screensaver.model.DSSFetchResponse;
import com.torvirel.adrenox.screensaver.model.DSSSaveResponse;
import com.torvirel.adrenox.screensaver.model.GetIVIStatusResponse;
import com.torvirel.adrenox.screensaver.model.PushIVIResponse;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DSSResponseCallback implements Callback {
    public final DSSRepository repository;
    public final DSSAPICallListener listener;
    /**
     * Selects the branch in both onFailure and onResponse. Values outside 0 to 4 all take the
     * default branch.
     */
    public final int callType;

    public DSSResponseCallback(DSSRepository repo, DSSAPICallListener l, int type) {
        callType = type;
        repository = repo;
        listener = l;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Every branch makes the same call, so callType has no effect on how a transport failure
        // is reported.
        switch (callType) {
            case 0 -> DSSRepository.handleCallFailure(repository, call, t, listener);
            case 1 -> DSSRepository.handleCallFailure(repository, call, t, listener);
            case 2 -> DSSRepository.handleCallFailure(repository, call, t, listener);
            case 3 -> DSSRepository.handleCallFailure(repository, call, t, listener);
            case 4 -> DSSRepository.handleCallFailure(repository, call, t, listener);
            default -> DSSRepository.handleCallFailure(repository, call, t, listener);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (callType) {
            case 0 -> {
                // The HTTP status is checked before the body, so the cast body is only read on a
                // 200 response.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    DSSSaveResponse imgResponse = (DSSSaveResponse) response.body();
                    // Only the first entry of getResponseMessage() is compared. Uploads also need
                    // a non-empty data model, which makes this check stricter than the edit check.
                    if (imgResponse != null && imgResponse.getStatusCode() == HttpURLConnection.HTTP_OK && imgResponse.getResponseMessage().get(0).getMessage().equalsIgnoreCase("Success")
                            && !imgResponse.getDataModel().isEmpty()) {
                        listener.onSaveSuccess();
                    } else {
                        // Here response.code() is 200, so reportHttpError falls to its default: a
                        // rejected body such as statusCode 500 inside a 200 reply shows
                        // info_request_failed, not communication_error.
                        repository.reportHttpError(response.code(), listener);
                    }
                } else {
                    repository.reportHttpError(response.code(), listener);
                }
            }
            case 1 -> {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    DSSEditOrReplaceResponse imgResponse = (DSSEditOrReplaceResponse) response.body();
                    // Uses the same test as the upload branch, minus the data-model check, and
                    // reports through the same onSaveSuccess.
                    if (imgResponse != null && imgResponse.getStatusCode() == HttpURLConnection.HTTP_OK && imgResponse.getResponseMessage().get(0).getMessage().equalsIgnoreCase("Success")) {
                        listener.onSaveSuccess();
                    } else {
                        repository.reportHttpError(response.code(), listener);
                    }
                } else {
                    repository.reportHttpError(response.code(), listener);
                }
            }
            case 2 -> {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    DSSFetchResponse imgResponse = (DSSFetchResponse) response.body();
                    // Compares the message's getType() rather than getMessage(). This is the only
                    // branch besides the default one that passes the whole parsed response to the
                    // listener.
                    if (imgResponse != null && imgResponse.getStatusCode() == HttpURLConnection.HTTP_OK && imgResponse.getResponseMessage().get(0).getType().equalsIgnoreCase("Success")) {
                        listener.onDownloadImageSuccess(imgResponse);
                    } else {
                        repository.reportHttpError(response.code(), listener);
                    }
                } else {
                    repository.reportHttpError(response.code(), listener);
                }
            }
            case 3 -> {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    PushIVIResponse imgResponse = (PushIVIResponse) response.body();
                    if (imgResponse != null && imgResponse.getStatusCode() == HttpURLConnection.HTTP_OK && imgResponse.getResponseMessage().get(0).getMessage().equalsIgnoreCase("Success")) {
                        listener.onPushToIVISuccess();
                    } else {
                        repository.reportHttpError(response.code(), listener);
                    }
                } else {
                    repository.reportHttpError(response.code(), listener);
                }
            }
            case 4 -> {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // Casts the body again for each check. Success passes nothing to
                    // onIVIUserAcceptedSuccess.
                    if (response.body() != null && ((GetIVIStatusResponse) response.body()).getStatusCode() == HttpURLConnection.HTTP_OK && ((GetIVIStatusResponse) response.body()).getResponseMessage().get(0).getMessage().equalsIgnoreCase("Success")) {
                        listener.onIVIUserAcceptedSuccess();
                    } else {
                        repository.reportHttpError(response.code(), listener);
                    }
                } else {
                    repository.reportHttpError(response.code(), listener);
                }
            }
            default -> {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    DSSEnabledStatusResponse imgResponse = (DSSEnabledStatusResponse) response.body();
                    // Handles type 5 and any other unlisted value. Like fetch, it tests getType()
                    // and hands the full response to the listener.
                    if (imgResponse != null && imgResponse.getStatusCode() == HttpURLConnection.HTTP_OK && imgResponse.getResponseMessage().get(0).getType().equalsIgnoreCase("Success")) {
                        listener.onIVIImageStatusSuccess(imgResponse);
                    } else {
                        repository.reportHttpError(response.code(), listener);
                    }
                } else {
                    repository.reportHttpError(response.code(), listener);
                }
            }
        }
    }
}
