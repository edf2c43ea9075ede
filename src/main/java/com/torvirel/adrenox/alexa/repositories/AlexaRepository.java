/*
 * Starts the four Alexa account-linking network calls: fetching linking URLs, checking link
 * status, linking with an input object and delinking. Each method builds a Retrofit call from the
 * shared RetrofitClient API and passes it the application's current JWT token. It then enqueues
 * the call with a MultiTypeCallback that wraps the caller's listener. Because enqueue is
 * asynchronous, every method returns at once, and no state is kept between calls apart from the
 * singleton instance.
 */
package com.torvirel.adrenox.alexa.repositories;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.MultiTypeCallback;
import com.torvirel.adrenox.alexa.interfaces.OnAlexaDelinkRequestListner;
import com.torvirel.adrenox.alexa.interfaces.OnAlexaLinkRequestListner;
import com.torvirel.adrenox.alexa.interfaces.OnAlexaLinkingStatusResponseListner;
import com.torvirel.adrenox.alexa.interfaces.OnAlexaLinkingUrlResponseListener;
import com.torvirel.adrenox.alexa.request.LinkAlexaInput;
import com.torvirel.adrenox.alexa.response.AlexaDelinkResponse;
import com.torvirel.adrenox.alexa.response.AlexaLinkingURLResponse;
import com.torvirel.adrenox.alexa.response.LinkAlexaResponse;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;

import retrofit2.Call;

public class AlexaRepository {

    public static AlexaRepository instance;

    /**
     * Creates the repository on the first call and returns that same object on later calls, as
     * long as the public field is not reassigned.
     */
    public static AlexaRepository getInstance() {
        if (instance == null) {
            instance = new AlexaRepository();
        }
        return instance;
    }

    /**
     * @param linkingUrlResponseListener : listener
     */
    public void getAlexaUrl(@NonNull final OnAlexaLinkingUrlResponseListener linkingUrlResponseListener) {

        // The token is fetched again on every call, so a token refreshed after an earlier request
        // is used by the next request.
        Call<AlexaLinkingURLResponse> call = RetrofitClient.getInstance().getMahindraApi().
                getAlexaUrl(MahindraApplication.getInstance().getJwtToken());

        // Each endpoint passes its own integer to MultiTypeCallback with the listener (23 to 26 in
        // this class). The value is handed over unchanged, so it must stay distinct for each
        // method.
        call.enqueue(new MultiTypeCallback(linkingUrlResponseListener, 23));


    }

    /**
     * @param linkStatusResponseListner : listener
     */
    public void getAlexaLinkStatus(@NonNull final OnAlexaLinkingStatusResponseListner linkStatusResponseListner) {

        Call<LinkAlexaResponse> call = RetrofitClient.getInstance().getMahindraApi().
                getAlexaLinkStatus(MahindraApplication.getInstance().getJwtToken());

        call.enqueue(new MultiTypeCallback(linkStatusResponseListner, 24));


    }

    /**
     * @param linkAlexaInput :     pojo to be passed in end point
     * @param linkStatusListner  : listener
     */
    public void linkAlexa( @NonNull final OnAlexaLinkRequestListner linkStatusListner,  @NonNull final LinkAlexaInput linkAlexaInput) {

        // The caller's LinkAlexaInput is passed to the API method together with the token.
        Call<LinkAlexaResponse> call = RetrofitClient.getInstance().getMahindraApi().
                linkAlexa(MahindraApplication.getInstance().getJwtToken(),linkAlexaInput);

        call.enqueue(new MultiTypeCallback(linkStatusListner, 25));


    }

    /**
     * @param delinkListner : listener
     */
    public void deLinkAlexaAccount(@NonNull final OnAlexaDelinkRequestListner delinkListner) {

        Call<AlexaDelinkResponse> call = RetrofitClient.getInstance().getMahindraApi().
                deLinkAexa(MahindraApplication.getInstance().getJwtToken());

        call.enqueue(new MultiTypeCallback(delinkListner, 26));


    }
}
