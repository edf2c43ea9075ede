/*
 * Callback with one method for a successful attractions list result and one for a failure message.
 */
package com.torvirel.adrenox.common.thrillophilia.callbacks;

import com.torvirel.adrenox.common.thrillophilia.models.Attractions;

public interface CallbackThrillophilia {
    void onAttractionApiSuccess(Attractions attractions);

    void onAttractionApiFailure(String message);
}
