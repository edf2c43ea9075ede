package com.torvirel.adrenox.featureawareness.activities;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.emanual.activities.DispatchingWebViewClient;

/**
 * Plays a feature's video page in a web view. DispatchingWebViewClient (kind 1) sets isReady and a
 * 30 s watchdog (hideRunnable on handler) when the page starts, and clears both when it finishes.
 */
public class ComponentPlayerActivity extends BaseActivity {

    public WebView webView;
    public Handler handler;
    public Runnable hideRunnable;
    public boolean isReady;
    public String videoLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_component_player);
        videoLink = getIntent().getStringExtra("videoLink");
        webView = findViewById(R.id.webview_video);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new DispatchingWebViewClient(this, 1));
        showLoadingBar();
        webView.loadUrl(videoLink);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(hideRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }
}
