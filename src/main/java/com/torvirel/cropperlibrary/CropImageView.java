/*
 * Displays a decoded picture scaled to fit the view with a movable crop window, and writes the
 * windowed part out as a compressed file. Loading and saving run on one shared worker thread and
 * post their outcome back to the main thread, where the results are applied and the listeners are
 * called. The crop window lives in pixels of the rotated bitmap; onDraw maps it to view pixels and
 * records where the picture lies, and onTouchEvent uses that record to turn finger movement back
 * into picture pixels. A new picture, rotation, ratio or size limit rebuilds the window through
 * resetCropWindow.
 */
package com.torvirel.cropperlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows a picture with a crop window over it. The window keeps the aspect ratio that is set and
 * can be dragged over the picture; saving writes the part under the window to a file.
 */
public class CropImageView extends View {

    public enum CropShape { RECTANGLE, OVAL }

    public enum Guidelines { OFF, ON_TOUCH, ON }

    // How the saved picture is fitted to the requested width and height.
    public enum RequestSizeOptions { NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** What a crop gave: the source picture, the written file or the error, and the crop area. */
    public static class CropResult {
        /**
         * Immutable holder; the arrays and rects are kept as passed, not copied.
         */
        private final Uri originalUri;
        private final Uri uri;
        private final Exception error;
        private final float[] cropPoints;
        private final Rect cropRect;
        private final int rotation;
        private final Rect wholeImageRect;
        private final int sampleSize;

        public CropResult(Uri originalUri, Uri uri, Exception error, float[] cropPoints, Rect cropRect,
                          int rotation, Rect wholeImageRect, int sampleSize) {
            this.originalUri = originalUri;
            this.uri = uri;
            this.error = error;
            this.cropPoints = cropPoints;
            this.cropRect = cropRect;
            this.rotation = rotation;
            this.wholeImageRect = wholeImageRect;
            this.sampleSize = sampleSize;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public float[] getCropPoints() {
            return cropPoints;
        }

        public Rect getCropRect() {
            return cropRect;
        }

        public int getRotation() {
            return rotation;
        }

        public Rect getWholeImageRect() {
            return wholeImageRect;
        }

        public int getSampleSize() {
            return sampleSize;
        }
    }

    /**
     * Static and single-threaded: loads and saves from every CropImageView in the process run one
     * at a time, in submission order.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    /**
     * Brings worker results back to the main thread, where the view's fields are changed and the
     * listeners run.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint overlayPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnSetImageUriCompleteListener setImageUriCompleteListener;
    private OnCropImageCompleteListener cropImageCompleteListener;
    private Uri imageUri;
    // The loaded picture, already turned by rotatedDegrees.
    private Bitmap bitmap;
    /**
     * The picture as decoded, unrotated; each rotation starts from it, so repeated turns don't
     * compound resampling.
     */
    private Bitmap loadedBitmap;
    /**
     * Kept in 0 to 359 by rotateImage.
     */
    private int rotatedDegrees;
    private CropShape cropShape = CropShape.RECTANGLE;
    private int aspectRatioX;
    private int aspectRatioY;
    private int minCropWidth;
    private int minCropHeight;
    /**
     * No upper limit until setMaxCropResultSize is called.
     */
    private int maxCropWidth = Integer.MAX_VALUE;
    private int maxCropHeight = Integer.MAX_VALUE;
    private boolean showCropOverlay = true;
    // The crop window in picture pixels, and where the picture is drawn on the view.
    private final RectF cropWindow = new RectF();
    /**
     * Set by onDraw; it stays empty until the first draw, which keeps onTouchEvent inactive before
     * then.
     */
    private final RectF imageBounds = new RectF();
    private float lastTouchX;
    private float lastTouchY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black at alpha 119 of 255 dims the picture outside the window.
        overlayPaint.setColor(Color.argb(119, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        setImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        cropImageCompleteListener = listener;
    }

    public void setCropShape(CropShape shape) {
        cropShape = shape;
        invalidate();
    }

    public void setAspectRatio(int x, int y) {
        aspectRatioX = x;
        aspectRatioY = y;
        // The window is recentred at the largest size the new ratio allows, dropping any earlier
        // drag.
        resetCropWindow();
    }

    public void setMinCropResultSize(int width, int height) {
        minCropWidth = width;
        minCropHeight = height;
        resetCropWindow();
    }

    public void setMaxCropResultSize(int width, int height) {
        maxCropWidth = width;
        maxCropHeight = height;
        resetCropWindow();
    }

    public void setShowCropOverlay(boolean show) {
        showCropOverlay = show;
        invalidate();
    }

    public Uri getImageUri() {
        return imageUri;
    }

    /** Loads the picture off the main thread; the listener hears when it is shown or failed. */
    public void setImageUriAsync(Uri uri) {
        // Stored at once, before decoding finishes, so getImageUri reports the new URI while
        // loading and even after a failure.
        imageUri = uri;
        // Fetched on the calling thread and captured for the worker.
        Context context = getContext();
        WORKER.execute(() -> {
            Bitmap result = null;
            Exception error = null;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                // decodeStream returns null rather than throwing when the bytes are not a picture,
                // hence the explicit error.
                result = BitmapFactory.decodeStream(in);
                if (result == null) {
                    error = new IllegalArgumentException("Not a picture: " + uri);
                }
            } catch (Exception e) {
                error = e;
            }
            Bitmap loaded = result;
            Exception failure = error;
            // On failure the previous picture and crop window stay; the listener is told either
            // way, with a null error on success.
            mainHandler.post(() -> {
                if (loaded != null) {
                    loadedBitmap = loaded;
                    // A new picture starts unrotated; the old picture's rotation is discarded.
                    rotatedDegrees = 0;
                    bitmap = loaded;
                    resetCropWindow();
                }
                if (setImageUriCompleteListener != null) {
                    setImageUriCompleteListener.onSetImageUriComplete(this, uri, failure);
                }
            });
        });
    }

    public int getRotatedDegrees() {
        return rotatedDegrees;
    }

    public void setRotatedDegrees(int degrees) {
        // Absolute form of rotateImage: with 90 current and 270 asked, it turns by 180.
        rotateImage(degrees - rotatedDegrees);
    }

    /** Turns the picture clockwise by the degrees; the crop window starts again in the middle. */
    public void rotateImage(int degrees) {
        if (loadedBitmap == null) {
            return;
        }
        // The double modulo keeps negatives in range: 90 turned by -180 gives (-90 % 360 + 360) %
        // 360 = 270.
        rotatedDegrees = ((rotatedDegrees + degrees) % 360 + 360) % 360;
        Matrix matrix = new Matrix();
        matrix.postRotate(rotatedDegrees);
        // A turn of 90 or 270 swaps width and height; filtering smooths the result for other
        // angles.
        bitmap = Bitmap.createBitmap(loadedBitmap, 0, 0, loadedBitmap.getWidth(), loadedBitmap.getHeight(), matrix, true);
        // The old window may not fit the turned picture, so it is rebuilt.
        resetCropWindow();
    }

    /** The crop window in picture pixels. */
    public Rect getCropRect() {
        if (bitmap == null) {
            return null;
        }
        Rect rect = new Rect();
        // Each edge is rounded separately, so the width can differ by one pixel from the float
        // window's width.
        cropWindow.round(rect);
        return rect;
    }

    /** The whole picture in its pixels. */
    public Rect getWholeImageRect() {
        return bitmap == null ? null : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /** The window's corners clockwise from the top left, as x, y pairs in picture pixels. */
    public float[] getCropPoints() {
        // Returns the current window even with no picture loaded; before any picture it is all
        // zeros.
        return new float[]{cropWindow.left, cropWindow.top, cropWindow.right, cropWindow.top,
                cropWindow.right, cropWindow.bottom, cropWindow.left, cropWindow.bottom};
    }

    /**
     * Writes the part under the crop window to saveUri off the main thread, fitted to the
     * requested size as options say; the listener gets the result.
     */
    public void saveCroppedImageAsync(Uri saveUri, Bitmap.CompressFormat format, int quality, int reqWidth,
                                      int reqHeight, RequestSizeOptions options) {
        if (bitmap == null) {
            // With no picture nothing is written and the listener is not called.
            return;
        }
        // Everything the worker needs is copied here on the main thread, so a drag, rotation or
        // new picture during the save doesn't change what is written.
        Rect rect = getCropRect();
        Bitmap source = bitmap;
        Context context = getContext();
        Uri original = imageUri;
        float[] points = getCropPoints();
        Rect whole = getWholeImageRect();
        int rotation = rotatedDegrees;
        WORKER.execute(() -> {
            Exception error = null;
            try (OutputStream out = context.getContentResolver().openOutputStream(saveUri)) {
                // resetCropWindow and dragging keep the window inside the bitmap; any exception
                // from cropping, fitting or writing becomes the result's error.
                Bitmap cropped = Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height());
                cropped = fit(cropped, reqWidth, reqHeight, options);
                // The format and quality are passed straight to Bitmap.compress.
                cropped.compress(format, quality, out);
            } catch (Exception e) {
                error = e;
            }
            // On failure the written URI is null and the error is set; the sample size is reported
            // as 1.
            CropResult result = new CropResult(original, error == null ? saveUri : null, error, points, rect,
                    rotation, whole, 1);
            mainHandler.post(() -> {
                if (cropImageCompleteListener != null) {
                    cropImageCompleteListener.onCropImageComplete(this, result);
                }
            });
        });
    }

    private static Bitmap fit(Bitmap picture, int reqWidth, int reqHeight, RequestSizeOptions options) {
        // Any non-positive requested side, a null option or NONE keeps the crop as it is.
        if (reqWidth <= 0 || reqHeight <= 0 || options == null || options == RequestSizeOptions.NONE) {
            return picture;
        }
        if (options == RequestSizeOptions.RESIZE_EXACT) {
            // RESIZE_EXACT ignores the aspect ratio, so the picture can be distorted.
            return Bitmap.createScaledBitmap(picture, reqWidth, reqHeight, true);
        }
        // The smaller ratio keeps both sides within the request: 2000x1000 into 500x500 gives
        // min(0.25, 0.5) = 0.25, so 500x250.
        float scale = Math.min(reqWidth / (float) picture.getWidth(), reqHeight / (float) picture.getHeight());
        // RESIZE_INSIDE and SAMPLING only shrink; RESIZE_FIT also enlarges.
        if (scale >= 1f && options != RequestSizeOptions.RESIZE_FIT) {
            return picture;
        }
        // Rounded and held at least 1 pixel, since createScaledBitmap rejects a zero size;
        // RESIZE_FIT on 200x100 into 500x500 scales by 2.5 to 500x250.
        return Bitmap.createScaledBitmap(picture, Math.max(1, Math.round(picture.getWidth() * scale)),
                Math.max(1, Math.round(picture.getHeight() * scale)), true);
    }

    // The largest window of the aspect ratio within the picture and the size limits, centred.
    private void resetCropWindow() {
        if (bitmap == null) {
            invalidate();
            return;
        }
        // Starts from the picture capped by the maximum: 4000x3000 with no maximum gives
        // 4000x3000.
        float width = Math.min(bitmap.getWidth(), maxCropWidth);
        float height = Math.min(bitmap.getHeight(), maxCropHeight);
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            // The side that is too long for the ratio is shortened: with 1:1, 4000/3000 > 1, so
            // the width becomes 3000.
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
        }
        // A picture smaller than the minimum is cropped whole rather than not at all.
        width = Math.min(Math.max(width, Math.min(minCropWidth, bitmap.getWidth())), bitmap.getWidth());
        height = Math.min(Math.max(height, Math.min(minCropHeight, bitmap.getHeight())), bitmap.getHeight());
        // Centred: the 3000x3000 window on a 4000x3000 picture spans 500 to 3500 across and 0 to
        // 3000 down.
        float left = (bitmap.getWidth() - width) / 2f;
        float top = (bitmap.getHeight() - height) / 2f;
        cropWindow.set(left, top, left + width, top + height);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before layout or before a picture is loaded, and imageBounds then keeps
        // its last value.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Fit-centre scale: a 4000x3000 picture in a 1080x1920 view gives min(0.27, 0.64) = 0.27,
        // so it is drawn 1080x810, starting 555 from the top.
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float left = (getWidth() - bitmap.getWidth() * scale) / 2f;
        float top = (getHeight() - bitmap.getHeight() * scale) / 2f;
        imageBounds.set(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
        canvas.drawBitmap(bitmap, null, imageBounds, null);
        if (!showCropOverlay) {
            return;
        }
        // Maps the window from picture pixels to view pixels with the same scale and offset as the
        // picture.
        RectF window = new RectF(left + cropWindow.left * scale, top + cropWindow.top * scale,
                left + cropWindow.right * scale, top + cropWindow.bottom * scale);
        // Four strips darken the area outside the window without overlapping: full-width bands
        // above and below, then side strips only between the window's top and bottom.
        canvas.drawRect(imageBounds.left, imageBounds.top, imageBounds.right, window.top, overlayPaint);
        canvas.drawRect(imageBounds.left, window.bottom, imageBounds.right, imageBounds.bottom, overlayPaint);
        canvas.drawRect(imageBounds.left, window.top, window.left, window.bottom, overlayPaint);
        canvas.drawRect(window.right, window.top, imageBounds.right, window.bottom, overlayPaint);
        if (cropShape == CropShape.OVAL) {
            // Only the outline is oval; the dimmed area and the saved crop stay rectangular.
            canvas.drawOval(window, borderPaint);
        } else {
            canvas.drawRect(window, borderPaint);
        }
    }

    // Dragging moves the crop window; it stays inside the picture.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With the overlay hidden, no picture, or no draw yet, touches go to the default handling.
        if (!showCropOverlay || bitmap == null || imageBounds.width() == 0) {
            return super.onTouchEvent(event);
        }
        // Picture-to-view scale from the last draw; dividing a finger movement by it gives picture
        // pixels.
        float scale = imageBounds.width() / bitmap.getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = (event.getX() - lastTouchX) / scale;
                float dy = (event.getY() - lastTouchY) / scale;
                // The move is clamped so the window stops at the picture's edges: with left 500
                // and right 3500 on a 4000-wide picture, dx stays between -500 and 500.
                dx = Math.max(-cropWindow.left, Math.min(dx, bitmap.getWidth() - cropWindow.right));
                dy = Math.max(-cropWindow.top, Math.min(dy, bitmap.getHeight() - cropWindow.bottom));
                cropWindow.offset(dx, dy);
                // The last position is updated even when the move was clamped, so moving back
                // moves the window at once.
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                invalidate();
                return true;
            default:
                // Consuming every other action keeps the rest of the gesture coming to this view.
                return true;
        }
    }
}
