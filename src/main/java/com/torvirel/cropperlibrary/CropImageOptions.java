/*
 * Holds every crop setting as a public field with its default, and carries them to the crop screen
 * as a parcel. writeToParcel and the Parcel constructor walk the fields in the same fixed order,
 * booleans as 1 or 0 ints and enums by constant name, so the two must be changed together. A
 * setting nobody sets keeps its field default on both sides.
 */
package com.torvirel.cropperlibrary;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.MapParcelCreator;

/**
 * The settings the crop screen is started with: its title, the first rotation and how the cropped
 * image is written out.
 */
public class CropImageOptions implements Parcelable {

    public static final Creator<CropImageOptions> CREATOR = new MapParcelCreator(5);

    /**
     * Parcelled as a plain String, so formatting spans are lost in transit.
     */
    public CharSequence activityTitle;
    // -1 keeps the image as it is.
    public int initialRotation = -1;
    public boolean noOutputImage;
    /**
     * JPEG at quality 90 unless changed; the quality is the 0 to 100 value Bitmap.compress takes.
     */
    public Bitmap.CompressFormat outputCompressFormat = Bitmap.CompressFormat.JPEG;
    public int outputCompressQuality = 90;
    public int outputRequestWidth;
    public int outputRequestHeight;
    /**
     * May be null; writeParcelable writes a null marker that readParcelable turns back into null.
     */
    public Uri outputUri;
    public CropImageView.RequestSizeOptions outputRequestSizeOptions = CropImageView.RequestSizeOptions.NONE;
    // What the starter asked of the crop window.
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    public int aspectRatioX;
    public int aspectRatioY;
    public int minCropResultWidth;
    public int minCropResultHeight;
    public int maxCropResultWidth;
    public int maxCropResultHeight;
    public boolean showCropOverlay = true;
    public int cropMenuCropButtonIcon;

    public CropImageOptions() {
    }

    /**
     * Reads in writeToParcel's order. A constant name that doesn't exist makes valueOf throw
     * IllegalArgumentException, and a null title string stays null.
     */
    public CropImageOptions(Parcel in) {
        activityTitle = in.readString();
        initialRotation = in.readInt();
        // 1 means true, matching the write side's encoding.
        noOutputImage = in.readInt() == 1;
        outputCompressFormat = Bitmap.CompressFormat.valueOf(in.readString());
        outputCompressQuality = in.readInt();
        outputRequestWidth = in.readInt();
        outputRequestHeight = in.readInt();
        outputUri = in.readParcelable(Uri.class.getClassLoader());
        outputRequestSizeOptions = CropImageView.RequestSizeOptions.valueOf(in.readString());
        guidelines = CropImageView.Guidelines.valueOf(in.readString());
        cropShape = CropImageView.CropShape.valueOf(in.readString());
        aspectRatioX = in.readInt();
        aspectRatioY = in.readInt();
        minCropResultWidth = in.readInt();
        minCropResultHeight = in.readInt();
        maxCropResultWidth = in.readInt();
        maxCropResultHeight = in.readInt();
        showCropOverlay = in.readInt() == 1;
        cropMenuCropButtonIcon = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null title is written as a null string, which readString gives back as null.
        dest.writeString(activityTitle == null ? null : activityTitle.toString());
        dest.writeInt(initialRotation);
        dest.writeInt(noOutputImage ? 1 : 0);
        // Enums travel by name(), so both sides need the same constant names.
        dest.writeString(outputCompressFormat.name());
        dest.writeInt(outputCompressQuality);
        dest.writeInt(outputRequestWidth);
        dest.writeInt(outputRequestHeight);
        dest.writeParcelable(outputUri, flags);
        dest.writeString(outputRequestSizeOptions.name());
        dest.writeString(guidelines.name());
        dest.writeString(cropShape.name());
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeInt(minCropResultWidth);
        dest.writeInt(minCropResultHeight);
        dest.writeInt(maxCropResultWidth);
        dest.writeInt(maxCropResultHeight);
        dest.writeInt(showCropOverlay ? 1 : 0);
        dest.writeInt(cropMenuCropButtonIcon);
    }
}
