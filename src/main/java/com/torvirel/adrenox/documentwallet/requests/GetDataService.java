/*
 * Retrofit interface for calls made to full URLs. Each method takes the whole target through @Url,
 * which replaces the base URL, to download, delete or upload a file body.
 */
package com.torvirel.adrenox.documentwallet.requests;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface GetDataService {

    @GET
    Call<ResponseBody> getAmazonImageAPI(@Url String url);

    @DELETE
    Call<ResponseBody> postDeleteImageAmazon(@Url String url);

    @PUT
    Call<ResponseBody> imageUploadAmazon(@Header("Content-Type") String imageType, @Url String url, @Body RequestBody bitmap);

}
