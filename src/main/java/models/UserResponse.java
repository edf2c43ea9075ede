package models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The user-info answer (vehicleservice/myInfo); the selected vehicle comes first in the list. */
public class UserResponse {
    @SerializedName("user")
    private User user;

    public User getUser() {
        return user;
    }

    public static class User {
        @SerializedName("vehicleList")
        private List<Vehicle> vehicleList;

        public List<Vehicle> getVehicleList() {
            return vehicleList;
        }
    }
}
