/*
 * Hosts an image editing screen. It takes a source image from the launching intent, the camera or
 * the gallery and loads it into a CropImageView. The user can crop it to a fixed 400:240 window,
 * reset it, or save it, which returns a result intent. Permission results (codes 201 and 2011) and
 * picker results (code 200) come back through onRequestPermissionsResult and onActivityResult,
 * which then load the image. sourceUri tracks the image currently accepted and is replaced by each
 * crop output, while originalUri is what reset restores. Saving rescales an out-of-range image
 * into a JPEG before finishing with the resulting URI.
 */
package com.torvirel.cropperlibrary;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.torvirel.adrenox.common.activities.BackPressCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/** Built-in activity for image cropping and rotation. */
public class CropImageActivity extends AppCompatActivity
    implements CropImageView.OnSetImageUriCompleteListener,
        CropImageView.OnCropImageCompleteListener,
        View.OnClickListener {

  /**
   * Shows the crop output after a successful crop; cropImageView is hidden while this is visible.
   */
  public ImageView editImageView;

  /**
   * Keeps at most two decimals for getFileSize, e.g. 1536 bytes becomes "1.5 KiB".
   */
  public static final DecimalFormat sizeFormat= new DecimalFormat("#.##");

  /**
   * Intent extra key; when present, its string replaces the text of the screen title view.
   */
  public static final String SCREEN_TITLE="SCREEN_TITLE";

  /** The crop image view library widget used in the layout. */
  public CropImageView cropImageView;

  /**
   * the options that were set for the crop image
   */
  public CropImageOptions cropImageOptions;

  /**
   * Edit, cancel and save are shown in view mode, while crop done and crop cancel are shown in
   * crop mode. The click handlers switch the two groups together.
   */
  public TextView  editButton, cancelButton, resetButton, cropDoneButton, cropCancelButton;
  public Button saveButton;
  /**
   * The image currently accepted. It is replaced by a picked image, by each crop output, and by
   * the rescaled file written on save. Save returns it as the result.
   */
  public Uri sourceUri;
  /**
   * The image reset goes back to. It starts as the launch source and is replaced by the crop
   * result's original URI after each crop.
   */
  public Uri originalUri;
  /**
   * Decoded only after a pick in onActivityResult. When the source came from the launching intent
   * it stays null, and save then skips rescaling.
   */
  public Bitmap bitmap;
   /**
    * Size limits for the saved image: at most 4096 wide by 2160 high, at least 400 by 240
    * (RESULT_IMAGE_MIN_*).
    */
   public static int RESULT_IMAGE_MAX_WIDTH = 4096;
   public static int RESULT_IMAGE_MAX_HEIGHT = 2160;

   public static int RESULT_IMAGE_MIN_WIDTH = 400;
   public static int RESULT_IMAGE_MIN_HEIGHT = 240;
/**
 * The crop window aspect is 400:240 (5:3). The same pair is used as the minimum crop result size.
 */
public static final int IMG_CROP_WINDOW_HEIGHT=240;
public static final int IMG_CROP_WINDOW_SIZE=400;
  @Override
  @SuppressLint("NewApi")
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // Every id looked up below must exist in this layout, or the setOnClickListener calls that
    // follow fail on a null view.
    setContentView(R.layout.crop_image_activity);

    cropImageView = (CropImageView) findViewById(R.id.cropImageView);
    editImageView = (ImageView) findViewById(R.id.editImageView);
    editButton = findViewById(R.id.dss_edit);
    cancelButton = findViewById(R.id.dss_cancel);
    cropDoneButton = findViewById(R.id.dss_crop_done);
    cropCancelButton = findViewById(R.id.dss_crop_cancel);
    resetButton = findViewById(R.id.dss_reset);
    saveButton = (Button) findViewById(R.id.dss_save);
    ImageView backButton = (ImageView) findViewById(R.id.back_btn);

    editButton.setOnClickListener(this);
    saveButton.setOnClickListener(this);
    resetButton.setOnClickListener(this);
    cancelButton.setOnClickListener(this);
    cropDoneButton.setOnClickListener(this);
    cropCancelButton.setOnClickListener(this);
    backButton.setOnClickListener(this);


    // The screen opens in view mode, with the crop-mode buttons hidden.
    editButton.setVisibility(View.VISIBLE);
    cancelButton.setVisibility(View.VISIBLE);
    saveButton.setVisibility(View.VISIBLE);

    cropDoneButton.setVisibility(View.GONE);
    cropCancelButton.setVisibility(View.GONE);

    Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");

    // The key is checked on the intent's top-level extras but read from the bundle, so both must
    // carry it for the source to be set.
    if (getIntent().hasExtra("CROP_IMAGE_EXTRA_SOURCE")){
      sourceUri = (Uri) bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
// Keeps a second reference to the launch source so reset can restore it after crops change
// sourceUri.
originalUri = (Uri) bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
    }

    cropImageOptions = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");

    // USE_CAMERA_INTENT chooses the camera over the gallery when no source was given;
    // CHECK_VARIANT only changes the save button colour.
    boolean useCameraIntent = getIntent().getBooleanExtra("USE_CAMERA_INTENT", false);
    boolean uxOverHaul = getIntent().getBooleanExtra("CHECK_VARIANT", false);
    if (getIntent().hasExtra(SCREEN_TITLE)) {
      String screenTitle = getIntent().getStringExtra(SCREEN_TITLE);
      TextView textView = findViewById(R.id.screen_saver_title);
      textView.setText(screenTitle);
    }
    // Image acquisition runs only on first creation, so a recreated activity does not request
    // permissions again or relaunch a picker.
    if (savedInstanceState == null) {
      if (sourceUri != null && !sourceUri.equals(Uri.EMPTY)) {

        if (CropImage.isReadExternalStoragePermissionsRequired(this, sourceUri)) {
          // API 33 (Android 13) uses READ_MEDIA_IMAGES in place of READ_EXTERNAL_STORAGE. Both
          // requests use code 201, whose handler loads sourceUri once permission is granted.
          if (Build.VERSION.SDK_INT >= 33) {
            requestPermissions(
                    new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 201);
          } else {
            requestPermissions(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 201);
          }
        } else {
          cropImageView.setImageUriAsync(sourceUri);
        }
      } else if (useCameraIntent && CropImage.isExplicitCameraPermissionRequired(this)) {
        // request permissions and handle the result in onRequestPermissionsResult()
        requestPermissions(
            new String[] {Manifest.permission.CAMERA}, 2011);
      } else if (useCameraIntent) {
        // The picker's result is handled in onActivityResult, which only acts on request code 200.
        CropImage.startCameraPickImageActivity(this);
      } else {
        CropImage.startGalleryPickImageActivity(this);
      }
    }

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      // Uses the options' activity title when it is non-empty, and otherwise the default string
      // resource.
      CharSequence title =
          cropImageOptions != null && cropImageOptions.activityTitle != null
                  && cropImageOptions.activityTitle.length() > 0
              ? cropImageOptions.activityTitle
              : getResources().getString(R.string.crop_image_activity_title);
      actionBar.setTitle(title);
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    View view = findViewById(R.id.bottom_divider);
    // A five-stop left-to-right gradient (white, grey, black, grey, white) drawn behind the bottom
    // divider.
    GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, new int[]{

                    ContextCompat.getColor(this, R.color.white_start_color),
                    ContextCompat.getColor(this, R.color.grey_start_color),
                    ContextCompat.getColor(this, R.color.black_center_color),
                    ContextCompat.getColor(this, R.color.grey_end_color),
                    ContextCompat.getColor(this, R.color.white_end_color),});
    view.setBackground(gradientDrawable);

    if (uxOverHaul){
      saveButton.setBackgroundResource(R.color.colorD87E6B);
    }

    OnBackPressedCallback onBackPressedCallback = new BackPressCallback(this, 4);
    getOnBackPressedDispatcher().addCallback(onBackPressedCallback);

  }

  @Override
  public void onStart() {
    super.onStart();
    // Listeners are attached only between onStart and onStop, and onStop clears them, so this
    // activity is not held as a listener while stopped.
    cropImageView.setOnSetImageUriCompleteListener(this);
    cropImageView.setOnCropImageCompleteListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    cropImageView.setOnSetImageUriCompleteListener(null);
    cropImageView.setOnCropImageCompleteListener(null);
  }

  @SuppressLint("NewApi")
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 200 is handled; other codes fall through with no effect.
    if (requestCode == 200){

      try {
        // A cancelled pick finishes this activity with a cancelled result.
        if (resultCode == Activity.RESULT_CANCELED){
          setResultCancel();
        }
        if (resultCode == Activity.RESULT_OK){
          sourceUri = CropImage.getPickImageResultUri(this, data);

          if (sourceUri != null) {

            try {
              // The full bitmap is kept so that save can rescale it. A decode failure leaves the
              // previous bitmap in place.
              bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), sourceUri);
            } catch (Exception e){

            }

            // Uses the same permission path as onCreate: load now if no read permission is needed,
            // otherwise wait for the 201 result.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, sourceUri)) {
              if (Build.VERSION.SDK_INT >= 33){
                requestPermissions(
                        new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 201);
              }else {
                requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 201);
              }
            } else {
              cropImageView.setImageUriAsync(sourceUri);
            }
          }
        }
      } catch (Exception e) {

      }

    }

  }


  @Override
  public void onClick(View view) {
    // The edit button enters crop mode. It reloads sourceUri, so an earlier crop is cropped again,
    // and sets a rectangular 400:240 window with result sizes from 400x240 up to 4096x2160.
    if (R.id.dss_edit == view.getId()){
      cropImageView.setVisibility(View.VISIBLE);
      cropImageView.setImageUriAsync(sourceUri);

      editImageView.setVisibility(View.GONE);

      cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
      cropImageView.setAspectRatio(IMG_CROP_WINDOW_SIZE, IMG_CROP_WINDOW_HEIGHT);
      cropImageView.setMaxCropResultSize(RESULT_IMAGE_MAX_WIDTH, RESULT_IMAGE_MAX_HEIGHT);
      cropImageView.setMinCropResultSize(IMG_CROP_WINDOW_SIZE, IMG_CROP_WINDOW_HEIGHT);
      cropImageView.setShowCropOverlay(true);

      editButton.setVisibility(View.GONE);
      cancelButton.setVisibility(View.GONE);
      saveButton.setVisibility(View.GONE);

      cropDoneButton.setVisibility(View.VISIBLE);
      cropCancelButton.setVisibility(View.VISIBLE);
    }
    else if (R.id.dss_cancel == view.getId()){
      setResultCancel();

    }
    else if (R.id.dss_crop_done == view.getId()){
      // The crop runs asynchronously and its output arrives in onCropImageComplete, but the
      // buttons switch back to view mode straight away. With noOutputImage set, cropImage finishes
      // the activity instead.
      cropImage();

      editButton.setVisibility(View.VISIBLE);
      cancelButton.setVisibility(View.VISIBLE);
      saveButton.setVisibility(View.VISIBLE);

      cropDoneButton.setVisibility(View.GONE);
      cropCancelButton.setVisibility(View.GONE);
    }
    else if (R.id.dss_crop_cancel == view.getId()){
      // The crop cancel button reloads sourceUri, which still points at the last accepted image,
      // and hides the overlay, leaving that image unchanged.
      cropImageView.setVisibility(View.VISIBLE);
      cropImageView.setImageUriAsync(sourceUri);
      cropImageView.setShowCropOverlay(false);
      editImageView.setVisibility(View.GONE);

      editImageView.invalidate();

      editButton.setVisibility(View.VISIBLE);
      cancelButton.setVisibility(View.VISIBLE);
      saveButton.setVisibility(View.VISIBLE);

      cropDoneButton.setVisibility(View.GONE);
      cropCancelButton.setVisibility(View.GONE);
    }
    else if (R.id.dss_save==view.getId()){
      if (sourceUri != null) {
        String finalPath;
        // Document and app-provider URIs are resolved through getDriveFilePath and others through
        // getPath; either way the result is a file path for BitmapFactory.
        if (UriUtils.isGoogleDocumentUri(sourceUri) ||
                    UriUtils.isAppProvider(this, sourceUri)){
          finalPath = UriUtils.getDriveFilePath(this, sourceUri);
        }else {
          finalPath = UriUtils.getPath(this, sourceUri);
        }

        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the dimensions and allocates no pixels, so this decode
        // returns no bitmap.
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(finalPath, bmOptions);

        // photoW takes the image height and photoH takes the width. Each is compared below against
        // the matching height or width limit.
        int photoW = bmOptions.outHeight;
        int photoH = bmOptions.outWidth;

        // The image is out of range if its height exceeds 2160, its width exceeds 4096, its width
        // is under 400 or its height is under 240. For example, a 300x200 image is too small on
        // both counts.
        if (photoW > RESULT_IMAGE_MAX_HEIGHT || photoH > RESULT_IMAGE_MAX_WIDTH ||
                    photoH < RESULT_IMAGE_MIN_WIDTH || photoW < RESULT_IMAGE_MIN_HEIGHT){

          if (bitmap != null) {
            // Rescale the image now shown, which may be the cropped one.
            try {
              bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), sourceUri);
            } catch (Exception e) {
            }
            // Too large in either dimension takes priority over too small. The image is scaled to
            // exactly 4096x2160 or 400x240 whatever its aspect: a 5000x100 image is over the width
            // limit, so it becomes 4096x2160. Passing false for the filter skips bilinear
            // filtering.
            if (photoW > RESULT_IMAGE_MAX_HEIGHT || photoH > RESULT_IMAGE_MAX_WIDTH){
              bitmap = Bitmap.createScaledBitmap(bitmap, RESULT_IMAGE_MAX_WIDTH, RESULT_IMAGE_MAX_HEIGHT, false);
            }else {
              bitmap = Bitmap.createScaledBitmap(bitmap, RESULT_IMAGE_MIN_WIDTH, RESULT_IMAGE_MIN_HEIGHT, false);
            }
            File file = null;
            try {
              // The same DssImage.jpeg is overwritten on each save. If getDssImageFile returns
              // null, the FileOutputStream constructor throws NullPointerException, which the
              // catch below handles, and sourceUri then stays unchanged.
              file = getDssImageFile();
              FileOutputStream out = new FileOutputStream(file);
              // Written as JPEG at quality 50, so the file is re-encoded even when only its size
              // changed.
              bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
              out.flush();
              out.close();
              // The authority, package name plus ".provider", must match a FileProvider declared
              // for this app, or getUriForFile throws IllegalArgumentException.
              sourceUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider",
                          file);

              if (UriUtils.isGoogleDocumentUri(sourceUri) ||
                          UriUtils.isAppProvider(this, sourceUri)){
                finalPath = UriUtils.getDriveFilePath(this, sourceUri);
              }else {
                finalPath = UriUtils.getPath(this, sourceUri);
              }

              BitmapFactory.decodeFile(finalPath, bmOptions);
              photoW = bmOptions.outWidth;
            } catch (IOException | NullPointerException e){
              e.printStackTrace();
            }


          }
        }

      }

      // Returns sourceUri whether or not it was rescaled, with sample size 1. The error is null,
      // so the result code is RESULT_OK.
      setResult(this.sourceUri, null, 1);
    }
    else if (R.id.dss_reset == view.getId()){
      // Reset goes back to originalUri, which after a crop is the image that crop started from
      // rather than the launch source.
      sourceUri=originalUri;
      cropImageView.setVisibility(View.VISIBLE);
      cropImageView.setImageUriAsync(originalUri);
      editImageView.setVisibility(View.GONE);
      editImageView.invalidate();

      resetButton.setVisibility(View.GONE);
      editButton.setVisibility(View.VISIBLE);
    }else if (R.id.back_btn == view.getId()){
      setResultCancel(); //back button press
    }
  }

  /**
   * Builds the path under the app-specific external pictures folder, creating the subfolder on
   * first use. It returns null if the folder cannot be created.
   */
  public final File getDssImageFile() {
    File pictures = new File(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "AdrenoxConnect");
    boolean success = true;
    if (!pictures.exists()){
      success = pictures.mkdirs();
    }

    if (success){
      return new File(pictures.getPath() + File.separator + "DssImage" + ".jpeg");
    } else {
      return null;
    }


  }
  /**
   * Uses binary units with strict thresholds: exactly 1024 bytes gives "1024 B", 1536 gives "1.5
   * KiB" and 3145728 gives "3 MiB". Anything that is not a regular file throws.
   */
  public String getFileSize(File file){

    if(!file.isFile())
    {
      throw new IllegalArgumentException("Expected a file");
    }
    final double length = file.length();

    if (length > 1024*1024){
      return sizeFormat.format(length / (1024 * 1024)) +" MiB";
    }
    if (length > 1024){
      return sizeFormat.format(length / 1024) +" KiB";
    }
    return sizeFormat.format(length) + " B";
  }


  @Override
  public void onRequestPermissionsResult(
      int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // For code 201, a grant loads sourceUri. A denial, or a missing sourceUri, shows a toast and
    // cancels.
    if (requestCode == 201) {
      if (sourceUri != null
          && grantResults.length > 0
          && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        cropImageView.setImageUriAsync(sourceUri);
      } else {
        Toast.makeText(
                this, R.string.crop_image_activity_no_permissions, Toast.LENGTH_LONG)
            .show();
        setResultCancel();
      }
    }
    // For code 2011, the camera picker is launched whatever the grant result was.
    if (requestCode == 2011){
      CropImage.startCameraPickImageActivity(this);
    }
  }

  @Override
  public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {

    if (error == null) {
      // A rotation of -1 or less means "none". Any other value is applied once the image has
      // loaded.
      if (cropImageOptions != null && cropImageOptions.initialRotation > -1) {
        cropImageView.setRotatedDegrees(cropImageOptions.initialRotation);
      }
    } else {
      // A load failure finishes at once with error result code 204 and no output URI.
      setResult(null, error, 1);
    }
  }

  @Override
  public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
    if (result.getError() == null) {
      // A successful crop switches to the preview view and adopts the output as sourceUri, so
      // later saves and crops use the cropped image.
      if (result.getUri() != null) {

        cropImageView.setVisibility(View.GONE);
        editImageView.setVisibility(View.VISIBLE);
        resetButton.setVisibility(View.GONE);
        editButton.setVisibility(View.VISIBLE);
        editImageView.setImageURI(result.getUri());
        sourceUri = result.getUri();
        originalUri=result.getOriginalUri();
      }
    } else {
      // On failure the activity stays open in view mode, with sourceUri unchanged.
      Toast.makeText(this, "Image crop failed: " + result.getError().getMessage(), Toast.LENGTH_LONG)
          .show();

    }
  }

  /** Execute the crop image process with current settings values. */
  public void cropImage() {
    // When cropImageOptions is null, neither branch runs and the crop button does nothing.
    if (cropImageOptions != null && cropImageOptions.noOutputImage) {
      setResult(null, null, 1);
    } else if (cropImageOptions != null) {
      Uri outputUri = getOutputUri();
      cropImageView.saveCroppedImageAsync(
          outputUri,
          cropImageOptions.outputCompressFormat,
          cropImageOptions.outputCompressQuality,
          cropImageOptions.outputRequestWidth,
          cropImageOptions.outputRequestHeight,
          cropImageOptions.outputRequestSizeOptions);
    }
  }

  /**
   * Get Android uri to save the cropped image into.<br>
   * Use the given in options or create a temp file.
   */
  @SuppressWarnings("deprecation")
  public Uri getOutputUri() {
    // Uses the options' output URI when it is set and non-empty. Otherwise it creates a temp file
    // in the cache dir named by format, e.g. PNG gives "cropped<digits>.png" and any format other
    // than JPEG or PNG gives ".webp". It returns null when options are null.
    Uri outputUri = null;
    if (cropImageOptions != null) {
      outputUri = cropImageOptions.outputUri;
      if (outputUri == null || outputUri.equals(Uri.EMPTY)) {
        try {
          String ext =
              cropImageOptions.outputCompressFormat == Bitmap.CompressFormat.JPEG
                  ? ".jpg"
                  : cropImageOptions.outputCompressFormat == Bitmap.CompressFormat.PNG
                      ? ".png"
                      : ".webp";
          outputUri = Uri.fromFile(File.createTempFile("cropped", ext, getCacheDir()));
        } catch (IOException e) {
          // Failure to create the temp file is rethrown unchecked, so it is not turned into an
          // error result.
          throw new RuntimeException("Failed to create temp file for output image", e);
        }
      }
    }
    return outputUri;
  }

  /** Result with cropped image data or error if failed. */
  public void setResult(Uri uri, Exception error, int sampleSize) {
    // Any error gives the custom result code 204; otherwise the result is RESULT_OK.
    int resultCode = error == null ? RESULT_OK : 204;
    setResult(resultCode, getResultIntent(uri, error, sampleSize));
    finish();
  }

  /** Get intent instance to be used for the result of this activity. */
  public Intent getResultIntent(Uri uri, Exception error, int sampleSize) {
    // Packs the view's current state into the result: the loaded image URI, the output URI, the
    // crop points and rectangle, the rotation and the whole-image rectangle.
    CropImage.ActivityResult result =
        new CropImage.ActivityResult(
            cropImageView.getImageUri(),
            uri,
            error,
            cropImageView.getCropPoints(),
            cropImageView.getCropRect(),
            cropImageView.getRotatedDegrees(),
            cropImageView.getWholeImageRect(),
            sampleSize);
    Intent intent = new Intent();
    // Copies the launching intent's extras, so the caller gets its own extras back with the result
    // added under CROP_IMAGE_EXTRA_RESULT.
    intent.putExtras(getIntent());
    intent.putExtra("CROP_IMAGE_EXTRA_RESULT", result);
    return intent;
  }

  /** Rotate the image in the crop image view. */
  public void rotateImage(int degrees) {
    cropImageView.rotateImage(degrees);
  }

  /** Finish the activity with a cancelled result. */
  public void setResultCancel() {
    // Sets a cancelled result with no data intent, so the caller receives no result extra.
    setResult(RESULT_CANCELED);
    finish();
  }


}
