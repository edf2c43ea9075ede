package userinfo;

import models.UserResponse;

/** Answer of the user-info request (ApiRequests.onUserInfo). */
public interface ActivityCancelListener {
    void onUserLoaded(UserResponse user);

    void onError(String message);
}
