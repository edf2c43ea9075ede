/*
 * Callback set for time fence requests: fetch success or failure, delete success or failure,
 * reminder update success with the item position, and a plain success string.
 */
package com.torvirel.adrenox.timefence.callbacks;

import com.torvirel.adrenox.timefence.models.TimeFenceModelClass;

public interface OnTimeFenceResponseListener {
    void onGetTimefenseDataSuccess( TimeFenceModelClass timeFenceModelClassData);
    void onGetTimefenseDataFailure(String errorMessageFetchTimefenseData);
    void onDeleteTimefenseSuccess( int position, String success);
    void onDeleteTimefenseFailure(String error);
    void onTimefenseReminderUpdateSuccess(int position, String success);
    void onTimefenseSuccessString( String markAsReadResponse);


}
