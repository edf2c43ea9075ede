/*
 * Shows the web page passed in the "url" extra inside a WebView with JavaScript on. A
 * DispatchingWebViewClient, given this activity and a kind value, handles navigation.
 * startDownload queues a file with the system DownloadManager. The permission callback only
 * reports a denied storage request, and Back walks the page history before it closes the screen.
 */
package com.torbebex.electreefilib.controller.customWebView;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torvirel.adrenox.emanual.activities.DispatchingWebViewClient;

/**
 * Shows a web page ("url"); links to files are downloaded to the Downloads folder instead of being
 * opened, once storage may be written.
 */
public class CustomWebViewActivity extends BaseActivity {
    /** Request code of the storage permission asked before a download. */
    public final int writePermissionRequestCode = 101;
    /**
     * Passed to the dispatching web view client together with this activity.
     */
    private static final int CUSTOM_WEB_VIEW_KIND = 9;

    WebView webView;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new DispatchingWebViewClient(this, CUSTOM_WEB_VIEW_KIND));
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /** Downloads the file at the URL with the system download manager. */
    public void startDownload(String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // With null content-disposition and MIME type, the name comes from the URL path alone:
        // ".../manual.pdf" gives "manual.pdf", and a last segment without an extension gets
        // ".bin".
        String fileName = URLUtil.guessFileName(url, null, null);
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is saved under its guessed name in the public Downloads folder, and the
        // notification stays visible after it finishes.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // The download id that enqueue returns is not kept, so the download cannot be tracked from
        // here.
        manager.enqueue(request);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a denial of this request is handled; a grant leads to no action in this method.
        if (requestCode == writePermissionRequestCode && grantResults.length > 0
                && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            EVSPSingleton.getInstance().showToast(this, "Storage permission is needed to download the file.");
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first, and leaves the activity only when no
        // earlier page is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
