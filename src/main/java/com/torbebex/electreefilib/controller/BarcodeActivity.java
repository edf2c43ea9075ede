/*
 * Runs a camera QR scanner, asks for camera permission, and routes each scan by its text. Text
 * containing "QRCode" is parsed as JSON for the code and connector sequence id. Text containing
 * "BOLT" is forwarded whole to the OCPI instant booking screen. Any other text is taken as the
 * code itself. Both the JSON and the plain cases end in verifyMahindraQRcode, which hands a
 * BarcodeSubmitRunnable to the REST helper's internet check. The camera starts only in onResume,
 * and only with permission held, and is stopped in onPause and onDestroy.
 */
package com.torbebex.electreefilib.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.Result;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class BarcodeActivity extends BaseActivity implements View.OnClickListener, ZXingScannerView.ResultHandler {
    /**
     * Request code 1 matches the literal passed in requestPermission and the value checked in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int camId = 0;
    String ConnectorSequenceId;
    int ChargerID;
    String PartyID;
    /**
     * Filled by handleResult before verification starts, either from the JSON "QRCode" key or from
     * the raw scanned text.
     */
    String QRCode;
    String ReservationId;
    /**
     * Created in onCreate and added inside root_view_barcode, so the header and back button stay
     * above it.
     */
    ZXingScannerView scannerView;
    Camera camera;
    String UserID;
    RelativeLayout container_view_barcode;
    TextView labeltext;
    LinearLayout root_view_barcode;
    ImageView flash;
    ImageView flash_close;
    Camera.Parameters parameters;
    String message;
    ImageView backBtn;

    /**
     * A result of 0 is PackageManager.PERMISSION_GRANTED.
     */
    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.CAMERA") == 0;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 1);
    }

    /**
     * The Cancel button has no listener, so it only dismisses the dialog.
     */
    private void showMessageOKCancel(String str, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(this).setMessage(str).setPositiveButton(R.string.ok, onClickListener).setNegativeButton(R.string.cancel, null).create().show();
    }

    /**
     * Wraps the base context with the locale chosen by the singleton, so resources load in that
     * language.
     */
    public void attachBaseContext(Context context) {
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(context));
    }

    /**
     * The arguments reach BarcodeTaskRunnable in the order second, first, fourth, third; keep that
     * mapping if either signature changes.
     */
    public void getStationInfoByIdJIOBPOCPI(String str, String str2, String str3, String str4) {
        EVSPSingleton.getRestApi().checkInternet(this, new BarcodeTaskRunnable(this, str2, str, str4, str3));
    }

    public void handleResult(Result result) {
        // This is a substring test, so the JSON path is tried first whenever "QRCode" appears
        // anywhere. If parsing fails or either key is missing, the JSONException is only logged
        // and no verification runs.
        if (result.getText().contains("QRCode")) {
            String text = result.getText();
            String barcodeFormat = result.getBarcodeFormat().toString();
            try {
                // For example, {"QRCode":"A1","ConnectorSequenceId":"2"} sets QRCode to "A1" and
                // ConnectorSequenceId to "2".
                JSONObject jSONObject = new JSONObject(text);
                this.QRCode = jSONObject.getString("QRCode");
                this.ConnectorSequenceId = jSONObject.getString("ConnectorSequenceId");
                verifyMahindraQRcode();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (result.getText().contains("BOLT")) {
            Intent intent = new Intent(this, InstantBookingOCPIActivity.class);
            intent.putExtra("qrcode", result.getText());
            intent.putExtra("ChargerID", this.ChargerID);
            intent.putExtra(Constants.ConnectorSequenceId, this.ConnectorSequenceId);
            // finish runs before startActivity, so the scanner is not left on the back stack
            // beneath the booking screen.
            finish();
            startActivity(intent);
        } else {
            try {
                this.QRCode = result.getText();
                verifyMahindraQRcode();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Only the back button is registered with this listener; clicks from any other view are
     * ignored.
     */
    public void onClick(View view) {
        ImageView imageView = this.backBtn;
        if (view == imageView) {
            finish();
        }
    }

    /**
     * The setup order matters. The views must be found after setContentView, and the scanner is
     * added into the layout before theming. The permission request comes last, because the camera
     * is started in onResume, not here.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EVSPSingleton.setTheme(this);
        setContentView(R.layout.activity_barcode);
        this.labeltext = (TextView) findViewById(R.id.labeltext);
        this.root_view_barcode = (LinearLayout) findViewById(R.id.root_view_barcode);
        this.container_view_barcode = (RelativeLayout) findViewById(R.id.container_view_barcode);
        this.labeltext.setText(R.string.qrscanner);
        this.backBtn = (ImageView) findViewById(R.id.backBtn);
        this.backBtn.setOnClickListener(this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, this.labeltext, this);
        this.scannerView = new ZXingScannerView(this);
        this.root_view_barcode.addView(this.scannerView);
        this.container_view_barcode.setBackgroundColor(EVSPSingleton.getViewBackGroundColorForOrganization(this));
        String str = UserDetails.SdkTheme;
        // For this theme value, the back icon and the title are tinted white.
        if (str.equals("Mahindra")) {
            this.backBtn.setColorFilter(getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_IN);
            this.labeltext.setTextColor(getResources().getColor(R.color.white, null));
        }
        if (!checkPermission()) {
            requestPermission();
        }
    }

    public void onDestroy() {
        super.onDestroy();
        this.scannerView.stopCamera();
    }

    public void onPause() {
        super.onPause();
        this.scannerView.stopCamera();
    }

    /**
     * Permission code 1 is handled only when results are present. A granted result only shows a
     * toast. On denial, the rationale dialog appears only if the system says a rationale should be
     * shown.
     */
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 1 && iArr.length > 0) {
            if (iArr[0] == 0) {
                EVSPSingleton.getInstance().showToast(this, getResources().getString(R.string.permissionGrantedCamera));
                return;
            }
            EVSPSingleton.getInstance().showToast(this, getResources().getString(R.string.permissionDeniedCamera));
            if (shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)) {
                showMessageOKCancel(getResources().getString(R.string.allowCameraPermission), new PermissionDialogClickListener(this, 0));
            }
        }
    }

    /**
     * onCreate always assigns scannerView, so the null branch would only run if the field were
     * cleared. It would then replace the whole layout with a bare scanner.
     */
    public void onResume() {
        super.onResume();
        if (checkPermission()) {
            if (this.scannerView == null) {
                this.scannerView = new ZXingScannerView(this);
                setContentView((View) this.scannerView);
            }
            this.scannerView.setResultHandler(this);
            this.scannerView.startCamera();
        }
    }

    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * The button is wired to QrCodeBookingClickListener2 with this dialog. ColorDrawable(0) makes
     * the window background fully transparent, so only the inflated layout's own shape shows.
     */
    public void showBarcodeConformationDialog(String str) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        View inflateDialogView = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.error_message_dialog, null, builder, false);
        TextView textView = (TextView) inflateDialogView.findViewById(R.id.alertMessage);
        Button button = (Button) inflateDialogView.findViewById(R.id.submitBtn);
        textView.setText("You have scanned Connector ID: " + str + " Please ensure you connect the same connector to your vehicle.");
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, textView, this);
        android.app.AlertDialog create = builder.create();
        create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        button.setOnClickListener(new QrCodeBookingClickListener2(this, create));
        create.show();
    }

    /**
     * Prefixing with an empty string turns a null message into the text "null" rather than
     * throwing. The button hands the dialog to ScannerResumeClickListener.
     */
    public void showBarcodeError(String str) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        View inflateDialogView = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.error_message_dialog, null, builder, false);
        TextView textView = (TextView) inflateDialogView.findViewById(R.id.alertMessage);
        Button button = (Button) inflateDialogView.findViewById(R.id.submitBtn);
        textView.setText("" + str);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, textView, this);
        android.app.AlertDialog create = builder.create();
        create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        button.setOnClickListener(new ScannerResumeClickListener(this, create));
        create.show();
    }

    /**
     * The request is built by BarcodeSubmitRunnable, which runs through the REST helper's internet
     * check.
     */
    public void verifyMahindraQRcode() {
        EVSPSingleton.getRestApi().checkInternet(this, new BarcodeSubmitRunnable(this));
    }

    /**
     * Same pattern as verifyMahindraQRcode, but it runs a ConnectorBookingRunnable instead.
     */
    public void verifyQRcode() {
        EVSPSingleton.getRestApi().checkInternet(this, new ConnectorBookingRunnable(this));
    }
}
