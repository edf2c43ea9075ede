package com.norlalio.image.scanner;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.MapParcelCreator;

/**
 * The result of a document scan: where the scanned image was saved.
 */
public class ScannedData implements Parcelable {

    // Any id the map parcel reader does not know yields ScannedData; 20 is the first such id.
    public static final Creator<ScannedData> CREATOR = new MapParcelCreator(20);

    public final String imagePath;

    public ScannedData(Parcel in) {
        imagePath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
    }
}
