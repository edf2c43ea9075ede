/*
 * Shrinks each picture in paths so it fits within maxWidth by maxHeight without ever enlarging it,
 * writes it as a JPEG into the app's cache directory, and reports either the list of files or the
 * first failure to the listener. run does all the decoding and writing on whatever thread executes
 * it. Deliver carries the outcome through a handler bound to the main looper, so the listener is
 * only called on the main thread.
 */
package com.torvirel.adrenox.myaccount.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.torvirel.adrenox.myaccount.interfaces.IImageCompressTaskListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Scales the pictures down to fit the given size and saves them as JPEG files in the cache, off
 * the main thread; the listener hears back on the main thread with the files.
 */
public class CompressImageTask implements Runnable {

    private final Context context;
    private final List<String> paths;
    private final IImageCompressTaskListener listener;
    private final float maxWidth;
    private final float maxHeight;
    private final int quality;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** mode 0 keeps good quality (90); other modes compress harder (70). */
    public CompressImageTask(Context context, List<String> paths, IImageCompressTaskListener listener,
                             float maxWidth, float maxHeight, int mode) {
        // The application context is kept instead of the caller's, so a long-running task holds no
        // activity; it is used only to find the cache directory.
        this.context = context.getApplicationContext();
        this.paths = paths;
        this.listener = listener;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.quality = mode == 0 ? 90 : 70;
    }

    @Override
    public void run() {
        try {
            final List<File> result = new ArrayList<>();
            // Paths are processed in order and the result keeps that order; the first failing path
            // ends the loop, so no partial list is ever delivered.
            for (String path : paths) {
                result.add(compress(path));
            }
            mainHandler.post(new Deliver(result, null));
        } catch (IOException | RuntimeException e) {
            mainHandler.post(new Deliver(null, e));
        }
    }

    private File compress(String path) throws IOException {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            throw new IOException("Not a picture: " + path);
        }
        // The smaller ratio keeps the aspect ratio, and the cap at 1 stops enlarging: a 4000x3000
        // picture with a 1024x1024 limit gets min(0.256, 0.341) = 0.256 and becomes 1024x768,
        // while an 800x600 picture keeps scale 1.
        float scale = Math.min(1f, Math.min(maxWidth / source.getWidth(), maxHeight / source.getHeight()));
        // Rounding can reach 0 for a very thin picture (5000x2 limited to 1000 wide gives 0.4,
        // which rounds to 0), so each side is held at one pixel or more.
        Bitmap scaled = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
        File out = new File(context.getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream even when writing throws, and an IOException from
        // opening or closing propagates to run, which turns it into onError.
        try (FileOutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
        return out;
    }

    /** Hands the result to the listener on the main thread. */
    private final class Deliver implements Runnable {
        private final List<File> files;
        private final Throwable error;

        Deliver(List<File> files, Throwable error) {
            this.files = files;
            this.error = error;
        }

        @Override
        public void run() {
            if (error != null) {
                listener.onError(error);
            } else {
                listener.onComplete(files);
            }
        }
    }
}
