/*
 * Handles Retrofit call outcomes for diagnostics: on failure it writes one line to storage through
 * Util.saveTextInSdCard, holding the request URL, the exception, the bytes moved before an
 * interrupted I/O and the connectivity speed reading. Both methods catch any Exception they raise,
 * so it never reaches the caller.
 */
package com.torvirel.adrenox.common.utils;

import com.torvirel.adrenox.application.MahindraApplication;

import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Response;

public class Logger {

    public static void printApiOnFailureUrlLog(Call call, Throwable t) {
        try {
            int bytesTransferred = 0;
            // InterruptedIOException, the parent of socket timeouts, records how many bytes moved
            // before the interruption; other failures report 0.
            if (t instanceof InterruptedIOException) {
                InterruptedIOException disconnectedException = (InterruptedIOException) t;
                bytesTransferred = disconnectedException.bytesTransferred;
            }
            Util.saveTextInSdCard("API Response onFailure : " + call.request().url() + "|  Exception : " + t.toString()
                    + "| Bytes transferred : " + bytesTransferred + " | Connectivity Strength : " + AdrenoXConnectivity.getAdrenoXConnectSpeed(MahindraApplication.getAppContext()));
            String.format("API onFailure:--> %s| response code : %s" + " isCancelled : %s | Exception %s | Bytes transferred : %s", call.request().url(), t.getMessage(),
                    call.isCanceled(), t, bytesTransferred);
            AdrenoXConnectivity.getAdrenoXConnectSpeed(MahindraApplication.getAppContext());
        } catch (Exception ex) {
            String.format(" Exception %s", ex.getStackTrace());
        }
    }

    public static void printApiOnResponseUrlLog(Call call, Response response) {
        try {
            String.format("API onResponse:--> %s| response code : %d" + " isCancelled : %s", call.request().url(), response.code(),
                    call.isCanceled());
        } catch (Exception ex) {
            String.format(" Exception %s", ex.getStackTrace());
        }
    }
}
