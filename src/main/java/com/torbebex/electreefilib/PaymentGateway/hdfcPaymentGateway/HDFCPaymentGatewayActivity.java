/*
 * Runs payment for a charging-station booking through the HDFC gateway in a WebView, following the
 * same steps as AddMoneyWithHDFCActivity with its own helpers. onCreate reads the
 * PostPaymentRequest and booking model and starts the key request through RsaKeyLoader.
 * PostPaymentRequest sends the completed request through PostPaymentHandler. paymentPage posts the
 * form and switches to the variant-0 PaymentWebViewClient2. The booking model, stamped with the
 * order id, is what PaymentResponseCallback forwards to the success screen.
 */
package com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway.hdfcUtility.AvenuesParams;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

@Keep public class HDFCPaymentGatewayActivity
        extends BaseActivity {
    String encVal;
    Intent mainIntent;
    String vResponse;
    PostPaymentRequest postPaymentRequest;
    /**
     * Null until onCreate reads the bookingdetails extra; PaymentResponseCallback passes it on as
     * bookingdetails.
     */
    ChargingStationBookingModel bookingModel;
    WebView webview;
    TextView labeltext;
    String fromNotificatiion = "";
    long requestID = 0;

    private void initWebView() {
        webview.setWebChromeClient(new com.paytm.pgsdk.PageChromeClient(5));
        webview.setWebViewClient(new PaymentWebViewClient2(this, 1));

        webview.clearCache(true);
        webview.clearHistory();
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(true);
        webview.getSettings().setJavaScriptEnabled(true);
        String postData = "";
        try {
            // Form body with UTF-8 encoded values; redirect_url and cancel_url share the callback
            // URL, and encVal must already be non-null.
            postData = "access_code" + "=" + URLEncoder.encode(postPaymentRequest.getAccess_Code(), "UTF-8") + "&" + "merchant_id" + "=" + URLEncoder.encode(postPaymentRequest.getmID(), "UTF-8") + "&" + "order_id" + "=" + URLEncoder.encode(postPaymentRequest.getoRDERID(), "UTF-8") + "&" + "redirect_url" + "=" + URLEncoder.encode(postPaymentRequest.getcALLBACKURL(), "UTF-8") + "&" + "cancel_url" + "=" + URLEncoder.encode(postPaymentRequest.getcALLBACKURL(), "UTF-8") + "&" + "enc_val" + "=" + URLEncoder.encode(encVal, "UTF-8");
            // Uses the static URL from the last key reply when it is non-empty, otherwise the
            // fixed CCAvenue initTrans endpoint.
            if (AvenuesParams.MobileHDFC_URL.length() > 0) {
                webview.postUrl(AvenuesParams.MobileHDFC_URL, postData.getBytes());
            } else {
                webview.postUrl("https://secure.ccavenue.com/transaction/initTrans", postData.getBytes());
            }
        } catch (UnsupportedEncodingException ex) {

            ex.printStackTrace();
        }
    }


    public void PostPaymentRequest(PostPaymentRequest requestParameter) {

        requestParameter.setGatewayId(6);
        requestParameter.setOrganizationId(SessionManager.getInstance(this).getOrganizationId());
        // Booking payments always send requestFor 1, whereas the top-up flow sends 2 or 3
        // depending on CPOId.
        requestParameter.setRequestFor(1);

        BackgroundWorker.run(this, R.string.please_wait, new PostPaymentHandler(this, requestParameter));
    }


    public void get_RSA_key(String accessCode, String serverOrderId) {
        // Hands only the order id to RsaKeyLoader, given to checkInternet as its Runnable.
        EVSPSingleton.getRestApi().checkInternet(this, new RsaKeyLoader(this, serverOrderId));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set before setContentView inflates views; unknown names fall back to
        // TVS.
        switch (UserDetails.SdkTheme) {

            case "TVS":
                setTheme(R.style.TVS);
                break;
            case "Blue":
                setTheme(R.style.Blue);
                break;
            case "Green":
                setTheme(R.style.Green);
                break;
            default:
                setTheme(R.style.TVS);
        }
        setContentView(R.layout.activity_webview);

        mainIntent = getIntent();
        webview = (WebView)findViewById(R.id.webview);

        try {
            postPaymentRequest = (PostPaymentRequest) getIntent().getSerializableExtra("postPaymentRequest");
            bookingModel = (ChargingStationBookingModel) getIntent().getSerializableExtra("bookingdetails");
            // If the bookingdetails extra is absent, bookingModel stays null and this throws,
            // which the catch only logs.
            bookingModel.setOrderID(postPaymentRequest.getoRDERID());
        } catch (Exception e) {
            e.printStackTrace();
        }

        labeltext = findViewById(R.id.labeltext);
        labeltext.setText("HDFC Payment");
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, labeltext, this);

        // postPaymentRequest must have been read successfully, as this line uses it outside the
        // try.
        get_RSA_key(postPaymentRequest.getAccess_Code(), postPaymentRequest.getoRDERID());
    }


    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @SuppressLint("JavascriptInterface")
    public void paymentPage(String rsaKey) {
        // The form is posted with the variant-1 client, and variant 0 takes over for later page
        // callbacks.
        initWebView();

        webview.addJavascriptInterface(new com.google.zxing.datamatrix.encoder.SpeedLoggingCallback(12), "HtmlViewer");
        webview.setWebViewClient(new PaymentWebViewClient2(this, 0));

    }

    public void show_alert(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(
                HDFCPaymentGatewayActivity.this).create();
        alertDialog.setTitle("Error!!!");
        if (message.contains("\n")) {
            // The regex matches a newline, so every line break is removed from the message.
            message = message.replaceAll("\\\n", "");
        }
        alertDialog.setMessage(message);

        // Variant 1 makes the OK button cast back to HDFCPaymentGatewayActivity and finish it.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogFinishClickListener(HDFCPaymentGatewayActivity.this, 1));

        alertDialog.show();
    }

}
