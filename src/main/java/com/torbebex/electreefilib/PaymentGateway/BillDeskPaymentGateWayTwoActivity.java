/*
 * Shows a payment page for a booking. onCreate reads the booking model and the "BillDeskUrl"
 * extra, tints the back button and title white over the organization's background colour, starts
 * loading the URL and then calls initWebView. paymentPage reinitialises the WebView and loads a
 * new URL, using a mode 1 client and a JavaScript interface. The back button only finishes the
 * activity.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

public class BillDeskPaymentGateWayTwoActivity extends BaseActivity implements View.OnClickListener {
    public WebView webView;
    public ProgressBar progressBar;
    public ChargingStationBookingModel bookingModel;
    public String billDeskUrl = "";
    public TextView titleText;
    public ImageView backButton;
    public ConstraintLayout rootLayout;

    /**
     * Clears the cache and history, enables zoom and JavaScript, and installs
     * BillDeskWebViewClient2 in mode 0.
     */
    public final void initWebView() {

        webView.setWebChromeClient(new com.paytm.pgsdk.PageChromeClient(2));
        webView.setWebViewClient(new BillDeskWebViewClient2(this, 0));
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_desk_payment_gate_way_two);
        webView = (WebView) findViewById(R.id.billDeskTwoWebView);
        titleText = (TextView) findViewById(R.id.labeltext);
        // The title is the literal text "payu", not a string resource.
        titleText.setText("payu");
        backButton = (ImageView) findViewById(R.id.backBtn);
        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        rootLayout = (ConstraintLayout) findViewById(R.id.billdesk_root_webview);
        titleText = (TextView) findViewById(R.id.labeltext);
        bookingModel = (ChargingStationBookingModel) getIntent().getSerializableExtra("bookingdetails");
        billDeskUrl = getIntent().getStringExtra("BillDeskUrl");
        backButton.setColorFilter(getResources().getColor(R.color.white,null), PorterDuff.Mode.SRC_IN);
        titleText.setTextColor(getResources().getColor(R.color.white,null));
        // The background colour comes from the organization configuration, while the title and
        // back icon are always white.
        rootLayout.setBackgroundColor(EVSPSingleton.getViewBackGroundColorForOrganization(this));
        webView.loadUrl(billDeskUrl);
        backButton.setOnClickListener(this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, titleText,this);
        // Runs after loadUrl has been requested, so the clients and settings are installed once
        // loading has already started.
        initWebView();
    }

    /**
     * Resets the WebView through initWebView, then swaps in the mode 1 client before loading, so
     * that client handles the new page. The JavaScript interface is named "HtmlViewer".
     */
    @SuppressLint("JavascriptInterface")
    public void paymentPage(String url) {
        initWebView();
        webView.addJavascriptInterface(new com.google.zxing.datamatrix.encoder.JunctionLoggingCallback(), "HtmlViewer");
        webView.setWebViewClient(new BillDeskWebViewClient2(this, 1));
        webView.loadUrl(url);
    }

    /**
     * Only backButton is registered with this listener, and it closes the activity.
     */
    @Override
    public void onClick(final View v) {
        if (v == backButton)
        {
            finish();
        }
    }
}
