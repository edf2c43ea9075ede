/*
 * Downloads a video from the first URL given to execute on a background thread, saves it as an
 * .mp4 file under the shared Pictures directory, and reports back on the main thread.
 * doInBackground streams the body into the file checkFolder names and returns the HTTP code as
 * text or an error text; onPostExecute checks a successful file for a video track and hands the
 * result, the file and that flag to the listener, with the file field shared between the two
 * phases.
 */
package com.torvirel.adrenox.travelogue.util;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.ImageView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DownloadTask extends AsyncTask<String, Integer, String> {
    public final OnVideoDownloadListener listener;
    public final ImageView thumbnail;
    public final String vehicleId;
    public final String videoId;
    public final Context context;
    public final String name;
    /**
     * Stays null if the download stops before checkFolder runs.
     */
    public File file;

    public interface OnVideoDownloadListener {
        void OnVideoDownloadDataListener(String status, String name, ImageView thumbnail, String responseCode, File file, boolean isVideoElised);
    }

    public DownloadTask(String vehicleId, String videoId, String name, ImageView thumbnail, OnVideoDownloadListener listener, Context context) {
        this.vehicleId = vehicleId;
        this.videoId = videoId;
        this.name = name;
        this.listener = listener;
        this.thumbnail = thumbnail;
        this.context = context;
    }


    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public String doInBackground(String... sUrl) {
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;

        try {
            URL url = new URL(sUrl[0]);
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.connect();

            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // A non-200 reply, for example 404 Not Found, returns the text Server returned
                // HTTP 404 Not Found, which onPostExecute passes on without opening any file.
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
            } else {
                String responseCode = String.valueOf(connection.getResponseCode());
                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();
                // download the file
                input = connection.getInputStream();
                file = checkFolder();
                // If checkFolder returned null because the folder could not be made, this
                // constructor throws and the catch turns the exception into the result text.
                output = new FileOutputStream(file);

                byte[] data = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // stop if the task was cancelled
                    if (isCancelled()) {
                        input.close();
                        return null;
                    }
                    // Progress is a whole percent: with 2048 of 8192 bytes read, 2048 * 100 / 8192
                    // gives 25, and the long total keeps the product from overflowing an int on
                    // large files.
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
                return responseCode;
            }
        } catch (Exception e) {
            // Any exception, such as a malformed URL or a read error, becomes its toString text,
            // so the listener receives it as the response code.
            return e.toString();
        } finally {
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
        }
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        boolean details = false;
        // Only the exact text 200 counts as a finished download; the saved file is then opened to
        // ask whether it holds a video track.
        if (result.equals("200")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Uri uri = Uri.fromFile(file);
            retriever.setDataSource(context, uri);
            String hasVideo = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO);
            details = "yes".equals(hasVideo);
        }
        // The status passed is always completed, even for failures, so callers must use the result
        // text and the flag to tell outcomes apart.
        listener.OnVideoDownloadDataListener("completed", name, thumbnail, result, file, details);
    }

    public File checkFolder() {
        // Files go in a fixed subfolder of the shared Pictures directory, created on demand; null
        // is returned when it cannot be created.
        File parentFile = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "AdrenoXConnect/Video");
        if (!parentFile.exists()) {
            if (!parentFile.mkdirs()) {
                return null;
            }
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault());
        String currentDate = AlertViewHelper.formatCurrentDate(formatter);
        File mediaFile;
        // Names take the form VID_<vehicleId>_<videoId>_<stamp>.mp4, where the stamp is what
        // AlertViewHelper.formatCurrentDate returns for a yyyyMMdd_HHmmss formatter.
        String mImageName = "VID" + "_" + vehicleId + "_" + videoId + "_" + currentDate + ".mp4";
        mediaFile = new File(parentFile.getPath() + File.separator + mImageName);
        return mediaFile;
    }
}
