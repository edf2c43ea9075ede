package com.torvirel.adrenox.pickupreminder.repositories;

import com.torvirel.adrenox.pickupreminder.interfaces.OnShareUserListResponseListener;
import com.torvirel.adrenox.pickupreminder.response.TodoShareUserListResponse;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ShareUserListCallback implements Callback<TodoShareUserListResponse> {

    final PickupreminderRepository repository;
    /**
     * Gets one callback per finished call, except for HTTP 401 and 403, where nothing is sent.
     */
    final OnShareUserListResponseListener listener;

    public ShareUserListCallback(PickupreminderRepository repository, OnShareUserListResponseListener listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void onFailure(@NotNull Call<TodoShareUserListResponse> call, @NotNull Throwable t) {
        // Transport errors surface as IOException and are shown as a timeout; any other Throwable
        // gets the generic text.
        if (t instanceof IOException) {
            listener.onShareUserListFailure("Request timeout, try again later.", false);
        } else {
            listener.onShareUserListFailure("Request failed, try again later.", false);
        }
    }

    @Override
    public void onResponse(@NotNull Call<TodoShareUserListResponse> call, @NotNull Response<TodoShareUserListResponse> response) {
        switch (response.code()) {
            // For HTTP 200 the body's status field decides: 200 passes the full body to
            // onShareUserListSuccess, while status 404 with first message "No users found" becomes
            // a failure with that text and true.
            case 200:
                if (response.body() != null && response.body().getStatusCode() == 200) {
                    listener.onShareUserListSuccess(response.body());
                } else if (response.body() != null && response.body().getResponseMessage() != null && response.body().getResponseMessage().size() > 0) {
                    listener.onShareUserListFailure(response.body().getResponseMessage().get(0).getMessage(), true);
                } else {
                    // A null body, or a null or empty message list, leaves only the fixed message,
                    // flagged false.
                    listener.onShareUserListFailure("Request failed, try again later.", false);
                }
                break;

            case 401:
            case 403:
                // Unauthorized and forbidden responses are not reported to the listener.
                break;

            case 500:
                listener.onShareUserListFailure("Request incomplete, try again later.", false);
                break;

            case 504:
                listener.onShareUserListFailure("Request timeout, try again later.", false);
                break;

            case 502:
            case 503:
                listener.onShareUserListFailure("Server not reachable, try again later.", false);
                break;

            default:
                listener.onShareUserListFailure("Request failed, try again later.", false);
                break;
        }
    }

}
