/*
 * Gives screens one entry point for every toll and FASTag server call: route tolls, billers,
 * bills, balances, orders, history, bank handles and config. Every method first checks the shared
 * static TollAssistApiClient and then passes its arguments through unchanged, in the same order,
 * together with the caller's listener. Results come back only through those listeners, because
 * nothing is returned or cached here. The client is fetched once, on first construction, and every
 * later instance reuses it.
 */
package com.torvirel.adrenox.tollchargeassist.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.earthview.interfaces.OnValidateUserInputResponseListener;
import com.torvirel.adrenox.tollchargeassist.apiclient.TollAssistApiClient;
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
import com.torvirel.adrenox.tollchargeassist.model.FetchBillRequest;
import com.torvirel.adrenox.tollchargeassist.model.ValidateUserInputRequest;

public class TollAssistViewModel extends ViewModel {

    /**
     * Public and static, so every TollAssistViewModel shares one client, and any code can replace
     * it or set it to null. Such a change affects all instances at once.
     */
    public static TollAssistApiClient mTollAssistApiClient;

    /**
     * Fetches the client only while the field is still null. After the first successful
     * assignment, new ViewModels reuse that client and never ask for another.
     */
    public TollAssistViewModel() {
        if (mTollAssistApiClient == null)
            mTollAssistApiClient = TollAssistApiClient.getTollAssistApiClientInstance();
    }

    /**
     * Every method below follows this pattern. If the client is null, the call does nothing at all
     * and the listener is never invoked, so a caller waiting for a callback gets no error.
     */
    public void checkOrderAndRechargeStatus(String userId, String orderId, OnCheckOrderAndRechargeStatusResponse onCheckOrderAndRechargeStatusResponse) {
        if (mTollAssistApiClient != null)
            mTollAssistApiClient.checkOrderAndRechargeStatus(userId, orderId, onCheckOrderAndRechargeStatusResponse);
    }

    /**
     * Note the argument order here, listener first and then the order data. The client method
     * takes the same order.
     */
    public void createOrderForPhonePe(OnCreateOrderResponseListener listener, CreateOrderForPhonePe createOrderForPhonePeData) {
        if (mTollAssistApiClient != null)
            mTollAssistApiClient.createOrderForPhonePe(listener, createOrderForPhonePeData);
    }

    public void fetchBillersInfo(String vrn, OnFetchBillersResponseListeners listeners) {
        if (mTollAssistApiClient != null)
            mTollAssistApiClient.fetchBillersInfo(vrn, listeners);

    }

    /**
     * The client method is named getFastTagBalance. The car number and bank id are passed to it in
     * that order.
     */
    public void fetchFasTagBalance(final String carNumber, String bankId, OnFetchFasTagBalanceListeners mFetchFasTagBalanceListeners) {
        if (mTollAssistApiClient != null)
            mTollAssistApiClient.getFastTagBalance(carNumber, bankId, mFetchFasTagBalanceListeners);
    }

    /**
     * The page number, page size and filter body are passed through as given. Nothing here checks
     * their ranges or nulls.
     */
    public void fetchOrderHistory(String carNumber, int pageNumber, int pageSize, String filterRequestBody, OnFetchOrderHistory mOnFetchOrderHistory) {
        if (mTollAssistApiClient != null)
            mTollAssistApiClient.fetchOrderHistory(carNumber, pageNumber, pageSize, filterRequestBody, mOnFetchOrderHistory);

    }

    public void fetchUserBill(OnFetchUserBillResponseListeners listeners, FetchBillRequest billRequest) {
        if (mTollAssistApiClient != null)
            mTollAssistApiClient.fetchUserBill(listeners, billRequest);

    }

    public void getAllBankHandle(GetAllBankHandleApiCallBack callBack) {
        if (mTollAssistApiClient != null)
            mTollAssistApiClient.getAllBankHandle(callBack);
    }

    public void getFasTagConfig(OnGetFastConfigListeners onGetFastConfigListeners) {
        if (mTollAssistApiClient != null)
            mTollAssistApiClient.getFasTagConfig(onGetFastConfigListeners);
    }

    /**
     * The listener comes first, then the car number and the month number, matching the client's
     * parameter order.
     */
    public void getMonthlyTollRechargeHistoryData(OnMonthlyTollRechargeHistoryListeners mOnMonthlyTollRechargeHistoryListener,
                                                  String carNumber, int monthNumber) {
        if (mTollAssistApiClient != null)
            mTollAssistApiClient.getMonthlyTollRechargeHistoryData(mOnMonthlyTollRechargeHistoryListener, carNumber, monthNumber);
    }

    /**
     * The polyline and source coordinates are handed over unchanged, in the same shape that
     * TollListApiRequest holds them.
     */
    public void getTollInfoAlongTheRoute(String polyLine, double srcLatitude, double srcLongitude, TollListApiCallBack apiCallBack) {
        if (mTollAssistApiClient != null)
            mTollAssistApiClient.getTollInfoAlongTheRoute(polyLine, srcLatitude, srcLongitude, apiCallBack);

    }

    /**
     * The recharge flag and the label are forwarded exactly as given, with the listener last.
     */
    public void saveFasTagConfig(String carRegNo, String fastagLabel, boolean isRechargeEnabled,OnSaveConfigListeners mOnSaveConfigListener) {
        if (mTollAssistApiClient != null)
            mTollAssistApiClient.saveFasTagConfig(carRegNo, fastagLabel, isRechargeEnabled,mOnSaveConfigListener);

    }

    public void validateUserInput(OnValidateUserInputResponseListener listener, ValidateUserInputRequest mValidateUserInputRequest) {
        if (mTollAssistApiClient != null)
            mTollAssistApiClient.validateUserInput(listener, mValidateUserInputRequest);

    }
}
