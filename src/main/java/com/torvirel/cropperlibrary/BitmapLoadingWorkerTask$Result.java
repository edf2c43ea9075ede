package com.torvirel.cropperlibrary;

import android.graphics.Bitmap;
import android.net.Uri;

/** Result of BitmapLoadingWorkerTask async loading task. */
public final class BitmapLoadingWorkerTask$Result {

  /** The Android URI that this bitmap orignated from. */
  public final Uri uri;

  /** The loaded bitmap. */
  public final Bitmap bitmap;

  /** The sample size used to load the given bitmap. */
  public final int loadSampleSize;

  /** the degrees the image was rotated by after loading */
  public final int degreesRotated;

  /** optional error that occurred during image load */
  public final Exception error;

  /**
   * Success result: error is always null here.
   */
  public BitmapLoadingWorkerTask$Result(Uri uri, Bitmap bitmap, int loadSampleSize, int degreesRotated) {
    this.uri = uri;
    this.bitmap = bitmap;
    this.loadSampleSize = loadSampleSize;
    this.degreesRotated = degreesRotated;
    this.error = null;
  }

  /**
   * Failure result: bitmap is null and sample size and rotation are 0, so callers must check error
   * before using the bitmap.
   */
  public BitmapLoadingWorkerTask$Result(Uri uri, Exception error) {
    this.uri = uri;
    this.bitmap = null;
    this.loadSampleSize = 0;
    this.degreesRotated = 0;
    this.error = error;
  }
}
