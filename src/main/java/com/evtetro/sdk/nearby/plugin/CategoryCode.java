package com.evtetro.sdk.nearby.plugin;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.MapParcelCreator;

/**
 * A nearby-search category: the code sent to the search and the name shown for it.
 */
public class CategoryCode implements Parcelable {

    public static final Creator<CategoryCode> CREATOR = new MapParcelCreator(16);

    public final String code;
    public final String name;
    // Whether the user has picked this category in the search list; not parcelled.
    private boolean selected;

    public CategoryCode(Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    public CategoryCode(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
    }
}
