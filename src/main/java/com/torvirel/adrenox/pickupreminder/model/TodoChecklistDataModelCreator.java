package com.torvirel.adrenox.pickupreminder.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TodoChecklistDataModelCreator implements Parcelable.Creator<TodoChecklistDataModel> {
    @Override
    public TodoChecklistDataModel createFromParcel(Parcel source) {
        return new TodoChecklistDataModel(source);
    }

    @Override
    public TodoChecklistDataModel[] newArray(int size) {
        return new TodoChecklistDataModel[size];
    }
}
