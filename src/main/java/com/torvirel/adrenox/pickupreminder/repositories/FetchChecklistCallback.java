package com.torvirel.adrenox.pickupreminder.repositories;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.pickupreminder.interfaces.OnTodoChecklistFetchResponseListener;
import com.torvirel.adrenox.pickupreminder.response.TodoChecklistResponse;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FetchChecklistCallback implements Callback<TodoChecklistResponse> {
    final PickupreminderRepository repository ;
    final MutableLiveData mutableLiveData;
    final OnTodoChecklistFetchResponseListener listener;

    public FetchChecklistCallback(PickupreminderRepository pickupreminderRepository, MutableLiveData mutableLiveData, OnTodoChecklistFetchResponseListener fetchResponseListener) {
        this.repository = pickupreminderRepository ;
        this.mutableLiveData = mutableLiveData ;
        this.listener = fetchResponseListener ;
    }

    @Override
    public void onFailure(@NotNull Call<TodoChecklistResponse> call, @NotNull Throwable t) {

        // IOException covers network errors and timeouts, hence the timeout text; any other
        // throwable gets the generic text.
        if(t instanceof IOException) {
            listener.onChecklistFetchFailure("Request timeout, try again later.", false);
        } else {
            listener.onChecklistFetchFailure("Request failed, try again later.", false);
        }
    }

    @Override
    public void onResponse(@NotNull Call<TodoChecklistResponse> call, @NotNull Response<TodoChecklistResponse> response) {
        switch (response.code()) {
            // Example: HTTP 200 with body status 400 and messages [m] gives
            // onChecklistFetchFailure with m's message and true, while the same body with a null
            // or empty list gives the generic text with false.
            case 200:
                // retrieve the data from response

                if(response.body() != null && response.body().getStatusCode() == 200) {
                    // postValue only queues the update for the main thread, so the success
                    // callback below runs before observers of the LiveData see the new checklist.
                    mutableLiveData.postValue(response.body());
                    listener.onChecklistFetchSuccess();
                } else if(response.body() != null && response.body().getResponseMessage() != null && response.body().getResponseMessage().size() > 0) {
                    // this is a case when the server returns a 200 but -
                    // with a failure message
                    listener.onChecklistFetchFailure(response.body().getResponseMessage().get(0).getMessage(), true);
                } else {
                    // server-error
                    listener.onChecklistFetchFailure("Request failed, try again later.", false);
                }

                break ;

            case 401:
            case 403:
                // unauthorized requests are not reported to the listener
                break ;

            case 500:
                listener.onChecklistFetchFailure("Request incomplete, try again later.", false);
                break ;

            case 502:
            case 503:
                listener.onChecklistFetchFailure("Server not reachable, try again later.", false);
                break ;

            case 504:
                listener.onChecklistFetchFailure("Request timeout, try again later.", false);
                break ;

            // Codes without a case, such as 404, fall back to the generic text with false.
            default:
                listener.onChecklistFetchFailure("Request failed, try again later.", false);
                break ;
        }
    }
}
