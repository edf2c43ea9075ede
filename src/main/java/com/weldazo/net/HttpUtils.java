/*
 * Static HTTP helpers built on Apache HttpClient: each call creates its own DefaultHttpClient,
 * applies 15-second connect, socket-read and connection-manager timeouts, and runs the request
 * through FirebasePerfHttpClient so it is measured. The stream-returning methods hand back the
 * response body only for status 200. For any other status they log a warning and return null, and
 * they also return null on a caught failure. Callers receive the live body stream and are
 * responsible for reading and closing it.
 */
package com.weldazo.net;

import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.weldazo.util.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;

public class HttpUtils {

  /**
   * Sends a POST with no body, carrying the fixed device header plus one header chosen by the
   * caller. A null result covers both HTTP error statuses and transport failures, so callers
   * cannot tell these apart.
   */
  public static InputStream postWithHeader(String url, String headerName, String headerValue) {
    DefaultHttpClient client = new DefaultHttpClient();
    HttpParams params = client.getParams();
    HttpConnectionParams.setConnectionTimeout(params, 15 * 1000);
    HttpConnectionParams.setSoTimeout(params, 15 * 1000);
    ConnManagerParams.setTimeout(params, 15 * 1000);
    HttpPost method = new HttpPost(url);
    try {
      method.addHeader("Accept-Devices", "Android");
      method.addHeader(headerName, headerValue);
      method.setHeader(HTTP.CONTENT_TYPE, "application/x-www-form-urlencoded");
      HttpResponse response = FirebasePerfHttpClient.execute(client, method);
      StatusLine status = response.getStatusLine();
      if (status.getStatusCode() != HttpURLConnection.HTTP_OK) {
        LogUtils.LOGW("a", "Error "
                + status.getStatusCode() + " for URL " + url);
        return null;
      }
      HttpEntity entity = response.getEntity();
      return entity.getContent();
    } catch (ClientProtocolException e) {
      return null;
    } catch (IOException e) {
      return null;
    } catch (IllegalStateException e) {
      return null;
    }
  }

  /**
   * GET variant that also sends the wm-mmi-sdk header. Unlike the POST helpers, it aborts the
   * request on an IOException to release the connection before returning null.
   */
  public static InputStream fetchStream(String url) {
    DefaultHttpClient client = new DefaultHttpClient();
    HttpGet httpGet = new HttpGet(url);
    httpGet.addHeader("Accept-Devices", "Android");
    httpGet.addHeader("wm-mmi-sdk", "1");

    HttpParams params = client.getParams();
    HttpConnectionParams.setConnectionTimeout(params, 15 * 1000);
    HttpConnectionParams.setSoTimeout(params, 15 * 1000);
    ConnManagerParams.setTimeout(params, 15 * 1000);
    try {
      HttpResponse response = FirebasePerfHttpClient.execute(client, httpGet);
      int statusCode = response.getStatusLine().getStatusCode();
      if (statusCode != HttpURLConnection.HTTP_OK) {
        LogUtils.LOGW("a", "Error "
                  + statusCode + " for URL " + url);
        return null;
      }

      HttpEntity entity = response.getEntity();
      return entity.getContent();
    } catch (IOException e) {
      httpGet.abort();
      e.printStackTrace();
      return null;
    }
  }

  public static InputStream postForm(String url, List<NameValuePair> nameValuePairs) {
    // Passing a null agent skips the User-Agent override, so the client's default agent is sent.
    return postFormWithAgent(url, nameValuePairs, null);
  }

  public static InputStream postFormWithAgent(String url, List<NameValuePair> nameValuePairs,
                                              String userAgent) {
    DefaultHttpClient client = new DefaultHttpClient();
    HttpParams params = client.getParams();
    HttpConnectionParams.setConnectionTimeout(params, 15 * 1000);
    HttpConnectionParams.setSoTimeout(params, 15 * 1000);
    ConnManagerParams.setTimeout(params, 15 * 1000);
    HttpPost method = new HttpPost(url);
    if (userAgent != null) {
      method.setHeader("User-Agent", userAgent);
    }
    try {
      method.setHeader(HTTP.CONTENT_TYPE, "application/x-www-form-urlencoded");
      method.addHeader("Accept-Devices", "Android");
      // Builds the url-encoded body from the pairs. An encoding failure in this constructor is an
      // IOException, so it also ends in a null result.
      method.setEntity(new UrlEncodedFormEntity(nameValuePairs));
      HttpResponse response = FirebasePerfHttpClient.execute(client, method);
      StatusLine status = response.getStatusLine();
      if (status.getStatusCode() != HttpURLConnection.HTTP_OK) {
        LogUtils.LOGW("a", "Error "
                  + status.getStatusCode() + " for URL " + url);
        return null;
      }
      HttpEntity entity = response.getEntity();
      return entity.getContent();
    } catch (ClientProtocolException e) {
      return null;
    } catch (IOException e) {
      return null;
    } catch (IllegalStateException e) {
      return null;
    }
  }

  // Returns the response status code, or -1 when the URL is not found or the request fails.
  public static int getStatusCode2(String url) {
    DefaultHttpClient client = new DefaultHttpClient();
    HttpGet httpGet = new HttpGet(url);
    httpGet.addHeader("Accept-Devices", "Android");
    httpGet.addHeader("wm-mmi-sdk", "1");
    HttpParams params = client.getParams();
    HttpConnectionParams.setConnectionTimeout(params, 15 * 1000);
    HttpConnectionParams.setSoTimeout(params, 15 * 1000);
    ConnManagerParams.setTimeout(params, 15 * 1000);
    try {
      HttpResponse response = FirebasePerfHttpClient.execute(client, httpGet);
      StatusLine status = response.getStatusLine();

      // Only 404 is turned into -1. Every other code, including other 4xx and 5xx codes, is
      // returned unchanged, so a caller checking for success must compare against 200 itself.
      if(status.getStatusCode() == HttpStatus.SC_NOT_FOUND){
        response.getEntity();
        return -1;
      }else{
        return status.getStatusCode();
      }
    } catch (IOException e) {
      httpGet.abort();
      e.printStackTrace();
      return -1;
    }
  }
}
