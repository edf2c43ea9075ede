/*
 * Shows a web page chosen by the caller under a caller-supplied title. attachBaseContext applies
 * the app locale so every resource this activity reads is localized. onCreate picks a style from
 * the SDK theme, sets up the toolbar, reads the URL and title from the intent extras, configures
 * the WebView and then loads the URL.
 */
package com.torbebex.electreefilib.controller;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

@Keep
public class ContactUs extends BaseActivity {

    TextView labeltext;
    ImageView backBtn;
    WebView contactUsWebView;
    String webUrl, title;
    ProgressBar progressBar;

    /**
     * Installs the chrome and page clients, clears cache and history, enables zoom with on-screen
     * controls and turns on JavaScript; it runs before loadUrl so the first load uses these
     * settings.
     */
    private void initWebView() {
        contactUsWebView.setWebChromeClient(new com.paytm.pgsdk.PageChromeClient(7));
        contactUsWebView.setWebViewClient(new ConfigurableWebViewClient(this, 1));
        contactUsWebView.clearCache(true);
        contactUsWebView.clearHistory();
        contactUsWebView.getSettings().setSupportZoom(true);
        contactUsWebView.getSettings().setBuiltInZoomControls(true);
        contactUsWebView.getSettings().setDisplayZoomControls(true);
        contactUsWebView.getSettings().setJavaScriptEnabled(true);

    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unknown theme names fall back to the same style as the third case.
        switch (UserDetails.SdkTheme) {
            case "Blue":
                setTheme(R.style.Blue);
                break;
            case "Green":
                setTheme(R.style.Green);
                break;
            case "TVS":
                setTheme(R.style.TVS);
                break;
            default:
                setTheme(R.style.TVS);
                break;
        }


        // The style is set before this call so the layout inflates with it.
        setContentView(R.layout.activity_contact_us);
        labeltext = findViewById(R.id.labeltext);
        // The contact-us string is the default title, kept if the extras cannot be read.
        labeltext.setText(R.string.contact_us);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, labeltext, ContactUs.this);
        backBtn = findViewById(R.id.backBtn);

        backBtn.setOnClickListener(new ContactUsFinishClickListener(this));


        contactUsWebView = findViewById(R.id.contactUsWebView);
        progressBar = findViewById(R.id.progressBar);

        // With no extras, getExtras returns null; the exception is caught and logged and the
        // default label stays.
        try {
            Bundle il = getIntent().getExtras();
            webUrl = il.getString(Constants.WebUrl);
            title = il.getString("title");
            // A missing "title" key gives null, which the TextView shows as empty text.
            labeltext.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }

        initWebView();
        contactUsWebView.loadUrl(webUrl);


    }
}
