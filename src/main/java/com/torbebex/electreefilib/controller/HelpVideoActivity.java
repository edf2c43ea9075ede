/*
 * Shows a help video page in a JavaScript-enabled WebView. The caller puts the address under
 * Constants.WebUrl. The WebView client keeps navigation in the view, and the chrome client handles
 * full-screen video. All setup and the single load happen in onCreate.
 */
package com.torbebex.electreefilib.controller;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.databinding.ActivityHelpVideoBinding;

/**
 * The library's help videos page (Constants.WebUrl); a video can go full screen
 * (VideoFullScreenChromeClient) and links stay in the view (ConfigurableWebViewClient type 3).
 */
public class HelpVideoActivity extends BaseActivity {

    public WebView webView;
    public ProgressBar progressBar;

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is swapped for the one EVSPSingleton.setLocale returns, so resources,
        // including the page's context, follow the library's chosen language.
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelpVideoBinding binding = ActivityHelpVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        webView = binding.helpVideoWebView;
        progressBar = binding.progressBar;
        // The clients and JavaScript are set before loadUrl; a page loaded first would start
        // without them.
        webView.setWebViewClient(new ConfigurableWebViewClient(this, 3));
        webView.setWebChromeClient(new VideoFullScreenChromeClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        // The address is whatever string the caller put under Constants.WebUrl; nothing here
        // checks it.
        webView.loadUrl(getIntent().getStringExtra(Constants.WebUrl));
    }
}
