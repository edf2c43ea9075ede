/*
 * Opens the path from the intent with PdfRenderer and renders each page into a bitmap as wide as
 * the screen, stacked as ImageViews, all within onCreate. An I/O or runtime failure shows a toast
 * and closes the screen.
 */
package com.torvirel.adrenox.vehicleusagereport.activities;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.views.TitleBarView;

import java.io.File;
import java.io.IOException;

/**
 * Shows a downloaded PDF (the "filepath" extra) page under page.
 */
public class PdfReaderActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_reader);
        TitleBarView titleBar = findViewById(R.id.pdf_reader_titlebar);
        String path = getIntent().getStringExtra("filepath");
        // The title is bound before the null check, so a missing path gives an empty title.
        titleBar.bindData(R.drawable.ic_arrow_18, path == null ? "" : new File(path).getName(), false);
        LinearLayout pages = findViewById(R.id.pdf_reader_pages);
        if (path == null) {
            finish();
            return;
        }
        // try-with-resources closes the renderer, then the descriptor; each page is closed before
        // the next opens, as PdfRenderer allows one open page at a time.
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            int width = getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // For example, a 612×792 page on a 1080-pixel screen gives 1080×1397; integer
                // division rounds down, and Math.max keeps at least one row.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // Each page is drawn at the screen's width, keeping its proportions.
                    Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()),
                            Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView pageView = new ImageView(this);
                    pageView.setAdjustViewBounds(true);
                    pageView.setImageBitmap(bitmap);
                    pages.addView(pageView);
                }
            }
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, getString(R.string.pdf_reader_open_failed), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }
}
