/*
 * Opens the pages of a document card when one of its page images is tapped. A PDF page goes to an
 * external viewer through a content URI, and image pages go to FullScreenImageActivity as a list
 * of stored paths. The listener holds the owning DocumentListAdapter and scans its documents list
 * at click time for entries whose type matches, so it uses the adapter's current data. The two
 * branches of onClick share this logic and differ in which page decides and supplies the PDF and
 * in the starting position sent.
 */
package com.torvirel.adrenox.documentwallet.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.torvirel.adrenox.documentwallet.activities.FullScreenImageActivity;
import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public final class FullScreenImageClickListener implements View.OnClickListener {
    public final DocumentListAdapter adapter;
    // 0 opens the first page, anything else the second page
    public final int mode;
    public final int documentType;

    public FullScreenImageClickListener(DocumentListAdapter adapter, int documentType, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.documentType = documentType;

        return;
    }

    @Override
    public final void onClick(View v) {
        // Every document with a matching type is handled in turn, so more than one match starts
        // more than one activity, and no match does nothing.
        switch (mode) {
            case 0:
                final DocumentListAdapter adapter = this.adapter;
                // Built once outside the loop, so if several documents match, their extras are
                // written into the same intent and later values replace earlier ones.
                final Intent intent = new Intent(adapter.context, FullScreenImageActivity.class);
                for (int i = 0; i < adapter.documents.size(); i++) {
                    if (this.documentType == adapter.documents.get(i).getDocumentType()) {
                        final MyDocumentWalletDataModel myDocumentWalletDataModel = adapter.documents.get(i);
                        // The first page goes to a PDF viewer only when it has a PDF type; any
                        // other case falls through to the image viewer.
                        if (adapter.documents.get(i).getDocPageOneType() != null && adapter.documents.get(i).getDocPageOneType().equalsIgnoreCase("application/pdf")) {
                            // Here getImageResponseOne is a local file path, and
                            // FileProvider.getUriForFile turns it into a content URI under the
                            // authority formed from the package name plus ".provider", which the
                            // app's provider configuration has to cover.
                            final File file = new File(myDocumentWalletDataModel.getImageResponseOne());
                            final Intent intent2 = new Intent(Intent.ACTION_VIEW);
                            intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            final StringBuilder sb = new StringBuilder();
                            sb.append(adapter.context.getApplicationContext().getPackageName());
                            sb.append(".provider");
                            intent2.setDataAndType(FileProvider.getUriForFile(adapter.context, sb.toString(), file), "application/pdf");
                            // Without the read grant the external viewer could not open the
                            // content URI.
                            intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                adapter.context.startActivity(intent2);
                            } catch (ActivityNotFoundException ex) {
                                // Thrown when no installed app handles the PDF; the user gets a
                                // toast instead of a crash.
                                Toast.makeText(adapter.context, "No Application Found", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // Collects only non-PDF pages with a known type and a non-null path.
                            // Example: image page one and PDF page two give a one-item list; a
                            // null page one type takes this branch yet leaves page one out, so the
                            // list can be empty.
                            final ArrayList<String> list = new ArrayList<String>();
                            if (myDocumentWalletDataModel.getDocPageOneType() != null && !myDocumentWalletDataModel.getDocPageOneType().equalsIgnoreCase("application/pdf") && myDocumentWalletDataModel.getImageResponseOne() != null) {
                                intent.putExtra("FileTypeOne", "SqliteData");
                                list.add(myDocumentWalletDataModel.getImageResponseOne());
                            }
                            if (myDocumentWalletDataModel.getDocPageTwoType() != null && !myDocumentWalletDataModel.getDocPageTwoType().equalsIgnoreCase("application/pdf") && myDocumentWalletDataModel.getImageResponseTwo() != null) {
                                intent.putExtra("FileTypeTwo", "SqliteData");
                                list.add(myDocumentWalletDataModel.getImageResponseTwo());
                            }
                            // Passed as a string, "1" here and "2" in the second-page branch.
                            intent.putExtra("CurrentPosition", "1");
                            // The ArrayList goes out as a Serializable extra under BitMapImage,
                            // though it carries path strings rather than bitmaps.
                            intent.putExtra("BitMapImage", (Serializable)list);
                            adapter.context.startActivity(intent);
                        }
                    }
                }
                break;
            // Any mode other than 0 takes this path, which mirrors the first-page branch but
            // routes by page two's type.
            default:
                final DocumentListAdapter adapter1 = this.adapter;
                final Intent intent1 = new Intent(adapter1.context, FullScreenImageActivity.class);
                for (int j = 0; j < adapter1.documents.size(); j++) {
                    if (this.documentType == adapter1.documents.get(j).getDocumentType()) {
                        final MyDocumentWalletDataModel myDocumentWalletDataModel2 = adapter1.documents.get(j);
                        // As with the first page check, no URL is required here, only a PDF type
                        // for page two.
                        if (adapter1.documents.get(j).getDocPageTwoType() != null && adapter1.documents.get(j).getDocPageTwoType().equalsIgnoreCase("application/pdf")) {
                            // Same content URI conversion as for page one, but from the second
                            // page's path.
                            final File file2 = new File(myDocumentWalletDataModel2.getImageResponseTwo());
                            final Intent intent3 = new Intent(Intent.ACTION_VIEW);
                            intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            final StringBuilder sb2 = new StringBuilder();
                            sb2.append(adapter1.context.getApplicationContext().getPackageName());
                            sb2.append(".provider");
                            intent3.setDataAndType(FileProvider.getUriForFile(adapter1.context, sb2.toString(), file2), "application/pdf");
                            intent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                adapter1.context.startActivity(intent3);
                            } catch (ActivityNotFoundException ex2) {
                                Toast.makeText(adapter1.context, "No Application Found", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // Both pages are still gathered, so two image pages give a two-item
                            // list with page one first.
                            final ArrayList<String> list2 = new ArrayList<String>();
                            if (myDocumentWalletDataModel2.getDocPageOneType() != null && !myDocumentWalletDataModel2.getDocPageOneType().equalsIgnoreCase("application/pdf") && myDocumentWalletDataModel2.getImageResponseOne() != null) {
                                intent1.putExtra("FileTypeOne", "SqliteData");
                                list2.add(myDocumentWalletDataModel2.getImageResponseOne());
                            }
                            if (myDocumentWalletDataModel2.getDocPageTwoType() != null && !myDocumentWalletDataModel2.getDocPageTwoType().equalsIgnoreCase("application/pdf") && myDocumentWalletDataModel2.getImageResponseTwo() != null) {
                                intent1.putExtra("FileTypeTwo", "SqliteData");
                                list2.add(myDocumentWalletDataModel2.getImageResponseTwo());
                            }
                            intent1.putExtra("CurrentPosition", "2");
                            intent1.putExtra("BitMapImage", (Serializable)list2);
                            adapter1.context.startActivity(intent1);
                        }
                    }
                }
                break;
        }
    }
}
