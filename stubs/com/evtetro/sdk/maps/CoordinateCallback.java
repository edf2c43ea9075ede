// Stand-in for the map engine's CoordinateCallback (outside code, not served): the answer to a pin lookup.
package com.evtetro.sdk.maps;

import java.util.List;

public interface CoordinateCallback {

    void coordinateResultSuccess(List<CoordinateResult> coordinateResults);

    void onFailure();
}
