/*
 * Loads one site page, whose address the caller puts under Constants.WebUrl, into a
 * JavaScript-enabled WebView. The client is created with this activity, and the progressBar field
 * is public. Setup and the single load happen in onCreate.
 */
package com.torbebex.electreefilib.controller;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.databinding.ActivityLegalDocumentsWebViewBinding;

/**
 * A page of the library site (help, legal documents) given as Constants.WebUrl; links open in the
 * same view (ConfigurableWebViewClient type 2), which also shows the progress bar while loading.
 */
public class LegalDocumentsWebView extends BaseActivity {

    public WebView legalDocumentsWebView;
    public ProgressBar progressBar;

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context comes from EVSPSingleton.setLocale, so the page and resources use the
        // library's chosen language rather than the device's.
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLegalDocumentsWebViewBinding binding = ActivityLegalDocumentsWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        legalDocumentsWebView = binding.legalDocumentsWebView;
        progressBar = binding.progressBar;
        // Client type 2 and JavaScript are set before loadUrl so that the first page already loads
        // with them.
        legalDocumentsWebView.setWebViewClient(new ConfigurableWebViewClient(this, 2));
        legalDocumentsWebView.getSettings().setJavaScriptEnabled(true);
        // The extra is passed to loadUrl as given; this activity does not check or rewrite it.
        legalDocumentsWebView.loadUrl(getIntent().getStringExtra(Constants.WebUrl));
    }
}
