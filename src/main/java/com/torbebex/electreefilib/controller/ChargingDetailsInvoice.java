/*
 * Shows a charging-session invoice in a WebView and lets the user email it or print it to a PDF.
 * onCreate reads the page URL, party id, booking id and credential id from the launching intent,
 * sets up the views and listeners, and then either loads the invoice page straight into the
 * WebView or, for one SDK theme, fetches station data through getStationInfoById. The print path
 * needs storage or media permissions: requestPermission leads to onRequestPermissionsResult, which
 * calls PrintTheWebPage when the first two results are granted. printBtnPressed is set when
 * printing starts and is cleared again in onResume.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.print.PrintAttributes;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

@Keep
public class ChargingDetailsInvoice extends BaseActivity implements View.OnClickListener {
    WebView chargingInvoiceWebView;
    /**
     * WebView that the permission callback passes to PrintTheWebPage, kept apart from the
     * on-screen invoice view.
     */
    WebView printWeb;
    /**
     * pageUrl is the relative invoice path taken from the intent extras and appended to the site
     * base URL in onCreate.
     */
    String pageUrl, PartyId;
    /**
     * Booking id from the extras. It is sent as "BookingId" in the email request and stays 0 if
     * the extras could not be read.
     */
    int bookingId;
    ProgressBar progressBar;
    ConstraintLayout root_view_invoice;
    LinearLayout sub_root_view_invoice;
    Button btnEmailInvoice,downloadInvoice;
    private static final int PERMISSION_REQUEST_CODE = 200;
    TextView labeltext;
    ImageView backBtn;
    String mCredentialId;
    /**
     * Handle to the most recent print job, replaced each time PrintTheWebPage runs.
     */
    PrintJob printJob;
    /**
     * Set to true when a print starts and reset in onResume, so it only stays true until the
     * activity comes back to the foreground.
     */
    boolean printBtnPressed = false;

    /**
     * Starts a system print job for the given WebView with default print attributes, from which
     * the user can save a PDF. The PrintManager comes from originalContext, the context captured
     * before locale wrapping. The job name joins the app name, the word "webpage" and the view's
     * current URL.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    final void PrintTheWebPage(WebView webView) {

        Toast.makeText(this, "Downloading file...", Toast.LENGTH_SHORT).show();
        printBtnPressed = true;
        // Creating  PrintManager instance
        PrintManager printManager = (PrintManager) originalContext
                .getSystemService(Context.PRINT_SERVICE);

        String jobName = getString(R.string.app_name) + " webpage" + webView.getUrl();

        // Start a print job with the  requested print Adapter and
        //Printattributes
        printJob = printManager.print(jobName,
                webView.createPrintDocumentAdapter(jobName),
                new PrintAttributes.Builder().build());

    }

    /**
     * Moves the invoice WebView back one page only when it has history to go back to; otherwise it
     * does nothing.
     */
    private void back() {
        if (chargingInvoiceWebView.canGoBack()) {
            chargingInvoiceWebView.goBack();
        }
    }

    /**
     * Moves the WebView forward one page only when a forward entry exists; otherwise it does
     * nothing.
     */
    private void forward() {
        if (chargingInvoiceWebView.canGoForward()) {
            chargingInvoiceWebView.goForward();
        }
    }

    /**
     * Sets up the invoice WebView before any page loads, so onCreate must call it before loadUrl.
     */
    private void initWebView() {
        chargingInvoiceWebView.setWebViewClient(new ConfigurableWebViewClient(this, 0));
        // Clearing the cache, disk files included, and the history makes each invoice open from a
        // fresh load with no earlier pages to step back to.
        chargingInvoiceWebView.clearCache(true);
        chargingInvoiceWebView.clearHistory();
        chargingInvoiceWebView.getSettings().setSupportZoom(true);
        chargingInvoiceWebView.getSettings().setBuiltInZoomControls(true);
        chargingInvoiceWebView.getSettings().setDisplayZoomControls(true);
        // Overview mode together with a wide viewport scales the invoice page to fit the screen
        // width, and the zoom settings let the user enlarge it again.
        chargingInvoiceWebView.getSettings().setLoadWithOverviewMode(true);
        chargingInvoiceWebView.getSettings().setUseWideViewPort(true);
        chargingInvoiceWebView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Hands the URL to DownloadInvoiceTask through the REST helper's connectivity check rather
     * than downloading here.
     */
    private void setDownloadInvoiceRetrofit(String url) {
        EVSPSingleton.restApi.checkInternet(this, new DownloadInvoiceTask(this, url));
    }


    /**
     * Confirmation dialog. OK runs the given listener and Cancel only dismisses the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok, onClickListener)
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show();
    }

    String URL_TO_DOWNLOAD = "";

    /**
     * Queues the invoice PDF with the system DownloadManager, saving it in the public Downloads
     * folder. A null or empty URL only shows "Invoice not found.", and any exception is printed
     * and swallowed.
     */
    final void startDownload(String url) {
        try {
            if (url != null && !url.isEmpty()) {
                // Every ".html" becomes ".pdf" before trimming, so "Invoice/42.html " turns into
                // "Invoice/42.pdf".
                url = url.replace(".html", ".pdf").trim();

                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setNotificationVisibility(1);

                // The file name is guessed from the rewritten URL, which gives "42.pdf" for the
                // example above.
                String fileName = URLUtil.guessFileName(url, null, null);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

                DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                if (downloadManager != null) {
                    downloadManager.enqueue(request);
                    Toast.makeText(this, "Downloading file...", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Failed to download file.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Invoice not found.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles only PERMISSION_REQUEST_CODE. Printing goes ahead only when the first and second
     * results are both granted. Otherwise, if the system says a rationale should be shown for
     * WRITE_EXTERNAL_STORAGE, a dialog lets the user ask again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0) {
                    boolean readExternalAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean cameraAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (readExternalAccepted && cameraAccepted) {
                        PrintTheWebPage(printWeb);

                    } else {
                        if (shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showMessageOKCancel(getResources().getString(R.string.allow_permission),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Runtime permissions exist only on API 23 and up, so
                                            // the request is sent only there and only while
                                            // checkPermission still reports something missing.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                if (!checkPermission()) {
                                                    requestPermission();// Code for permission
                                                }
                                            }
                                        }
                                    });
                        }
                    }
                }
                break;
        }
    }

    /**
     * On API 33 and up, returns true only if all three media-read permissions are granted. On
     * older versions, both external-storage read and write must be granted.
     */
    public boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int readMediaImages = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_MEDIA_IMAGES);
            int readMediaAudio = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_MEDIA_AUDIO);
            int readMediaVideo = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_MEDIA_VIDEO);
            return readMediaImages == PackageManager.PERMISSION_GRANTED &&
                    readMediaAudio == PackageManager.PERMISSION_GRANTED &&
                    readMediaVideo == PackageManager.PERMISSION_GRANTED;
        } else {
            int readExternalStorage = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeExternalStorage = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return readExternalStorage == PackageManager.PERMISSION_GRANTED &&
                    writeExternalStorage == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Asks for the same permission set that checkPermission tests, chosen by API level, so the
     * results arrive in onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
     */
    public void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            android.Manifest.permission.READ_MEDIA_IMAGES,
                            android.Manifest.permission.READ_MEDIA_AUDIO,
                            android.Manifest.permission.READ_MEDIA_VIDEO
                    },
                    PERMISSION_REQUEST_CODE
            );
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    },
                    PERMISSION_REQUEST_CODE
            );
        }
    }

    /**
     * Builds the email request body from the booking id, the organization id and the organization
     * web URL, then runs InvoiceEmailHandler through BackgroundWorker behind a "please wait"
     * message.
     */
    public void SendInvoiceEmail()
    {

        String OrganizationUrl = UserDetails.webUrl.replace("http://","");
        OrganizationUrl = OrganizationUrl.replace("https://","");
        JsonObject result = new JsonObject();
        result.addProperty("BookingId", bookingId);
        result.addProperty("OrganizationId", UserDetails.OrganizationId);
        result.addProperty("OrganizationUrl", OrganizationUrl);

        BackgroundWorker.run(this, R.string.please_wait,new InvoiceEmailHandler(this,result));
    }

    private static final int REQUEST_WRITE_STORAGE = 1;
    @Override
    public void onResume() {
        super.onResume();
        printBtnPressed = false;
    }

    /**
     * The context given to the activity is saved before the locale-wrapped one goes to super, so
     * PrintTheWebPage can get the print service from the unwrapped context.
     */
    @Override
    public void attachBaseContext(Context context) {
        this.originalContext = context;
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(this.originalContext));
    }
    private Context originalContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EVSPSingleton.getInstance().setTheme(this);
        setContentView(R.layout.activity_charging_details_invoice);
        labeltext = findViewById(R.id.labeltext);
        sub_root_view_invoice = findViewById(R.id.sub_root_view_invoice);
        root_view_invoice = findViewById(R.id.root_view_invoice);
        labeltext.setText(R.string.invoice);
        backBtn= findViewById(R.id.backBtn);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD,labeltext,this);
        backBtn.setOnClickListener(new InvoiceCloseListener(this));
        chargingInvoiceWebView = findViewById(R.id.chargingInvoiceWebView);
        progressBar = findViewById(R.id.progressBar);
        btnEmailInvoice = findViewById(R.id.btnEmailInvoice);
        downloadInvoice = findViewById(R.id.downloadInvoice);
        // A VM policy built with no detections replaces any earlier StrictMode VM policy, so no VM
        // checks apply while this activity runs.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD,downloadInvoice,this);
        Bundle data = getIntent().getExtras();

        // If the intent has no extras, the first getString throws, the catch prints it, and the
        // fields keep their defaults. The config-based email visibility is then skipped as well.
        try {
            pageUrl = data.getString(Constants.WebUrl);
            PartyId = data.getString("PartyId");
            bookingId = data.getInt(Constants.BookingID);
            mCredentialId= data.getString("CredentialId");
            // The email button shows only when both email configuration flags are on. The theme
            // switch below can override this choice.
            if (ConfigurationSetting.EnableEmail  && ConfigurationSetting.EmailND4) {
                btnEmailInvoice.setVisibility(View.VISIBLE);
            } else {
                btnEmailInvoice.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Two SDK theme names force the email button on or off regardless of the configuration
        // flags. Any other theme keeps the result above.
        switch (UserDetails.SdkTheme) {
            case "TVS":
                btnEmailInvoice.setVisibility(View.VISIBLE);
                break;
            case "Mahindra":
                btnEmailInvoice.setVisibility(View.GONE);
                break;
        }
        btnEmailInvoice.setOnClickListener(new SendInvoiceEmailListener(this));
        downloadInvoice.setOnClickListener(new PrintInvoiceClickListener(this));
        setTitle(R.string.invoice);
        initWebView();
       SessionManager.getInstance(this).getWebSiteUrl();
        // For the one theme that is styled here, the organization colors are applied and loading
        // goes through getStationInfoById instead of a direct page load. Every other theme loads
        // the site base URL, then "/", then pageUrl into the WebView.
        switch (UserDetails.SdkTheme) {
            case "Mahindra": {
                sub_root_view_invoice.setBackgroundColor(EVSPSingleton.getViewBackGroundColorForOrganization(this));
                root_view_invoice.setBackgroundColor(EVSPSingleton.getViewBackGroundColorForOrganization(this));
                backBtn.setColorFilter(getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_IN);
                labeltext.setTextColor(EVSPSingleton.getPageTitleTextColorForOrganization(this));
                getStationInfoById();
            }
            break;
            default: {
                chargingInvoiceWebView.loadUrl(SessionManager.getInstance(this).getWebSiteUrl()+"/" + pageUrl);
            }
            break;
        }
    }

    /**
     * Runs ChargingInvoiceRunner through the REST helper's connectivity check. It is used as the
     * loading path for the theme handled in onCreate.
     */
    public void getStationInfoById() {
        EVSPSingleton.getRestApi().checkInternet(this, new ChargingInvoiceRunner(this));
    }

    /**
     * Closes the activity and returns true, which tells the toolbar the Up action was handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Closes the activity only when the clicked view is the back button itself, compared by
     * identity. Any other view is ignored.
     */
    @Override
    public void onClick(View view) {
        if (view == backBtn) {
            finish();
        }
    }
}
