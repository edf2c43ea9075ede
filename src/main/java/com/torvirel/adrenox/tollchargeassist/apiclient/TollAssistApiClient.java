/*
 * Builds and starts asynchronous toll, FASTag, biller and order requests through the shared
 * Retrofit API from RetrofitClient, and routes each reply to a listener the caller supplies. Each
 * request method follows the same path: it reads the JWT from MahindraApplication where the API
 * method takes one, builds any request body, gets a Call, and enqueues it with a dispatcher that
 * holds the listener. No method returns a result. Callers learn the outcome only through their
 * listener, after the method has already returned. A shared instance comes from
 * getTollAssistApiClientInstance, and the object keeps no per-request state, so one instance
 * serves every request.
 */
package com.torvirel.adrenox.tollchargeassist.apiclient;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.earthview.interfaces.OnValidateUserInputResponseListener;
import com.torvirel.adrenox.findmycar.repositories.ApiCallbackDispatcher;
import com.torvirel.adrenox.tollchargeassist.interfaces.GetAllBankHandleApiCallBack;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnCheckOrderAndRechargeStatusResponse;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnCreateOrderResponseListener;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnFetchBillersResponseListeners;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnFetchFasTagBalanceListeners;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnFetchOrderHistory;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnFetchUserBillResponseListeners;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnGetFastConfigListeners;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnMonthlyTollRechargeHistoryListeners;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnSaveConfigListeners;
import com.torvirel.adrenox.tollchargeassist.interfaces.TollListApiCallBack;
import com.torvirel.adrenox.tollchargeassist.model.CreateOrderForPhonePe;
import com.torvirel.adrenox.tollchargeassist.model.FastTagBalanceRequest;
import com.torvirel.adrenox.tollchargeassist.model.FetchBillRequest;
import com.torvirel.adrenox.tollchargeassist.model.SaveFasTagConfigModel;
import com.torvirel.adrenox.tollchargeassist.model.ValidateUserInputRequest;

import okhttp3.MultipartBody;

import retrofit2.Call;

public class TollAssistApiClient {
    /**
     * Holds the lazily created shared instance. It is public and non-final, so any code that
     * assigns it changes what every later getTollAssistApiClientInstance call returns.
     */
    public static TollAssistApiClient instance;

    /**
     * Creates the instance on the first call, while the field is still null, and returns that same
     * object on every later call.
     */
    public static TollAssistApiClient getTollAssistApiClientInstance() {
        if (instance == null) {
            instance = new TollAssistApiClient();
        }
        return instance;
    }

    /**
     * Requests the biller list with only the JWT. The findmycar ApiCallbackDispatcher receives 22
     * together with the listener and the Call. The listener is an OnFetchBillersResponseListeners.
     */
    public void fetchBillersInfo(String categoryName, OnFetchBillersResponseListeners callBack) {
        Call call = RetrofitClient
                .getInstance()
                .getMahindraApi().fetchBillersInfo(MahindraApplication.getInstance().getJwtToken());
        // The request starts only when the API returned a Call. If it is null, nothing is sent and
        // neither listener method is called, so the caller gets no failure callback.
        if(call != null){
            call.enqueue(new ApiCallbackDispatcher(22,callBack,call,false));
        }
    }

    /**
     * Wraps the vehicle id, the master account id and the switch state into a
     * SaveFasTagConfigModel body and sends it with the JWT. The reply is dispatched with 27 to
     * OnSaveConfigListeners.
     */
    public void saveFasTagConfig(String vehicleId,String masterAccountId, boolean isSwitchOn, OnSaveConfigListeners callback) {
        SaveFasTagConfigModel request = new SaveFasTagConfigModel(vehicleId,masterAccountId,isSwitchOn);
        Call call = RetrofitClient.getInstance().getMahindraApi().saveFasTagConfig(MahindraApplication.getInstance().getJwtToken(),request);
        ApiCallbackDispatcher apiCallbackDispatcher = new ApiCallbackDispatcher(27,callback,call,false);
        call.enqueue(apiCallbackDispatcher);
    }
    /**
     * Reads the stored FASTag configuration using only the JWT. The listener's success type is the
     * same SaveConfigResponse that saveFasTagConfig reports.
     */
    public void getFasTagConfig(OnGetFastConfigListeners callback) {
        Call call = RetrofitClient.getInstance().getMahindraApi().getFasTagConfig(MahindraApplication.getInstance().getJwtToken());
        ApiCallbackDispatcher apiCallbackDispatcher = new ApiCallbackDispatcher(17,callback,call,false);
        call.enqueue(apiCallbackDispatcher);
    }
    /**
     * Sends the caller's FetchBillRequest as given, together with the JWT. As in
     * createOrderForPhonePe and validateUserInput, the listener comes first and the request body
     * second.
     */
    public void fetchUserBill(OnFetchUserBillResponseListeners callBack, FetchBillRequest fetchBillRequest) {
        Call call = RetrofitClient.getInstance().getMahindraApi().fetchUserBill(MahindraApplication.getInstance().getJwtToken(), fetchBillRequest);
        if(call != null){
            call.enqueue(new ApiCallbackDispatcher(23,callBack,call,false));
        }
    }
    /**
     * Creates a payment order from the given CreateOrderForPhonePe body and the JWT. The
     * dispatcher gets 19 and reports through OnCreateOrderResponseListener.
     */
    public void createOrderForPhonePe(OnCreateOrderResponseListener onCreateOrderResponseListener, CreateOrderForPhonePe createOrderForPhonePe) {
        Call call = RetrofitClient.getInstance().getMahindraApi().createOrderForPhone(MahindraApplication.getInstance().getJwtToken(), createOrderForPhonePe);
        if(call != null){
            call.enqueue(new ApiCallbackDispatcher(19,onCreateOrderResponseListener,call,false));
        }
    }
    /**
     * Checks an order and its recharge by the two ids. No JWT is passed to this API method, only
     * orderId and rechargeId.
     */
    public void checkOrderAndRechargeStatus(String orderId, String rechargeId, OnCheckOrderAndRechargeStatusResponse onCheckOrderAndRechargeStatusResponse){
        Call call = RetrofitClient.getInstance().getMahindraApi().checkOrderAndRechargeStatus(orderId,rechargeId);
        call.enqueue(new ApiCallbackDispatcher(25,onCheckOrderAndRechargeStatusResponse,call,false));
    }
    /**
     * Fetches all bank handles with just the JWT. The result is dispatched with 20 to
     * GetAllBankHandleApiCallBack.
     */
    public void getAllBankHandle(final GetAllBankHandleApiCallBack callBack){
        Call call = RetrofitClient.getInstance().getMahindraApi().getAllBankHandle(MahindraApplication.getInstance().getJwtToken());
        if(call != null){
            call.enqueue(new ApiCallbackDispatcher(20,callBack,call,false));
        }
    }

    /**
     * Sends the route as a multipart form with three text fields: polyline, src_lat and src_lng.
     * String.valueOf turns the coordinates into text, so srcLat 12.5 and srcLng 77.0 go out as
     * "12.5" and "77.0".
     */
    public void getTollInfoAlongTheRoute(String polyLine, double srcLat, double srcLng, final TollListApiCallBack callBack) {
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("polyline", polyLine)
                .addFormDataPart("src_lat",String.valueOf(srcLat))
                .addFormDataPart("src_lng",String.valueOf(srcLng))
                .build();
        Call call=RetrofitClient.getInstance().getMahindraApi().getTollInfoAlongTheRoute(MahindraApplication.getInstance().getJwtToken(), requestBody);
        // Only this request uses the smarthome ApiCallbackDispatcher. It is built from just the
        // listener and 6, without the Call, so its replies go through a different dispatcher class
        // from every other method here.
        call.enqueue(new com.torvirel.adrenox.smarthome.requests.ApiCallbackDispatcher(callBack, 6));

    }
    /**
     * Builds a FastTagBalanceRequest from the vehicle id and the master account id and sends it
     * with the JWT. The balance comes back through OnFetchFasTagBalanceListeners.
     */
    public void getFastTagBalance(String vehicleId,String masterAccountId,final OnFetchFasTagBalanceListeners callBack){
        FastTagBalanceRequest request = new FastTagBalanceRequest(vehicleId,masterAccountId);
        Call call = RetrofitClient.getInstance().getMahindraApi().getFastTagBalance(MahindraApplication.getInstance().getJwtToken(),request);
        if(call != null){
            call.enqueue(new ApiCallbackDispatcher(21,callBack,call,false));
        }
    }

    /**
     * Requests one page of order history. pageType, pageNumber, pageSize and rechargeStatus pass
     * straight to the API, and, as in checkOrderAndRechargeStatus, no JWT is supplied.
     */
    public void fetchOrderHistory(String pageType, int pageNumber, int pageSize, String rechargeStatus, final OnFetchOrderHistory callback){
        Call call = RetrofitClient.getInstance().getMahindraApi().fetchOrderHistory(pageType,pageNumber,pageSize,rechargeStatus);
        call.enqueue(new ApiCallbackDispatcher(26,callback,call,false));
    }

    /**
     * Requests the monthly recharge history for one vehicle and year, with the JWT. The year is
     * passed as a plain int with no range check.
     */
    public void getMonthlyTollRechargeHistoryData(OnMonthlyTollRechargeHistoryListeners onMonthlyTollRechargeHistoryListeners, String vehicleId, int year) {
        Call call = RetrofitClient.getInstance().getMahindraApi().getTollMonthlyRechargeHistoryData(MahindraApplication.getInstance().getJwtToken(), vehicleId, year);
        call.enqueue(new ApiCallbackDispatcher(18,onMonthlyTollRechargeHistoryListeners,call,false));
    }

    /**
     * Sends the ValidateUserInputRequest, named createOrderRequest here, with the JWT. The
     * listener type comes from the earthview package but receives this result, dispatched with 24.
     */
    public void validateUserInput(OnValidateUserInputResponseListener callBack, ValidateUserInputRequest createOrderRequest) {
        Call call = RetrofitClient.getInstance().getMahindraApi().validateUserInput(MahindraApplication.getInstance().getJwtToken(), createOrderRequest);
        if(call != null){
            call.enqueue(new ApiCallbackDispatcher(24,callBack,call,false));
        }
    }
}
