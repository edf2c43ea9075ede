/*
 * Runs a wallet top-up through the HDFC gateway inside a WebView. onCreate reads the
 * PostPaymentRequest from the intent and starts the RSA-key request through RsaKeyFetcher.
 * RsaKeyTaskHandler fills in the gateway credentials and calls PostPaymentRequest.
 * PaymentRequestTaskHandler then stores requestID and starts RsaEncryptTask. paymentPage posts the
 * form and switches to the variant-0 PaymentWebViewClient, which reads the result page. The
 * helpers share state by writing straight into this activity's fields, postPaymentRequest above
 * all.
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

@Keep public class AddMoneyWithHDFCActivity
        extends BaseActivity {
    /**
     * Posted as enc_val, so it must be non-null before initWebView runs, because URLEncoder.encode
     * throws on null.
     */
    String encVal;
    Intent mainIntent;
    String vResponse;
    PostPaymentRequest postPaymentRequest;
    WebView webview;
    TextView labeltext;
    ChargingStationBookingModel bookingModel = new ChargingStationBookingModel();
    String fromNotificatiion = "";
    long requestID = 0;


    private void initWebView() {

        webview.setWebChromeClient(new com.paytm.pgsdk.PageChromeClient(4));
        webview.setWebViewClient(new PaymentWebViewClient(this, 1));

        webview.clearCache(true);
        webview.clearHistory();
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(true);
        webview.getSettings().setJavaScriptEnabled(true);
        String postData = "";
        try {
            // Builds an application/x-www-form-urlencoded body with each value UTF-8 encoded;
            // redirect_url and cancel_url get the same callback URL, so success and cancel both
            // return to one page.
            postData = "access_code" + "=" + URLEncoder.encode(postPaymentRequest.getAccess_Code(), "UTF-8") + "&" + "merchant_id" + "=" + URLEncoder.encode(postPaymentRequest.getmID(), "UTF-8") + "&" + "order_id" + "=" + URLEncoder.encode(postPaymentRequest.getoRDERID(), "UTF-8") + "&" + "redirect_url" + "=" + URLEncoder.encode(postPaymentRequest.getcALLBACKURL(), "UTF-8") + "&" + "cancel_url" + "=" + URLEncoder.encode(postPaymentRequest.getcALLBACKURL(), "UTF-8") + "&" + "enc_val" + "=" + URLEncoder.encode(encVal, "UTF-8");
            // MobileHDFC_URL is a static field that RsaKeyTaskHandler sets from the key reply;
            // while it is empty, the fixed CCAvenue initTrans endpoint is used.
            if (AvenuesParams.MobileHDFC_URL.length() > 0) {
                webview.postUrl(AvenuesParams.MobileHDFC_URL, postData.getBytes());
            } else {
                webview.postUrl("https://secure.ccavenue.com/transaction/initTrans", postData.getBytes());
            }
        } catch (UnsupportedEncodingException ex) {

            ex.printStackTrace();
        }
    }


    /**
     * Marks the request as gateway 6 for the session's organization. requestFor is 3 when the CPO
     * id is positive (CPOId 7 gives 3) and 2 otherwise (0 gives 2).
     */
    public void PostPaymentRequest(PostPaymentRequest requestParameter) {
        requestParameter.setGatewayId(6);
        requestParameter.setOrganizationId(SessionManager.getInstance(this).getOrganizationId());
        if (requestParameter.getCPOId() > 0) {
            requestParameter.setRequestFor(3);
        } else {
            requestParameter.setRequestFor(2);
        }

        BackgroundWorker.run(this, R.string.please_wait, new PaymentRequestTaskHandler(AddMoneyWithHDFCActivity.this, requestParameter));
    }


    /**
     * Only the order id goes to RsaKeyFetcher, which is handed to checkInternet as the Runnable.
     */
    public void get_RSA_key(String accessCode, String serverOrderId) {

        EVSPSingleton.getRestApi().checkInternet(this, new RsaKeyFetcher(AddMoneyWithHDFCActivity.this, serverOrderId));

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTheme must come before setContentView inflates the layout for the style to apply; an
        // unknown name falls back to TVS.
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
            // A missing or wrongly typed extra throws here and is only logged.
            bookingModel.setOrderID(postPaymentRequest.getoRDERID());
        } catch (Exception e) {
            e.printStackTrace();
        }

        labeltext = findViewById(R.id.labeltext);
        labeltext.setText("HDFC Payment");
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, labeltext, this);

        // postPaymentRequest must be non-null, since this call and RsaKeyFetcher read it outside
        // the try above.
        get_RSA_key(postPaymentRequest.getAccess_Code(), postPaymentRequest.getoRDERID());
    }


    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @SuppressLint("JavascriptInterface")
    public void paymentPage(String rsaKey) {
        // Posts the form first, then replaces the variant-1 client set in initWebView with variant
        // 0, so later page callbacks reach the response reader.
        initWebView();

        webview.addJavascriptInterface(new com.google.zxing.datamatrix.encoder.JunctionLoggingCallback(), "HtmlViewer");
        webview.setWebViewClient(new PaymentWebViewClient(this, 0));

    }

    public void show_alert(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(
                AddMoneyWithHDFCActivity.this).create();
        alertDialog.setTitle("Error!!!");
        if (message.contains("\n")) {
            // The pattern is a regex-escaped newline, so every line break is dropped: Bad, a line
            // break, then key shows as Badkey.
            message = message.replaceAll("\\\n", "");
        }
        alertDialog.setMessage(message);

        // OK finishes this activity through variant 0, which casts back to
        // AddMoneyWithHDFCActivity.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogFinishClickListener(AddMoneyWithHDFCActivity.this, 0));

        alertDialog.show();
    }

}
