/*
 * Prepares the target file in the public Downloads/documents folder and a request body for one
 * invoice, then starts InvoiceDownloadTask through BackgroundWorker with a downloading message.
 * The booking id comes from the invoice screen, and the organization's web address comes from the
 * session with its scheme stripped.
 */
package com.torbebex.electreefilib.controller;

import android.os.Environment;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.File;

public final class DownloadInvoiceTask implements Runnable
    {
        public final ChargingDetailsInvoice invoice;
        public final String fileName;

        public DownloadInvoiceTask(final ChargingDetailsInvoice invoice,
               final String fileName)
        {
            this.invoice = invoice;
            this.fileName = fileName;
        }

        @Override
        public void run()
        {
            final File root = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "documents");
            // Creates the folder and any missing parents; nothing changes if it already exists.
            root.mkdirs();
            final File file = new File(root, fileName);
            // A directory that has the target file's name is deleted, while an existing regular
            // file is left in place.
            if (file.exists() && file.isDirectory())
            {
                file.delete();
            }
            String orgwebsitelink = SessionManager.getInstance(invoice).getWebSiteUrl();
            // Both schemes are removed, so OrganizationUrl carries only the host and path.
            orgwebsitelink = orgwebsitelink.replace("http://", "");
            orgwebsitelink = orgwebsitelink.replace("https://", "");

            final JsonObject requestObject = new JsonObject();
            requestObject.addProperty("BookingID", invoice.bookingId);
            requestObject.addProperty("OrganizationUrl", orgwebsitelink);

            BackgroundWorker.run(invoice, R.string.downloading,
                    new InvoiceDownloadTask(this, requestObject, file));
        }
    }
