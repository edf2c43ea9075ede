package com.torvirel.adrenox.requestaccess.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.emanual.activities.DispatchingWebViewClient;

/**
 * Shows the terms of use, served under the app's base URL. Opened to accept them ("name" other
 * than "help"), the screen ends with an agree box and button once the page has loaded.
 */
public class TermsAndConditionsActivity extends BaseActivity implements View.OnClickListener {

    /** The web-view client's kind for this screen. */
    private static final int TERMS_AND_CONDITIONS_KIND = 5;

    public WebView webView;
    public CheckBox agreeCheckBox;
    public Button agreeButton;
    public String name;

    /** Shows the agree controls after the page (or its error) when the terms are to be accepted. */
    public static void showAgreeControls(TermsAndConditionsActivity activity) {
        boolean toAccept = !"help".equalsIgnoreCase(activity.name);
        activity.agreeCheckBox.setVisibility(toAccept ? View.VISIBLE : View.GONE);
        activity.agreeButton.setVisibility(toAccept ? View.VISIBLE : View.GONE);
        activity.agreeButton.setEnabled(activity.agreeCheckBox.isChecked());
        activity.agreeButton.setAlpha(activity.agreeCheckBox.isChecked() ? 1.0f : 0.5f);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_conditions);
        name = getIntent().getStringExtra("name");
        webView = findViewById(R.id.webView);
        agreeCheckBox = findViewById(R.id.cbAgree);
        agreeButton = findViewById(R.id.btn_terms_agree);
        agreeCheckBox.setVisibility(View.GONE);
        agreeButton.setVisibility(View.GONE);
        agreeCheckBox.setOnCheckedChangeListener(new TermsCheckedListener(this));
        agreeButton.setOnClickListener(this);
        webView.setWebViewClient(new DispatchingWebViewClient(this, TERMS_AND_CONDITIONS_KIND));
        showLoadingBar();
        webView.loadUrl(getString(R.string.base_url) + "legal/terms-of-use");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_terms_agree) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        // no permission is asked here
    }
}
