package userinfo;

import models.UserResponse;

/** Answer of the user-info request (ApiRequests.onUserInfo). */
public interface UserInfoCallback {
    void onUserLoaded(UserResponse user);

    void onError(String message);
}
