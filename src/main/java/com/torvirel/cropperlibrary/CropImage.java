/*
 * Drives the cropping flow from the calling screen: a picker step (camera or gallery) yields a
 * picture URI, ActivityBuilder packs that URI with a CropImageOptions into an intent for
 * CropImageActivity, and the crop screen's answer is read back as an ActivityResult parcel. The
 * camera step and getPickImageResultUri build the same capture-file URI, so the photo is found
 * again without being passed between them. The permission checks tell the caller whether to ask
 * for camera or read access before starting either step.
 */
package com.torvirel.cropperlibrary;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.InputStream;

/**
 * Starts the crop screen and reads its result; also the picture pickers it uses (camera and
 * gallery answer with request code 200, the crop screen with 203).
 */
public final class CropImage {

    /**
     * Both pickers share this code, so a result with it does not say which one answered;
     * getPickImageResultUri covers both cases.
     */
    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    /**
     * Intent and bundle keys; whatever reads these extras has to use the same strings, and
     * getActivityResult expects the result under EXTRA_RESULT.
     */
    private static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    private static final String EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    private static final String EXTRA_BUNDLE = "CROP_IMAGE_EXTRA_BUNDLE";
    private static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
    // Where the camera writes the photo it takes for the crop screen.
    private static final String CAPTURE_FILE = "pickImageResult.jpeg";

    private CropImage() {
    }

    /** A crop screen that first lets the user pick or take the picture. */
    public static ActivityBuilder activity() {
        return new ActivityBuilder(null);
    }

    /** A crop screen for the given picture. */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The crop screen's result from its answer intent; null when there is none. */
    public static ActivityResult getActivityResult(Intent data) {
        // getParcelableExtra rebuilds the object through ActivityResult.CREATOR; an intent without
        // the key also gives null.
        return data == null ? null : data.getParcelableExtra(EXTRA_RESULT);
    }

    public static void startCameraPickImageActivity(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes its full-size photo to this FileProvider URI instead of returning it
        // in the answer.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getCaptureImageOutputUri(activity));
        // Without the write grant the camera app could not open the app's provider URI for
        // writing.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, PICK_IMAGE_CHOOSER_REQUEST_CODE);
    }

    public static void startGalleryPickImageActivity(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, PICK_IMAGE_CHOOSER_REQUEST_CODE);
    }

    /** The picked picture, or the camera's photo when the answer carries no picture. */
    public static Uri getPickImageResultUri(Context context, Intent data) {
        // A gallery answer carries the picked URI; a camera answer given EXTRA_OUTPUT usually
        // carries none. A cancelled pick with null data also falls through, so the caller has to
        // check the result code itself.
        if (data != null && data.getData() != null) {
            return data.getData();
        }
        // Built exactly as in startCameraPickImageActivity, so it points at the file the camera
        // was told to write, whether or not the camera wrote it.
        return getCaptureImageOutputUri(context);
    }

    private static Uri getCaptureImageOutputUri(Context context) {
        // The external cache is preferred and the internal cache is the fallback when it is
        // unavailable; the fixed name means each capture overwrites the previous one.
        File file = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), CAPTURE_FILE);
        // getUriForFile needs a provider with this authority whose configured paths cover the
        // chosen cache directory, and throws IllegalArgumentException otherwise.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    /** The app declares the camera permission and the user has not granted it yet. */
    public static boolean isExplicitCameraPermissionRequired(Context context) {
        // An app that declares CAMERA without holding the grant can't start ACTION_IMAGE_CAPTURE,
        // while an app that doesn't declare it can; so asking is required only when both
        // conditions hold.
        return hasPermissionInManifest(context, Manifest.permission.CAMERA)
                && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
    }

    /** The picture can't be read without the storage (or media) permission, which is not granted. */
    public static boolean isReadExternalStoragePermissionsRequired(Context context, Uri uri) {
        // From API 33 image reads use READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        // A URI the picker already granted access to can be opened without the permission, so only
        // a URI that also fails canRead makes the permission required.
        return ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
                && !canRead(context, uri);
    }

    private static boolean canRead(Context context, Uri uri) {
        // Opening and closing a stream is the test; any failure, such as a SecurityException or a
        // missing file, counts as unreadable.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean hasPermissionInManifest(Context context, String permission) {
        try {
            // GET_PERMISSIONS fills requestedPermissions with what the manifest asks for, granted
            // or not.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // The array is null when the manifest requests no permissions.
            if (info.requestedPermissions != null) {
                for (String requested : info.requestedPermissions) {
                    if (permission.equals(requested)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always there.
        }
        return false;
    }

    /** Collects the crop settings and starts the crop screen for result 203. */
    public static final class ActivityBuilder {
        /**
         * Null means the crop screen gets no picture from the starter.
         */
        private final Uri source;
        /**
         * Filled by the setters and parcelled as a whole in getIntent; each setter returns this so
         * the calls chain.
         */
        private final CropImageOptions options = new CropImageOptions();
        private boolean checkVariant;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            options.guidelines = guidelines;
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            options.cropShape = cropShape;
            return this;
        }

        /**
         * Stored as given; this builder does not check for zero or negative values.
         */
        public ActivityBuilder setAspectRatio(int x, int y) {
            options.aspectRatioX = x;
            options.aspectRatioY = y;
            return this;
        }

        public ActivityBuilder setMinCropResultSize(int width, int height) {
            options.minCropResultWidth = width;
            options.minCropResultHeight = height;
            return this;
        }

        public ActivityBuilder setMaxCropResultSize(int width, int height) {
            options.maxCropResultWidth = width;
            options.maxCropResultHeight = height;
            return this;
        }

        public ActivityBuilder setShowCropOverlay(boolean show) {
            options.showCropOverlay = show;
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonIcon(int icon) {
            options.cropMenuCropButtonIcon = icon;
            return this;
        }

        public ActivityBuilder setActivityTitle(CharSequence title) {
            options.activityTitle = title;
            return this;
        }

        // The other vehicle variant styles the save button differently.
        public ActivityBuilder checkVariant(boolean variant) {
            checkVariant = variant;
            return this;
        }

        /**
         * The source and options travel inside a nested bundle, and the title goes as a plain
         * String under the screen's own key. The camera and variant flags use literal keys that
         * the reading side must match exactly.
         */
        public Intent getIntent(Context context, boolean useCamera) {
            Intent intent = new Intent(context, CropImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(EXTRA_SOURCE, source);
            bundle.putParcelable(EXTRA_OPTIONS, options);
            intent.putExtra(EXTRA_BUNDLE, bundle);
            // Left out when null, so the top-level source extra exists only for a builder made
            // with a URI.
            if (source != null) {
                intent.putExtra(EXTRA_SOURCE, source);
            }
            if (options.activityTitle != null) {
                // toString drops any styling the CharSequence carried.
                intent.putExtra(CropImageActivity.SCREEN_TITLE, options.activityTitle.toString());
            }
            intent.putExtra("USE_CAMERA_INTENT", useCamera);
            intent.putExtra("CHECK_VARIANT", checkVariant);
            return intent;
        }

        public void start(Activity activity, boolean useCamera) {
            // The answer arrives in the activity's onActivityResult under request code 203.
            activity.startActivityForResult(getIntent(activity, useCamera), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Activity activity, Fragment fragment, boolean useCamera) {
            // Started from the fragment, so the answer goes to the fragment's onActivityResult;
            // the activity only supplies the context for the intent.
            fragment.startActivityForResult(getIntent(activity, useCamera), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** The crop screen's result as it travels in the answer intent. */
    public static final class ActivityResult extends CropImageView.CropResult implements Parcelable {

        /**
         * Lets getParcelableExtra and the parcel machinery rebuild results written by
         * writeToParcel.
         */
        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult(in);
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };

        public ActivityResult(Uri originalUri, Uri uri, Exception error, float[] cropPoints, Rect cropRect,
                              int rotation, Rect wholeImageRect, int sampleSize) {
            super(originalUri, uri, error, cropPoints, cropRect, rotation, wholeImageRect, sampleSize);
        }

        /**
         * Java evaluates the super arguments left to right, so the reads follow exactly the order
         * writeToParcel wrote; changing one side means changing the other the same way.
         */
        private ActivityResult(Parcel in) {
            super(in.readParcelable(Uri.class.getClassLoader()), in.readParcelable(Uri.class.getClassLoader()),
                    (Exception) in.readSerializable(), in.createFloatArray(), in.readParcelable(Rect.class.getClassLoader()),
                    in.readInt(), in.readParcelable(Rect.class.getClassLoader()), in.readInt());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(getOriginalUri(), flags);
            dest.writeParcelable(getUri(), flags);
            // The error travels by Java serialization and is null when the crop succeeded.
            dest.writeSerializable(getError());
            dest.writeFloatArray(getCropPoints());
            dest.writeParcelable(getCropRect(), flags);
            dest.writeInt(getRotation());
            dest.writeParcelable(getWholeImageRect(), flags);
            // Written last to match the final readInt in the parcel constructor.
            dest.writeInt(getSampleSize());
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
