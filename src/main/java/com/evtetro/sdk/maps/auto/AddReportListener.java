/*
 * Reports the outcome of adding a report; a failure carries an alert id and its cause.
 */
package com.evtetro.sdk.maps.auto;

import androidx.annotation.Keep;

@Keep
public interface AddReportListener {
    public void onSuccess();
    public void onFailure(int alertId, Throwable t);
}
