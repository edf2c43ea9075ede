package com.torvirel.adrenox.mycommunity.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.databinding.ActivityM2allBinding;
import com.torvirel.adrenox.emanual.activities.DispatchingWebViewClient;

/**
 * The owners' community portal, opened in a web view at the address passed as "m2all"; the bar
 * shows the page's load progress.
 */
public class M2AllActivity extends BaseActivity {

    /** The web-view and chrome clients' kinds for this screen. */
    private static final int M2ALL_WEB_KIND = 3;
    private static final int M2ALL_CHROME_KIND = 0;

    public ActivityM2allBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_m2all);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new DispatchingWebViewClient(this, M2ALL_WEB_KIND));
        binding.webView.setWebChromeClient(new ProgressWebChromeClient(this, M2ALL_CHROME_KIND));
        String url = getIntent().getStringExtra("m2all");
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the portal's pages before leaving the screen
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
