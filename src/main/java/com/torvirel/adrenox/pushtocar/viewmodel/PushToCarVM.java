/*
 * Exposes push-to-car operations to the UI as a ViewModel. Each of the four public methods passes
 * its request object and listener straight to the repository in mPushToCarRepository and adds no
 * logic of its own. Results reach the caller through the supplied listener.
 * statusDetailsWithMobile also hands back the MutableLiveData the repository returns.
 */
package com.torvirel.adrenox.pushtocar.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.pushtocar.interfaces.PushDataLogListner;
import com.torvirel.adrenox.pushtocar.interfaces.RouteOrPlaceSharedNotificationdetailListner;
import com.torvirel.adrenox.pushtocar.interfaces.SendRouteOrPlaceToCarListner;
import com.torvirel.adrenox.pushtocar.interfaces.ShareRoutePlaceToUserListner;
import com.torvirel.adrenox.pushtocar.repository.PushToCarRepository;
import com.torvirel.adrenox.pushtocar.request.PushToCarSelf;
import com.torvirel.adrenox.pushtocar.request.PushToCarSharedLocationIdRequest;
import com.torvirel.adrenox.pushtocar.request.PushToCarUser;
import com.torvirel.adrenox.pushtocar.request.StatusDetailsRequest;
import com.torvirel.adrenox.pushtocar.response.PushDataLogResponse;

public class PushToCarVM extends ViewModel {

    /**
     * Obtained from PushToCarRepository.getInstance() when the ViewModel is built. The field is
     * public and non-final, so other code can replace it.
     */
    public PushToCarRepository mPushToCarRepository = PushToCarRepository.getInstance();

    /**
     * The repository method is spelled getRouteOrPlaceWithsharedLocationId with a lowercase s, so
     * search for that spelling when tracing the call.
     */
    public void getRouteOrPlaceWithSharedLocationId(PushToCarSharedLocationIdRequest pushToCarSharedLocationIdRequest, RouteOrPlaceSharedNotificationdetailListner routeOrPlaceSharedNotificationdetailListner) {
        mPushToCarRepository.getRouteOrPlaceWithsharedLocationId(pushToCarSharedLocationIdRequest,routeOrPlaceSharedNotificationdetailListner);
    }


    /**
     * Returns the repository's MutableLiveData as is, with no transformation, besides forwarding
     * the listener.
     */
    public MutableLiveData<PushDataLogResponse> statusDetailsWithMobile(StatusDetailsRequest statusDetailsRequest, PushDataLogListner pushDataLogListner) {
        return   mPushToCarRepository.statusDetailsWithMobile(statusDetailsRequest,pushDataLogListner);
    }

    public void sendRouteOrPlaceToCar(PushToCarSelf pushToCarRoutePlaceToselfRequest, SendRouteOrPlaceToCarListner sendRouteOrPlaceToCarListner) {
        mPushToCarRepository.sendRouteOrPlaceToCar(pushToCarRoutePlaceToselfRequest,sendRouteOrPlaceToCarListner);
    }

    public void shareRootOrPlaceOthers(PushToCarUser pushToCarRoutePlaceToOtherRequest, ShareRoutePlaceToUserListner shareRoutePlaceToUserListner) {
        mPushToCarRepository.shareRootOrPlaceOthers(pushToCarRoutePlaceToOtherRequest,shareRoutePlaceToUserListner);
    }
}
