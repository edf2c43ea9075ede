package com.torvirel.adrenox.pickupreminder.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class TodoShareUserListResponseCreator implements Parcelable.Creator<TodoShareUserListResponse> {


    public TodoShareUserListResponse createFromParcel(Parcel in) {
        return new TodoShareUserListResponse(in);
    }

    public TodoShareUserListResponse[] newArray(int size) {
        return (new TodoShareUserListResponse[size]);
    }

}
