package com.torvirel.adrenox.smarthome.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.emanual.activities.DispatchingWebViewClient;
import com.torvirel.adrenox.mycommunity.activity.ProgressWebChromeClient;
import com.torvirel.adrenox.smarthome.interfaces.SmartHomeOnResposeListner;
import com.torvirel.adrenox.smarthome.viewmodels.SmartHomeLoginViewModel;

/**
 * A smart-home vendor's sign-in page. When the page redirects to the vendor's redirect URL with a
 * code (DispatchingWebViewClient, kind 7), the code is sent to the server, which links the
 * vendor account; the screen then closes with RESULT_OK.
 */
public class VendorLoginActivity extends BaseActivity implements SmartHomeOnResposeListner {

    public static final String EXTRA_VENDOR = "vendor_name";
    public static final String EXTRA_URL = "request_url";
    public static final String EXTRA_REDIRECT_URL = "redirect_url";

    public WebView webView;
    public String url;
    public String vendorName;
    public String redirectUrl;
    public boolean isRedirectHandled;
    public ProgressIndicator progressIndicator;
    public SmartHomeLoginViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_home_login);
        vendorName = getIntent().getStringExtra(EXTRA_VENDOR);
        url = getIntent().getStringExtra(EXTRA_URL);
        redirectUrl = getIntent().getStringExtra(EXTRA_REDIRECT_URL);
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, SmartHomeLoginViewModel.class);
        progressIndicator = ProgressIndicator.getInstance();
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new DispatchingWebViewClient(this, 7));
        webView.setWebChromeClient(new ProgressWebChromeClient(this, 1));
        progressIndicator.showProgress(this, getString(R.string.please_wait), false, true);
        webView.loadUrl(url);
    }

    /**
     * The value of the query parameter "code" (or of the first parameter) of the redirect URL: the
     * text after start up to end or the end of the URL.
     */
    public String getCodeFromUrl(String url, String start, String end) {
        int from = url.indexOf("code" + start);
        from = from >= 0 ? from + "code".length() + start.length() : url.indexOf(start) + start.length();
        int to = url.indexOf(end, from);
        return to >= 0 ? url.substring(from, to) : url.substring(from);
    }

    @Override
    public void onSuccess(int value) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailure(String message) {
        if (!isFinishing()) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        setResult(RESULT_CANCELED);
        finish();
    }
}
