/*
 * Callback with one method for a successful attraction details result and one for a failure
 * message.
 */
package com.torvirel.adrenox.common.thrillophilia.callbacks;

import com.torvirel.adrenox.common.thrillophilia.models.Details;

public interface AttractionsDetailsListener {
    void onAttractionsDetailsApiSuccess(Details details);

    void onAttractionsDetailsApiFailure(String message);
}
