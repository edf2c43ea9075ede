package com.torvirel.adrenox.requestaccess.activities;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.emanual.activities.DispatchingWebViewClient;

/**
 * Shows the privacy policy, served under the app's base URL.
 */
public class PrivacyPolicyActivity extends BaseActivity {

    /** The web-view client's kind for this screen. */
    private static final int PRIVACY_POLICY_KIND = 4;

    public WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        webView = findViewById(R.id.wvPrivacyPolicy);
        webView.setWebViewClient(new DispatchingWebViewClient(this, PRIVACY_POLICY_KIND));
        showLoadingBar();
        webView.loadUrl(getString(R.string.base_url) + "legal/privacy-policy");
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        // no permission is asked here
    }
}
