// Stand-in for the map engine's PermissionsListener (outside code, not served).
package com.evtetro.sdk.maps.location.permissions;

import java.util.List;

public interface PermissionsListener {

    void onExplanationNeeded(List<String> permissionsToExplain);

    void onPermissionResult(boolean granted);
}
