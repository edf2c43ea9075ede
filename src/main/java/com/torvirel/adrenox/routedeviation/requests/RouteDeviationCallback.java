/*
 * Turns Retrofit results for route deviation requests into calls on an
 * OnFetchRouteResponseCallback listener. The requestType given at construction picks the branch:
 * type 1 reports through the alert-update success and failure methods, and every other value
 * reports through onRouteListResponse or onRouteListFailure. onResponse first asks AlertViewHelper
 * whether the response is an error, then maps HTTP codes to fixed user-facing messages; onFailure
 * handles transport errors and cancellation. Type 2 and the default branch also treat a successful
 * body whose first message has type INFO as a failure.
 */
package com.torvirel.adrenox.routedeviation.requests;

import android.text.TextUtils;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.routedeviation.interfaces.OnFetchRouteResponseCallback;
import com.torvirel.adrenox.routedeviation.model.ResponseMessage;
import com.torvirel.adrenox.routedeviation.model.RouteDeviationResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final  class RouteDeviationCallback implements Callback<RouteDeviationResponse>{

    /**
     * Fixed per instance; RouteDeviationApiClient passes 0, 1, 2 or 3, and 3 is served by the
     * default branch.
     */
    public final int requestType;
    public final OnFetchRouteResponseCallback callback;
    /**
     * The listener is not checked here, and cases 0 and 1 call it without a null test, so those
     * request types need a non-null listener.
     */
    public RouteDeviationCallback(OnFetchRouteResponseCallback callback,int requestType){
        this.requestType = requestType;
        this. callback  = callback;
    }

    @Override
    public void onResponse(Call<RouteDeviationResponse> call, Response<RouteDeviationResponse> response) {
        // Each case repeats the same code-to-message table: 500 gives "Request incomplete", 502
        // and 503 give "Server not reachable", and 504 gives "Request timeout". Any flagged code
        // outside 401, 403, 500, 502, 503 and 504 gives "Request failed". For example, a flagged
        // 404 fails the first test and lands in the outer else with "Request failed".
        switch (requestType) {
            case 0:
                // Only when this helper returns true is the response handled as an error;
                // otherwise the code still checks isSuccessful and the body before it reports
                // success.
                if (AlertViewHelper.logResponseAndCheckError(call, response)) {
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504) {
                        if (response.code() == 500) {
                            callback.onRouteListFailure("Request incomplete, try again later.");
                        }
                        else if (response.code() == 503 || response.code() == 502) {
                            callback.onRouteListFailure("Server not reachable, try again later.");
                        }
                        else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                            callback.onRouteListFailure("Request failed, try again later.");
                        }
                        else if (response.code() == 504) {
                            callback.onRouteListFailure("Request timeout, try again later.");
                        }
                    } else {
                        callback.onRouteListFailure("Request failed, try again later.");
                    }
                } else {
                    // A 2xx with a null body, or a non-2xx that the helper did not flag, ends as a
                    // generic failure rather than as a success with no data.
                    if (response.isSuccessful() && response.body() != null) {
                        RouteDeviationResponse routeListResponse = response.body();
                        callback.onRouteListResponse(routeListResponse);
                    }
                    else
                    {
                        callback.onRouteListFailure("Request failed, try again later.");
                    }
                }
                // The break keeps each request type from falling into the next case's handling,
                // which would report the same response twice.
                break;
            case 1:
                // Same table as case 0, but outcomes go to onRouteDeviationAlertUpdateFailure and
                // onRouteDeviateAlertUpdateSuccess instead of the list methods.
                if (AlertViewHelper.logResponseAndCheckError(call, response)) {
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504) {
                        if (response.code() == 500) {
                            // On a 500 whose first response message has type INFO, the listener
                            // receives that type string, which the equals test fixes as "INFO".
                            // Any other 500 gets "Request incomplete, try again later.".
                            if(response.body()!=null&&response.body().getResponseMessage()!=null&&response.body().getResponseMessage().get(0)!=null&&!TextUtils.isEmpty(response.body().getResponseMessage().get(0).getType())&&response.body().getResponseMessage().get(0).getType().equals("INFO"))
                                callback.onRouteDeviationAlertUpdateFailure(response.body().getResponseMessage().get(0).getType());
                            else
                            callback.onRouteDeviationAlertUpdateFailure("Request incomplete, try again later.");

                        } else if (response.code() == 503 || response.code() == 502) {
                            callback.onRouteDeviationAlertUpdateFailure("Server not reachable, try again later.");

                        } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                            callback.onRouteDeviationAlertUpdateFailure("Request failed, try again later.");

                        } else if (response.code() == 504) {
                            callback.onRouteDeviationAlertUpdateFailure("Request timeout, try again later.");

                        }
                    } else {
                        callback.onRouteDeviationAlertUpdateFailure("Request failed, try again later.");


                    }
                } else {
                    // Unlike case 2 and the default branch, a successful body is passed on without
                    // inspecting its messages, so an INFO message here still counts as success.
                    if (response.isSuccessful() && response.body() != null) {
                        RouteDeviationResponse saveRouteResponse = response.body();
                        callback.onRouteDeviateAlertUpdateSuccess(saveRouteResponse);

                    } else {
                        callback.onRouteDeviationAlertUpdateFailure("Request failed, try again later.");



                    }
                }
                break;
            case 2:
                // Save or update of a route; the error mapping matches case 0 and also reports
                // through the list listener methods.
                if (AlertViewHelper.logResponseAndCheckError(call, response)) {
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504) {
                        if (response.code() == 500) {
                            callback.onRouteListFailure("Request incomplete, try again later.");

                        } else if (response.code() == 503 || response.code() == 502) {
                            callback.onRouteListFailure("Server not reachable, try again later.");

                        } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                            callback.onRouteListFailure("Request failed, try again later.");

                        } else if (response.code() == 504) {
                            callback.onRouteListFailure("Request timeout, try again later.");

                        }
                    } else {
                        callback.onRouteListFailure("Request failed, try again later.");

                    }
                } else {
                    if (response.isSuccessful() && response.body() != null) {
                        RouteDeviationResponse saveRouteResponse = response.body();
                        // An empty message list or a first message with no type counts as
                        // having no INFO message.
                        if(saveRouteResponse!=null&&saveRouteResponse.getResponseMessage()!=null&&!saveRouteResponse.getResponseMessage().isEmpty()&&saveRouteResponse.getResponseMessage().get(0)!=null&&"INFO".equals(saveRouteResponse.getResponseMessage().get(0).getType())){
                            callback.onRouteListFailure(saveRouteResponse.getResponseMessage().get(0).getMessage());
                        }
                        else {
                            callback.onRouteListResponse(saveRouteResponse);
                        }

                    } else {
                        callback.onRouteListFailure("Request failed, try again later.");

                    }
                }
                break;
            default:
                // Reached by request type 3 and any unmatched value; it behaves exactly like case
                // 2, including the INFO check on a successful body.
                if (AlertViewHelper.logResponseAndCheckError(call, response)) {
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504) {
                        if (response.code() == 500) {

                            callback.onRouteListFailure("Request incomplete, try again later.");

                        } else if (response.code() == 503 || response.code() == 502) {
                            callback.onRouteListFailure("Server not reachable, try again later.");


                        } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                            callback.onRouteListFailure("Request failed, try again later.");


                        }
                        else if (response.code() == 504) {
                            callback.onRouteListFailure("Request timeout, try again later.");


                        }
                    } else {
                        callback.onRouteListFailure("Request failed, try again later.");


                    }
                } else {
                    if (response.isSuccessful() && response.body() != null) {
                        RouteDeviationResponse saveRouteResponse = response.body();
                        if(saveRouteResponse!=null&&saveRouteResponse.getResponseMessage()!=null&&!saveRouteResponse.getResponseMessage().isEmpty()&&saveRouteResponse.getResponseMessage().get(0)!=null&&"INFO".equals(saveRouteResponse.getResponseMessage().get(0).getType())){
                            callback.onRouteListFailure(saveRouteResponse.getResponseMessage().get(0).getMessage());
                        }
                        else {
                            callback.onRouteListResponse(saveRouteResponse);
                        }

                    } else {
                        callback.onRouteListFailure("Request failed, try again later.");


                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(Call<RouteDeviationResponse> call, Throwable t) {
        // Transport failures first log the call and the error. For a live call, any IOException
        // (timeouts, lost connections and other network I/O errors) is reported as "Request
        // timeout", and any other throwable as "Request failed". A cancelled call reports only
        // when the throwable is an InterruptedIOException; other cancellations produce no listener
        // call.
        switch (requestType) {
            case 0:
                Logger.printApiOnFailureUrlLog(call, t);
                // isCanceled tells a call cancelled through cancel() apart from one that failed on
                // its own.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        callback.onRouteListFailure("Request timeout, try again later.");
                    } else {
                        callback.onRouteListFailure("Request failed, try again later.");
                    }
                } else if (t instanceof InterruptedIOException) {

                    callback.onRouteListFailure("Request failed, try again later.");
                }
                break;
            // Alert-update failures use the alert failure method with the same timeout and generic
            // messages.
            case 1:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        callback.onRouteDeviationAlertUpdateFailure("Request timeout, try again later.");

                    } else {
                        callback.onRouteDeviationAlertUpdateFailure("Request failed, try again later.");

                    }
                } else if (t instanceof InterruptedIOException) {
                    callback.onRouteDeviationAlertUpdateFailure("Request failed, try again later.");

                }
                break;
            case 2:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    // On a live call, case 2 and the default branch skip reporting when no
                    // listener was supplied.
                    if(callback!=null) {
                        if (t instanceof IOException) {
                            callback.onRouteListFailure("Request timeout, try again later.");


                        } else {
                            callback.onRouteListFailure("Request failed, try again later.");


                        }
                    }
                } else if (t instanceof InterruptedIOException) {

                    callback.onRouteListFailure("Request failed, try again later.");
                }
                break;
            default:
                // Handles request type 3 and any other value exactly like case 2.
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if(callback!=null) {
                        if (t instanceof IOException) {
                            callback.onRouteListFailure("Request timeout, try again later.");


                        } else {
                            callback.onRouteListFailure("Request failed, try again later.");


                        }
                    }
                } else if (t instanceof InterruptedIOException) {

                    callback.onRouteListFailure("Request failed, try again later.");
                }
                break;
        }
    }
    }
