/*
 * Downloads a URL into a local file on a background thread, then reports a status string and the
 * caller's key. doInBackground connects through a Firebase Performance–instrumented connection and
 * rejects any reply other than 200. It then creates missing parent directories and streams the
 * body to destination in 1024-byte chunks. onPostExecute passes the result and downloadKey to the
 * listener on the main thread. The status is "200" on success, the server's code and message on
 * other replies, or the exception text on failure, so the listener must tell these apart by
 * content.
 */
package com.torvirel.adrenox.servicelistmanager.util;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownLoadTask extends AsyncTask<String, String, String> {

    public final String url;
    public final String downloadKey;
    public final File destination;
    public final OnReportDownloadListener listener;

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        // The key is returned with the status so one listener can serve several downloads.
        listener.OnReportDownloadDataListener(result, this.downloadKey);
    }

    public interface OnReportDownloadListener {
        void OnReportDownloadDataListener(String status, String key);
    }

    public FileDownLoadTask(String url, String downloadKey, File destination, OnReportDownloadListener listener) {
        this.url = url;
        this.downloadKey = downloadKey;
        this.destination = destination;
        this.listener = listener;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Arguments given to execute are ignored; everything comes from the constructor fields.
     */
    @Override
    public String doInBackground(String... args) {
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        HttpURLConnection urlConnection = null;
        File file = destination;

        try {
            URL url = new URL(this.url);
            // Wrapping the connection lets Firebase Performance record this request.
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            urlConnection.connect();

            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return "Server returned HTTP " + urlConnection.getResponseCode() + " " + urlConnection.getResponseMessage();

            // On success the status is the response code as text, which is "200" at this point.
            String result = "" + urlConnection.getResponseCode();

            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            urlConnection.getContentLength();

            inputStream = urlConnection.getInputStream();
            fileOutputStream = new FileOutputStream(file);

            byte data[] = new byte[1024];
            int count;
            // read returns -1 at end of stream, which ends the loop; only the count actually read
            // is written.
            while ((count = inputStream.read(data)) > 0) {
                fileOutputStream.write(data, 0, count);
            }
            fileOutputStream.close();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a bad URL or I/O error, becomes the exception's text as the
            // status.
            return e.toString();
        } finally {
            // Runs after every return, including the early non-200 one, so streams are closed on
            // all paths.
            try {
                if (fileOutputStream != null)
                    fileOutputStream.close();
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }

            // Disconnect runs even if closing the streams threw.
            if (urlConnection != null)
                urlConnection.disconnect();
        }
    }
}
