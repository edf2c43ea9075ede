/*
 * Runs a web-based card payment for a charging-station booking inside a WebView. onCreate applies
 * the SDK theme, reads the payment request, booking and notification flag from the launching
 * intent, and starts the chain with getMerchantId. Each public request method builds a JSON body
 * or model from those intent objects and the session's organization id, then hands it with this
 * activity to a task run by BackgroundWorker. paymentPage loads the gateway page, and parseHTML
 * turns the returned HTML into a response model that postPaymentResponse sends on.
 * getChecksumHash, insertOtpForBooking and parseHTML read postPaymentRequest and bookingModel with
 * no null check, so both extras must be present.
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
import android.widget.TextView;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.BillDeskPaymentConstants;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.BillDeskKeysModel;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.models.PayTmResponseModel;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.text.SimpleDateFormat;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

@Keep
public class BillDeskPaymentGateway extends BaseActivity {
    WebView billDeskPaymentWebView;
    PostPaymentRequest postPaymentRequest;
    ChargingStationBookingModel bookingModel;
    ProgressBar progressBar;
    int finalCount = 0;
    long requestID = 0;
    /**
     * Set by postPaymentResponse and kept in a field rather than a local, so the dialog outlives
     * that call.
     */
    ProgressDialog dialog;
    int checkCount;
    /**
     * onCreate replaces a missing value with an empty string, so later reads need no null check.
     */
    String fromNotificatiion = "";
    TextView labeltext;

    /**
     * Steps back one page only when the WebView has history; otherwise it does nothing.
     */
    private void back() {
        if (billDeskPaymentWebView.canGoBack()) {
            billDeskPaymentWebView.goBack();
        }
    }

    /**
     * Steps forward one page only when the WebView has one ahead; otherwise it does nothing.
     */
    private void forward() {
        if (billDeskPaymentWebView.canGoForward()) {
            billDeskPaymentWebView.goForward();
        }
    }

    /**
     * Resets the WebView before a gateway page loads. Clearing the cache and history means no
     * earlier page can be reached with back. It also enables zoom with on-screen controls and
     * turns on JavaScript.
     */
    private void initWebView() {
        billDeskPaymentWebView.setWebChromeClient(new com.paytm.pgsdk.PageChromeClient(3));
        billDeskPaymentWebView.setWebViewClient(new BillDeskWebViewClient3(this, 0));
        billDeskPaymentWebView.clearCache(true);
        billDeskPaymentWebView.clearHistory();
        billDeskPaymentWebView.getSettings().setSupportZoom(true);
        billDeskPaymentWebView.getSettings().setBuiltInZoomControls(true);
        billDeskPaymentWebView.getSettings().setDisplayZoomControls(true);
        billDeskPaymentWebView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Changes the caller's request in place: gateway id 3, request type 1 and the session's
     * organization id. It then runs the request in the background behind a please-wait message.
     * The same gateway id 3 is written on the response in parseHTML.
     */
    public void PostPaymentRequest(PostPaymentRequest postPaymentRequest, final String merchantID) {
        postPaymentRequest.setGatewayId(3);
        postPaymentRequest.setRequestFor(1);
        postPaymentRequest.setOrganizationId(SessionManager.getInstance(this).getOrganizationId());
        BackgroundWorker.run(this, R.string.please_wait, new PostPaymentRequestTask2(this, postPaymentRequest, merchantID));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView inflates the layout. Any theme name other
        // than the three listed gets the same style as the first case.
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
        // Layers the action-bar style over the chosen theme, which the home-up button set below
        // relies on.
        getTheme().applyStyle(R.style.WithActionBar, true);
        setContentView(R.layout.bill_desk_payment_gateway);
        billDeskPaymentWebView = findViewById(R.id.billDeskPaymentWebView);

        progressBar = findViewById(R.id.progressBar);

        // A missing extra gives null rather than throwing. The catch covers an extra of the wrong
        // type, which fails the cast.
        try {
            postPaymentRequest = (PostPaymentRequest) getIntent().getSerializableExtra("postPaymentRequest");
            bookingModel = (ChargingStationBookingModel) getIntent().getSerializableExtra("bookingdetails");
            fromNotificatiion = getIntent().getStringExtra("fromNotification");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (fromNotificatiion == null) {
            fromNotificatiion = "";
        }
        setTitle("Bill Desk Payment");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This is the only network work onCreate starts: it requests the gateway keys for this CPO
        // and organization.
        getMerchantId();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.browser, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The checks are separate ifs, and every item also reaches the superclass call, so home
        // finishes the activity and still passes the item on.
        if (item.getItemId() == android.R.id.home) {

            this.finish();
        }
        if (item.getItemId() == R.id.action_back) {
            back();
        }
        if (item.getItemId() == R.id.action_forward) {
            forward();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Assumes the browser menu puts back at index 0 and forward at index 1. A disabled item's
        // icon is dimmed to alpha 130 out of 255, about half opacity.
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

    // Method for getting the checksum hash for payment
    public void getChecksumHash(final BillDeskKeysModel billDeskKeysModel) {

        final String merchantID = billDeskKeysModel.getMerchantID();
        final String securityID = billDeskKeysModel.getSecurityID();
        String orderId = postPaymentRequest.oRDERID;
        String amount = postPaymentRequest.gettXNAMOUNT();
        // The order id doubles as the checksum key, so two arguments below carry the same value.
        String checkSumKey = postPaymentRequest.oRDERID;
        String callbackURL = postPaymentRequest.cALLBACKURL;
        // The joined input string is sent under Input with CPOId and OrganizationId. It is also
        // handed to the task unchanged, together with the keys.
        String inputs = BillDeskPaymentConstants.getPaymentInputs(merchantID, securityID, orderId, amount, checkSumKey, callbackURL);
        JsonObject json = new JsonObject();
        json.addProperty("Input", inputs);
        json.addProperty("CPOId", ConfigurationSetting.CPOId);
        json.addProperty("OrganizationId", SessionManager.getInstance(this).getOrganizationId());
        BackgroundWorker.run(this, "", new PaymentChecksumTask(this, json, inputs, billDeskKeysModel));
    }

    /**
     * The request body holds only CPOId and OrganizationId.
     */
    public void getMerchantId() {

        JsonObject json = new JsonObject();
        json.addProperty("CPOId", ConfigurationSetting.CPOId);
        json.addProperty("OrganizationId", SessionManager.getInstance(this).getOrganizationId());
        BackgroundWorker.run(this, "", new BillDeskKeysTask2(this, json));
    }

    /*
     * Method for inserting the otp for the booking.
     */
    public void insertOtpForBooking(int iD, final boolean isTobeInvoiced) {
        // Builds one flat JSON body from the booking's charger, station, time, fee, price and
        // vehicle fields plus the signed-in user's name, mobile and id. ActionID is fixed at 0, iD
        // is sent as BookingType and isTobeInvoiced as IsPayNow.
        JsonObject ja_param = new JsonObject();
        JsonObject chargingStatoinmodel = new JsonObject();
        ja_param.addProperty("ActionID", 0);
        ja_param.addProperty("BookingType", iD);
        ja_param.addProperty("ChargingStationChargerId", bookingModel.getChargingStationChargerId());
        ja_param.addProperty("ChargingStationId", bookingModel.getChargingStationId());
        ja_param.addProperty("DateForBooking", bookingModel.getDateForBooking());
        ja_param.addProperty("EmployeeFirstName", UserDetails.EmployeeFirstName);
        ja_param.addProperty("InTime", bookingModel.getInTime());
        ja_param.addProperty("MobileNumber", UserDetails.MobileNumber);
        ja_param.addProperty("OutTime", bookingModel.getOutTime());
        ja_param.addProperty("ChargerPointID", bookingModel.getChargingPointId());
        ja_param.addProperty("ChargingFee", bookingModel.getChargingAmmount());
        ja_param.addProperty("ChargingStationBookingId", bookingModel.getChargingStationBookingId());
        ja_param.addProperty("CreatedOn", bookingModel.getCreatedOn());
        ja_param.addProperty("CreatedBy", UserDetails.EmployeeId);
        ja_param.addProperty("PriceID", bookingModel.getPriceId());
        ja_param.addProperty("VehicleRegistrationNumber", bookingModel.getVehicleRegistrationNumber());
        ja_param.addProperty("BookingInTime", bookingModel.getBookingInTimeWithDate());
        ja_param.addProperty("BookingOutTime", bookingModel.getBookingOutTimeWithDate());
        ja_param.addProperty("IsPayNow", isTobeInvoiced);
        ja_param.addProperty("OrganizationId", SessionManager.getInstance(this).getOrganizationId());

        BackgroundWorker.run(this, R.string.please_wait, new InsertOtpBookingTask(this, ja_param));
    }

    /*
     * This function is for parsing the HTML returned from the payment server
     * after transaction is completed.
     */
    public void parseHTML(String htmlString) {
        // The transaction date is the time of parsing on the device, not a value from the gateway
        // page. It is stored as TXNDATE below.
        String dateAndTime = TripSummaryHelpers
                .formatNow(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));

        //Separate response message here to do success and failure here
        PayTmResponseModel payTmResponseModel = new PayTmResponseModel();

        // Replaces each u003C sequence with a real '<' so that Jsoup sees tags rather than text.
        htmlString = htmlString.replace("u003C", "<");
        htmlString.replaceAll("[\n\n]", "");
        Document doc = Jsoup.parse(htmlString);
        Elements links = doc.getElementsByTag("input");
        // Takes the first input element; a page with no input element leaves the response empty.
        String pageTitle = "";
        if (!links.isEmpty()) {
            Element elements = links.get(0);
            Elements dataDiv = elements.getElementsByAttribute("value");
            // Keeps the markup of the first element inside the first input that carries a value
            // attribute. That first input is expected to have one.
            htmlString = dataDiv.get(0).toString();
            // The escaped prefix of the hidden msg input is removed from the markup before it is
            // passed on, and the result becomes pageTitle.
            pageTitle = androidx.core.content.StringParts.cut(3, 0,
                    htmlString.replace("<input name=\"\\&quot;msg\\&quot;\" type=\"\\&quot;hidden\\&quot;\" value=\"\\&quot;", ""));
        }

        // The message is pipe-delimited. Splitting an empty pageTitle gives a single empty field,
        // so the length check below skips the mapping.
        String[] htmlSeparated = pageTitle.split("\\|");
        // Any exception while mapping is swallowed, and the request-based fields below are still
        // filled.
        try {
            // Only messages of 25 or more fields are mapped, taking field 0 as MID, field 2 as
            // TXNID and field 24 as the response message. For example, a 26-field message sets all
            // three and a 24-field one sets none.
            if (htmlSeparated.length > 24) {
                payTmResponseModel.setMID(htmlSeparated[0]);
                payTmResponseModel.setTXNID(htmlSeparated[2]);
                payTmResponseModel.setRESPMSG(htmlSeparated[24]);

                // When field 24 equals the invalid-input message, field 14 picks the final message
                // instead. A field 14 that matches none of the four constants leaves field 24's
                // text in place.
                if (htmlSeparated[24].equalsIgnoreCase(BillDeskPaymentConstants.INVALID_INPUT_IN_THE_REQUEST_MESSAGE)) {
                    if(htmlSeparated[14].equalsIgnoreCase(BillDeskPaymentConstants.SUCCESS)){
                        payTmResponseModel.setRESPMSG(BillDeskPaymentConstants.success);
                    }else if(htmlSeparated[14].equalsIgnoreCase(BillDeskPaymentConstants.INVALID_AUTHENTICATION_AT_BANK))
                        payTmResponseModel.setRESPMSG(BillDeskPaymentConstants.iNVALID_AUTHENTICATION_AT_BANK);
                    else if(htmlSeparated[14].equalsIgnoreCase(BillDeskPaymentConstants.BILLDESK_IS_WAITING_FOR_RESPONSE_FROM_BANK))
                        { payTmResponseModel.setRESPMSG(BillDeskPaymentConstants.bILLDESK_IS_WAITING_FOR_RESPONSE_FROM_BANK);}
                    else if (htmlSeparated[14].equalsIgnoreCase(BillDeskPaymentConstants.ERROR_AT_BILLDESK))
                    {payTmResponseModel.setRESPMSG(BillDeskPaymentConstants.eRROR_AT_BILLDESK);}
                }

            }
        } catch (Exception e) {
        }

        // These values come from the request and booking, not the page, so they are set even when
        // the page yielded nothing. The MID set here overwrites any MID taken from field 0.
        payTmResponseModel.setORDERID(postPaymentRequest.getoRDERID());
        payTmResponseModel.setMID(postPaymentRequest.getmID());
        payTmResponseModel.setTXNDATE(dateAndTime);
        // The whole raw message is kept as the response text, whatever the mapping above decided.
        payTmResponseModel.setResponseTxt(pageTitle);
        // Gateway id 3 matches the id stamped on the request in PostPaymentRequest.
        payTmResponseModel.setGatewayId(3);
        payTmResponseModel.setOrganizationId(SessionManager.getInstance(this).getOrganizationId());
        payTmResponseModel.setActionID(0);
        payTmResponseModel.setBookingId(bookingModel.getChargingStationBookingId());
        payTmResponseModel.setTXNAMOUNT(postPaymentRequest.gettXNAMOUNT());
        postPaymentResponse(payTmResponseModel);

    }


    @SuppressLint("JavascriptInterface")
    public void paymentPage(String postUrl) {

        // initWebView installs a page client built with argument 0, and the next lines replace it
        // with one built with argument 1, so the later client handles this load.
        initWebView();
        // Exposes the object to page scripts under the name HtmlViewer.
        billDeskPaymentWebView.addJavascriptInterface(new com.google.zxing.datamatrix.encoder.SpeedLoggingCallback(11), "HtmlViewer");
        billDeskPaymentWebView.setWebViewClient(new BillDeskWebViewClient3(this, 1));
        billDeskPaymentWebView.loadUrl(postUrl);

    }

    /*Post Payment Response*/
    public void postPaymentResponse(final PayTmResponseModel paymentResponseModel) {
        // The indeterminate dialog appears before the task starts and is kept in the dialog field.
        dialog = ProgressDialog.show(this, "", getResources().getString(R.string.please_wait), true);
        BackgroundWorker.run(this, "", new PostPaymentResponseTask(this, paymentResponseModel));
    }

    /**
     * Unlike postPaymentResponse, this opens no dialog of its own.
     */
    public void updatePaymentStatus(PayTmResponseModel paymentResponseModel) {
        BackgroundWorker.run(this, "", new UpdatePaymentStatusBookingTask(this, paymentResponseModel));
    }

    public void savePromoCodeTransactionSuccess(PayTmResponseModel payTmResponseModel) {
        BackgroundWorker.run(this, "", new SavePromoCodeBillDeskTask(this, payTmResponseModel));

    }

    /**
     * Wraps the base context with the app's locale before the activity reads any resources, so its
     * strings follow that locale.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(newBase));
    }
}
