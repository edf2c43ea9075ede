/*
 * Hosts a payment checkout page in a WebView and reports the outcome through static flags in
 * Constants. onCreate reads the checkout URL and order id from the launching intent and applies
 * the organisation's colours. It then calls initWebView, which loads the page under a mode-0
 * PaymentWebViewClient. When that page navigates, paymentPage loads the target under a mode-1
 * client, and each finished page there calls getRazorPayPaymentStatus. PaymentStatusTask then
 * closes the activity once the payment succeeds. Leaving through the back button or a back press
 * sets the cancelled flag instead.
 */
package com.torbebex.electreefilib.PaymentGateway.razorPay.payment;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.paytm.pgsdk.PageChromeClient;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

public class RazorPayPaymentGateWayActivity extends BaseActivity implements View.OnClickListener {
    public WebView webView;
    public ProgressBar progressBar;
    public TextView labelText;
    public ImageView backButton;
    public ConstraintLayout rootLayout;
    /**
     * Both fields start as empty strings and are overwritten in onCreate by intent extras, which
     * are null if the launcher left them out.
     */
    public String razorPayUrl = "";
    public String orderId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EVSPSingleton.setTheme(this);
        setContentView(R.layout.activity_razor_pay_payment_gate);
        webView = findViewById(R.id.razorPayWebView);
        rootLayout = findViewById(R.id.razor_root_webView);
        labelText = findViewById(R.id.labeltext);
        labelText.setText("Razorpay");
        backButton = findViewById(R.id.backBtn);
        progressBar = findViewById(R.id.progressBar);
        ChargingStationBookingModel evseInfo = (ChargingStationBookingModel) getIntent().getSerializableExtra("bookingdetails");
        // These extra keys have to match the ones the launching code puts in the intent.
        razorPayUrl = getIntent().getStringExtra("RazorPayUrl");
        orderId = getIntent().getStringExtra("OrderId");
        backButton.setColorFilter(getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_IN);
        labelText.setTextColor(EVSPSingleton.getPageTitleTextColorForOrganization(this));
        rootLayout.setBackgroundColor(EVSPSingleton.getViewBackGroundColorForOrganization(this));
        webView.setBackgroundColor(EVSPSingleton.getViewBackGroundColorForOrganization(this));
        // This must come after razorPayUrl is read, because initWebView loads that field straight
        // away.
        initWebView();
        backButton.setOnClickListener(this);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, labelText, this);
    }


    /**
     * paymentPage calls this again, so each call replaces both clients and clears the cache and
     * history. JavaScript is switched on before loadUrl so page scripts run on the first load.
     */
    public final void initWebView() {
        webView.setWebChromeClient(new PageChromeClient(6));
        webView.setWebViewClient(new PaymentWebViewClient(this, 0));
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(razorPayUrl);
    }


    /**
     * The parameter shadows the orderId field, and callers pass that field. The bar shown here is
     * hidden again in PaymentStatusTask.onComplete.
     */
    public void getRazorPayPaymentStatus(String orderId) {
        progressBar.setVisibility(View.VISIBLE);
        BackgroundWorker.run(this, "", new PaymentStatusTask(this, orderId));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The flag is static, so setting it after super.onBackPressed() still takes effect once
        // this activity is gone.
        Constants.USER_HAS_CANCELLED_WALLET_TOPUP = true;
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            // Uses the same flag as onBackPressed, so both ways of leaving look the same to
            // whoever reads it.
            Constants.USER_HAS_CANCELLED_WALLET_TOPUP = true;
            this.finish();
        }
    }

    @SuppressLint("JavascriptInterface")
    public void paymentPage(String url) {
        // initWebView re-applies the settings and clears the cache. Its own load of razorPayUrl is
        // replaced by the loadUrl(url) call at the end of this method.
        initWebView();
        // Exposes the object to page JavaScript under the name HtmlViewer.
        webView.addJavascriptInterface(new com.google.zxing.datamatrix.encoder.JunctionLoggingCallback(), "HtmlViewer");
        // This has to come after initWebView, which installs a mode-0 client. Doing it the other
        // way round would leave pages handled as in the first phase.
        webView.setWebViewClient(new PaymentWebViewClient(this, 1));
        webView.loadUrl(url);
    }
}
