/*
 * Shows a page in a WebView with JavaScript and DOM storage enabled, loading the URL from the
 * "url" extra under a title bar whose back icon uses the base class's common back handling.
 */
package com.torvirel.adrenox.sharecarlocation.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.emanual.activities.DispatchingWebViewClient;

public class ShowCarLocationActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener {

    public String locationUrl;

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_car_location);

        // Without the extra, locationUrl stays null when it is handed to loadUrl.
        if(getIntent().hasExtra("url")) {
            locationUrl = getIntent().getStringExtra("url");
        }
        initView();
    }

    private void initView() {
        TitleBarView titleBarView = findViewById(R.id.showCarTitleBar);
        titleBarView.bindData(R.drawable.ic_arrow_18, getString(R.string.show_location), false);
        WebView webView = findViewById(R.id.wvShowCar);
        webView.setWebViewClient(new DispatchingWebViewClient(this, 6));
        WebSettings localWebSettings = webView.getSettings();
        localWebSettings.setJavaScriptEnabled(true);
        localWebSettings.setDomStorageEnabled(true);
        webView.loadUrl(locationUrl);
        // The loading bar is shown right after the load starts; nothing in this class hides it.
        showLoadingBar();
    }
    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }
}
