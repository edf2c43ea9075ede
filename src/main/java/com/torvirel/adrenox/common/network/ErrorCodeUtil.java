/*
 * Classifies HTTP status codes and splits a few known retry messages into two display lines.
 * isErrorCodeAvailable returns true only for 400, 401, 403, 404, 406, 500, 502, 503 and 504.
 * getErrorMessage matches one of four fixed sentences, ignoring case, and returns that sentence's
 * two halves.
 */
package com.torvirel.adrenox.common.network;

import java.util.ArrayList;
import java.util.List;

/**
 * Util class to retrieve the error code messages.
 */
public class ErrorCodeUtil {

    /**
     * Any status outside the nine listed cases falls to default and gives false, including nearby
     * codes such as 405 or 501.
     */
    public static boolean isErrorCodeAvailable(int errorCode) {
        switch (errorCode) {
            case 400:
                return true;
            case 401:
                return true;
            case 403:
                return true;
            case 404:
                return true;
            case 406:
                return true;
            case 500:
                return true;
            case 502:
                return true;
            case 503:
                return true;
            case 504:
                return true;
            default:
                return false;
        }
    }

    /**
     * Always returns a new list, never null. The list is empty when message is null or matches
     * none of the four texts, and holds two entries otherwise. Example: "REQUEST FAILED, TRY AGAIN
     * LATER." matches ignoring case and gives "Request failed," and " try again later.".
     */
    public static List<String> getErrorMessage(String message) {
        List<String> responseCode = new ArrayList<>();
        if (message != null) {
            if (message.equalsIgnoreCase("Request timeout, try again later.")) {
                responseCode.add("Request timeout,");
                // The second part keeps its leading space, so joining the two entries rebuilds the
                // full sentence.
                responseCode.add(" try again later.");
            } else if (message.equalsIgnoreCase("Request incomplete, try again later.")) {
                responseCode.add("Request incomplete,");
                responseCode.add(" try again later.");
            } else if (message.equalsIgnoreCase("Server not reachable, try again later.")) {
                responseCode.add("Server not reachable,");
                responseCode.add(" try again later.");
            } else if (message.equalsIgnoreCase("Request failed, try again later.")) {
                responseCode.add("Request failed,");
                responseCode.add(" try again later.");
            }
        }
        return responseCode;
    }
}
