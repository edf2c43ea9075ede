/*
 * Declares a Retrofit call that sends a raw request body by HTTP PUT to a URL given on each call,
 * with Content-Type and Cache-Control headers supplied by the caller.
 */
package com.torvirel.adrenox.emotionalsafetyalert.request;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface GetDataServiceForAudioFiles {

    @PUT
    Call<ResponseBody> uploadAudioToAmazonUrl(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl,
                                              @Url String url, @Body RequestBody body);
}
