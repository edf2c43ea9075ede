/*
 * Runs a BillDesk payment inside a WebView. onCreate applies the SDK theme, reads the
 * PostPaymentRequest and notification flag from the intent, and immediately calls getMerchantId,
 * which sends the CPO and organization IDs to BillDeskKeysTask through BackgroundWorker.
 * getChecksumHash builds the payment input string from the returned keys and the request's order
 * ID, amount and callback URL, and passes it to BillDeskChecksumHandler. paymentPage configures
 * the WebView and loads a given URL. The back and forward menu items step through the WebView's
 * history, and onPrepareOptionsMenu dims whichever of them has nowhere to go.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.BillDeskPaymentConstants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.BillDeskKeysModel;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.utils.BackgroundWorker;

@Keep
public class AddMoneyWithBillDesk extends BaseActivity {
    WebView billDeskPaymentWebView;
    ProgressBar progressBar;
    PostPaymentRequest postPaymentRequest;
    /**
     * Never null after onCreate, because it is reset to "" when the intent has no
     * "fromNotification" extra.
     */
    String fromNotificatiion = "";
    private ProgressDialog dialog;
    int count;
    int finalCount = 0;
    long requestID = 0;
    ChargingStationBookingModel bookingModel = new ChargingStationBookingModel();


    /**
     * Does nothing when the WebView is on its first page, so tapping back there leaves the
     * activity open; only the home item closes it.
     */
    private void back() {
        if (billDeskPaymentWebView.canGoBack()) {
            billDeskPaymentWebView.goBack();
        }
    }

    private void forward() {
        if (billDeskPaymentWebView.canGoForward()) {
            billDeskPaymentWebView.goForward();
        }
    }


    /**
     * Clears the cache and history so each payment page starts with an empty back stack, then
     * enables zoom controls and JavaScript. The client is installed in mode 0 here; paymentPage
     * replaces it afterwards.
     */
    private void initWebView() {
        billDeskPaymentWebView.setWebChromeClient(new com.paytm.pgsdk.PageChromeClient(1));
        billDeskPaymentWebView.setWebViewClient(new BillDeskWebViewClient(this, 0));
        billDeskPaymentWebView.clearCache(true);
        billDeskPaymentWebView.clearHistory();
        billDeskPaymentWebView.getSettings().setSupportZoom(true);
        billDeskPaymentWebView.getSettings().setBuiltInZoomControls(true);
        billDeskPaymentWebView.getSettings().setDisplayZoomControls(true);
        billDeskPaymentWebView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Stamps gateway ID 3 and the session's organization on the request before sending it.
     * RequestFor depends on the CPO: for example, CPOId 5 gives RequestFor 3, while CPOId 0 or a
     * negative value gives 2. PostPaymentRequestTask then runs off the main thread and shows the
     * please-wait text.
     */
    public void PostPaymentRequest(PostPaymentRequest postPaymentRequest, String mURL) {
        postPaymentRequest.setGatewayId(3);
        postPaymentRequest.setOrganizationId(SessionManager.getInstance(this).getOrganizationId());
        if (postPaymentRequest.getCPOId() > 0)
            postPaymentRequest.setRequestFor(3);
        else
            postPaymentRequest.setRequestFor(2);
        BackgroundWorker.run(this, R.string.please_wait, new PostPaymentRequestTask(this, postPaymentRequest, mURL));
    }

    /**
     * Needs postPaymentRequest to be set, which onCreate does. The order ID is passed to
     * getPaymentInputs twice, once as the order ID and once as a later argument. The raw input
     * string is sent together with CPOId and OrganizationId, and the handler receives the request
     * JSON, the same raw string and the keys.
     */
    public void getChecksumHash(final BillDeskKeysModel billDeskKeysModel) {
        String mid = billDeskKeysModel.getMerchantID();
        String securityId = billDeskKeysModel.getSecurityID();
        String orderid = postPaymentRequest.oRDERID;
        String amount = postPaymentRequest.gettXNAMOUNT();
        String paymentInputs = BillDeskPaymentConstants.getPaymentInputs(mid, securityId, orderid, amount, postPaymentRequest.oRDERID, postPaymentRequest.cALLBACKURL);
        JsonObject object = new JsonObject();
        object.addProperty("Input",paymentInputs);
        object.addProperty("CPOId",postPaymentRequest.getCPOId());
        object.addProperty("OrganizationId", SessionManager.getInstance(this).getOrganizationId());
        BackgroundWorker.run(this,"",new BillDeskChecksumHandler(this,object,paymentInputs,billDeskKeysModel));
    }

    /**
     * First network step of the flow. The keys are requested per CPO and organization, so
     * postPaymentRequest must already hold the CPO ID.
     */
    public void getMerchantId(){
        JsonObject object = new JsonObject();
        object.addProperty("CPOId",postPaymentRequest.getCPOId());
        object.addProperty("OrganizationId", SessionManager.getInstance(this).getOrganizationId());
        BackgroundWorker.run(this,"",new BillDeskKeysTask(this,object));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The locale is applied before the base context is attached, so every resource loaded
        // afterwards resolves in the chosen language.
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be chosen before setContentView inflates the layout. Both "TVS" and any
        // unrecognised value end up with the TVS style.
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
                break;
        }
        // Layered on top with force set to true, so its attributes override any matching ones in
        // the base theme chosen above.
        getTheme().applyStyle(R.style.WithActionBar, true);
        setContentView(R.layout.bill_desk_payment_gateway);

        billDeskPaymentWebView = findViewById(R.id.billDeskPaymentWebView);
        progressBar = findViewById(R.id.progressBar);

        // If reading the extras throws, postPaymentRequest stays null and fromNotificatiion keeps
        // its initial "".
        try {
            postPaymentRequest = (PostPaymentRequest) getIntent().getSerializableExtra("postPaymentRequest");
            fromNotificatiion = getIntent().getStringExtra("fromNotification");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (fromNotificatiion == null)
            fromNotificatiion = "";
        setTitle("Bill Desk Payment");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Starts the chain of background calls; nothing is loaded into the WebView until
        // paymentPage is called.
        getMerchantId();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.browser, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The three checks are independent ifs, and every item is also passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (item.getItemId() == R.id.action_back) {
            back();
        }
        if (item.getItemId() == R.id.action_forward) {
            forward();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Relies on the order of R.menu.browser: item 0 is back and item 1 is forward. An alpha of 130
     * out of 255 shows a disabled icon at about half opacity.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (!billDeskPaymentWebView.canGoBack()) {
            menu.getItem(0).setEnabled(false);
            menu.getItem(0).getIcon().setAlpha(130);
        } else {
            menu.getItem(0).setEnabled(true);
            menu.getItem(0).getIcon().setAlpha(255);
        }

        if (!billDeskPaymentWebView.canGoForward()) {
            menu.getItem(1).setEnabled(false);
            menu.getItem(1).getIcon().setAlpha(130);
        } else {
            menu.getItem(1).setEnabled(true);
            menu.getItem(1).getIcon().setAlpha(255);
        }
        return true;
    }

    /**
     * Calling initWebView again clears the cache and history. The mode 1 client set afterwards
     * replaces the mode 0 client that initWebView installed. The JavaScript interface is exposed
     * to the page under the name "HtmlViewer".
     */
    @SuppressLint("JavascriptInterface")
    public void paymentPage(String url) {
        initWebView();
        billDeskPaymentWebView.addJavascriptInterface(new com.google.zxing.datamatrix.encoder.SpeedLoggingCallback(10), "HtmlViewer");
        billDeskPaymentWebView.setWebViewClient(new BillDeskWebViewClient(this, 1));
        billDeskPaymentWebView.loadUrl(url);
    }
}
