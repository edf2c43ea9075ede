/*
 * Downloads an invoice PDF into a given file on the worker thread, then lets the user pick an app
 * to open it. backgroundTask runs the REST call synchronously, streams the body into the output
 * file in 4 KB chunks and returns the File. onComplete builds a VIEW intent for that file and
 * shows a chooser from the activity's invoice context. A failure to open a viewer, or an error
 * from the worker, ends in a toast.
 */
package com.torbebex.electreefilib.controller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Response;

public final class InvoiceDownloadTask implements BackgroundWorker.TaskHandler {
    public final DownloadInvoiceTask activity;
    public final JsonObject requestBody;
    public final File outputFile;

    public InvoiceDownloadTask(DownloadInvoiceTask activity, JsonObject requestBody, File outputFile) {
        this.activity = activity;
        this.requestBody = requestBody;
        this.outputFile = outputFile;
    }

    @Override
    public Object backgroundTask() throws IOException{
        File file = outputFile;
        Response response = EVSPSingleton.getRestApi().downloadInvoiceAsPdf(requestBody).execute();
        ResponseBody body = (ResponseBody) response.body();
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            try {
                // Each read copies at most 4096 bytes into this buffer.
                byte[] readBuffer = new byte[4096];
                body.contentLength();
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);
                while (true) {
                    // read returns -1 only at end of stream; any other count is written out
                    // exactly as read.
                    int readBytes = inputStream.read(readBuffer);
                    if (readBytes == -1) {
                        break;
                    }
                    outputStream.write(readBuffer, 0, readBytes);
                }
                outputStream.flush();
            } catch (IOException e3) {
                // write errors are passed on so the task reports a failure
                throw e3;
            } finally {
                // Both streams are closed in the finally block whether or not the copy threw, the
                // input before the output.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e22) {
            // close errors are passed on as well
            throw e22;
        }

        // The file is returned only when the copy finished without an error.
        return file;
    }

    @Override
    public void onComplete(Object result) {
        DownloadInvoiceTask self = activity;
        try {
            // result is the File returned by backgroundTask; its toString is the path, so this
            // rebuilds a File for the same location.
            File file = new File(result.toString());
            Intent intent = new Intent("android.intent.action.VIEW");
            Uri fromFile = Uri.fromFile(file);
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the chosen viewer may read the URI.
            intent.addFlags(1);
            intent.setDataAndType(fromFile, "application/pdf");
            Context host = self.invoice;
            // createChooser makes the system show the app picker every time, titled with the
            // open_with string.
            host.startActivity(Intent.createChooser(intent, host.getString(R.string.open_with)));
        } catch (Exception e) {
            // Reached when no app can handle the intent or when any step above throws.
            EVSPSingleton.getInstance().showToast(self.invoice, self.invoice.getResources().getString(R.string.not_able_to_download));
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception exception) {
        EVSPSingleton.getInstance().showToast(activity.invoice, activity.invoice.getResources().getString(R.string.oops));
        exception.printStackTrace();
    }
}
