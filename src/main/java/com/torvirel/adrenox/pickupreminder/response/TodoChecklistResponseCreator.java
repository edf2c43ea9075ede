package com.torvirel.adrenox.pickupreminder.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class TodoChecklistResponseCreator implements Parcelable.Creator<TodoChecklistResponse> {


    public TodoChecklistResponse createFromParcel(Parcel in) {
        return new TodoChecklistResponse(in);
    }

    public TodoChecklistResponse[] newArray(int size) {
        return (new TodoChecklistResponse[size]);
    }

}
