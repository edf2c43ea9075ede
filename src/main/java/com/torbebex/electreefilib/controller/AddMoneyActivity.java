/*
 * Lets a user top up a wallet. onCreate loads gateway settings for the wallet passed in the intent
 * and prefills the amount field from a negative session balance, or with zero. Preset and reset
 * buttons edit the field, and the pay button validates it before calling makePayment. makePayment
 * picks one gateway from the ConfigurationSetting flags: the Paytm path builds a
 * PostPaymentRequest in payNow and passes it to payAmount, which fills paramMap and runs a
 * checksum handler; HDFC and BillDesk open their own activities with the request as an extra;
 * RazorPay posts a JSON body. Network work runs through BackgroundWorker with handler objects,
 * most of which are given this activity.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.PaymentGateway.AddMoneyWithBillDesk;
import com.torbebex.electreefilib.PaymentGateway.PayTmConstantsEnivronment;
import com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway.AddMoneyWithHDFCActivity;
import com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway.HDFCConstantsEnivronment;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.PayTmResponseModel;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.models.WalletListModel;
import com.torbebex.electreefilib.utils.AppUtils;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

@Keep
public class AddMoneyActivity extends BaseActivity implements View.OnClickListener {

    EditText amount;

    Button button500, button1000, button1500, resetButton, payButton;
    ProgressDialog progressDialog;
    long requestID = 0;
    /**
     * Paytm request parameters written by payAmount; because this is a field, later calls
     * overwrite the same keys rather than starting from an empty map.
     */
    HashMap<String, String> paramMap = new HashMap<>();
    /**
     * Order id of the latest Paytm attempt; the value payAmount sets replaces the one payNow sets.
     */
    String orderId;
    /**
     * Balance with its minus sign removed; it is set only when the session balance is negative.
     */
    String bal;
    PayTmConstantsEnivronment payTmConstantsEnivronment;
    HDFCConstantsEnivronment hdfcConstantsEnivronment;
    String cust_id;
    /**
     * Starts as an empty model, so the CPOId reads in the payment builders have an object even
     * when the intent extra is not read, as on the RazorPay path.
     */
    WalletListModel walletListItem = new WalletListModel();
    ImageView backBtn;
    ConstraintLayout add_money_root_view;
    LinearLayout add_money_sub_root_view;
    LinearLayout top_linear_ll;
    TextView labeltext;

    TextView promoCode;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any touch while a view holds focus hides the soft keyboard; the event is still passed to
        // super, so normal touch handling goes on.
        View view = getCurrentFocus();
        if (view != null) {
            AppUtils.onKeyBoardDown(this);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the singleton's locale before the activity uses it, so
        // strings and resources resolve in that locale.
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EVSPSingleton.setTheme(this);
        setContentView(R.layout.activity_add_money);
        labeltext = findViewById(R.id.labeltext);
        labeltext.setText(R.string.add_money);
        backBtn = findViewById(R.id.backBtn);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, labeltext, this);
        backBtn.setOnClickListener(new CloseAddMoneyListener(this));

        amount = findViewById(R.id.amount);
        button500 = findViewById(R.id.button500);
        button1000 = findViewById(R.id.button1000);
        button1500 = findViewById(R.id.button1500);
        resetButton = findViewById(R.id.resetButton);
        payButton = findViewById(R.id.payButton);
        add_money_root_view = findViewById(R.id.add_money_root_view);
        add_money_sub_root_view = findViewById(R.id.add_money_sub_root_view);
        top_linear_ll = findViewById(R.id.top_linear_ll);

        // Each preset label is the rupee symbol plus the fixed amount that the matching click
        // branch writes into the field.
        button500.setText(getResources().getString(R.string.rupee) + " 500");
        button1000.setText(getResources().getString(R.string.rupee) + " 1000");
        button1500.setText(getResources().getString(R.string.rupee) + " 1500");
        button500.setTextColor(EVSPSingleton.getTitleTextColorForOrganization(this));
        button1000.setTextColor(EVSPSingleton.getTitleTextColorForOrganization(this));
        button1500.setTextColor(EVSPSingleton.getTitleTextColorForOrganization(this));

        // Tints the amount field's background with lineColor; the two-argument getColor takes a
        // theme, which is passed as null here.
        ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.lineColor,null));
        amount.setBackgroundTintList(colorStateList);

        add_money_root_view.setBackground(EVSPSingleton.getStatusBarDrawableForOrganization(this));
        button500.setBackgroundColor(EVSPSingleton.getSubViewBackGroundColorForOrganization(this));
        button1000.setBackgroundColor(EVSPSingleton.getSubViewBackGroundColorForOrganization(this));
        button1500.setBackgroundColor(EVSPSingleton.getSubViewBackGroundColorForOrganization(this));

        labeltext.setTextColor(EVSPSingleton.getPageTitleTextColorForOrganization(this));
        backBtn.setColorFilter(getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_IN);

        button500.setOnClickListener(this);
        button1000.setOnClickListener(this);
        button1500.setOnClickListener(this);

        resetButton.setOnClickListener(this);
        payButton.setOnClickListener(this);

        amount.addTextChangedListener(new TextInputWatcher(this, 0));

        try {
            amount.setOnFocusChangeListener(new FocusChangeListener(this, 0));
            amount.setOnTouchListener(new ActionTouchListener(this, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Gateway settings are fetched only when RazorPay is off. The wallet from the intent
            // decides the source: a positive CPOId loads that CPO's settings, type 1 loads the
            // organization's, and anything else loads the global config. If the extra is absent,
            // getSerializableExtra returns null and the getCPOId call throws, which the catch
            // absorbs.
            if (!ConfigurationSetting.isPayByRazorPay) {
                walletListItem = (WalletListModel) getIntent().getSerializableExtra(Constants.wallet);
                if (walletListItem.getCPOId() > 0)
                    getCPOSettingsByCPOId();
                else if (walletListItem.getType() == 1)
                    getOrganizationSettings();
                else
                    EVSPSingleton.getInstance().getConfigSettings(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        payTmConstantsEnivronment = EVSPSingleton.getInstance().getPayTmConstantsEnivronment();
        // hdfcConstantsEnivronment supplies the merchant id, encryption key and access code that
        // payWithHDFC puts into its request.
        hdfcConstantsEnivronment = EVSPSingleton.getInstance().getHdfcConstantsEnivronment();

        try {
            // A negative balance is prefilled as the amount owed: "-250.50" parses below zero, and
            // trim plus replace give "250.50". A zero or positive balance shows "0". A null or
            // unparsable balance throws, the catch absorbs it, and the field is left unchanged.
            if (Double.parseDouble(SessionManager.getInstance(this).getBalance()) < 0) {
                bal = SessionManager.getInstance(this).getBalance().trim().replace("-", "");
                amount.setText(bal);
            } else {
                amount.setText("0");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Views are matched by identity against the stored buttons; a click from any other
            // view falls through and does nothing.
            if (v == button500) {
                setAmount("500");
            } else if (v == button1000) {
                setAmount("1000");
            } else if (v == button1500) {
                setAmount("1500");
            } else if (v == resetButton) {
                resetAmount("Enter amount");
            } else if (v == payButton) {
                // Empty text shows a prompt, a value above zero goes to makePayment, and zero or a
                // negative value shows the minimum-amount toast. Text that is not a number throws
                // in parseDouble and the catch below swallows it, so nothing is shown.
                if (amount.getText().toString().isEmpty()) {
                    EVSPSingleton.getInstance().showToast(this, getResources().getString(R.string.please_enter_amount));
                } else if (Double.parseDouble(amount.getText().toString()) > 0) {
                    makePayment(amount.getText().toString());
                } else {
                    EVSPSingleton.getInstance().showToast(this, getResources().getString(R.string.amount_greater_then_10));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void makePayment(String amount) {
        // Flags are checked in a fixed order (Paytm, HDFC, BillDesk, RazorPay), and only the first
        // one that is set is acted on; with none set, a toast says no gateway is available.
        if (ConfigurationSetting.isPayByPaytm) {
            payNow(amount);
        } else if (ConfigurationSetting.isPayByHDFC) {
            payWithHDFC(amount);
            Toast.makeText(this, "No gateway available.", Toast.LENGTH_LONG).show();
        } else if (ConfigurationSetting.isPayByBillDesk) {
            payWithBillDesk(amount);
            Toast.makeText(this, "No gateway available.", Toast.LENGTH_LONG).show();
        } else if (ConfigurationSetting.isPayByRazorPay) {
            payWithRazorPayPayment();
        } else {
            EVSPSingleton.getInstance().showToast(this, "No gateway available.");
        }
    }

    private int getPaymentModeCount() {
        int modeCount = 0;
        if (ConfigurationSetting.isPayByPaytm) modeCount++;
        if (ConfigurationSetting.isPayByHDFC) modeCount++;
        if (ConfigurationSetting.isPayByBillDesk) modeCount++;
        if (ConfigurationSetting.isPayByPayUMoney) modeCount++;
        return ConfigurationSetting.isPayByPayUMoney ? modeCount + 1 : modeCount;
    }

    final void initializePaytmPayment(String amount) {
    }

    private Double convertStringToDouble(String text) {
        return Double.parseDouble(text);
    }

    /**
     * Builds "TP" plus a timestamp: 14 digits of date and time, then the milliseconds padded to
     * seven digits, so 12:30:45.123 on a given day ends in "1230450000123". Two calls within the
     * same millisecond return the same value. If formatting throws, the empty string is returned.
     */
    public static String numbGen() {
        String numb = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSSSSSS");
            numb = "TP" + sdf.format(Calendar.getInstance().getTime()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return numb;
    }

    /**
     * Fills the routing fields of the request, then runs PaymentRequestHandler in the background
     * with the request and the given value.
     */
    public void PostPaymentRequest(PostPaymentRequest postPaymentRequest, String value) {

        // The checksum becomes value only when the request already holds a non-null checksum;
        // otherwise it is set to the empty string.
        postPaymentRequest.setpAYTMCHECKSUM(postPaymentRequest.pAYTMCHECKSUM != null ? value : "");
        // RequestFor is 3 for a CPO wallet (CPOId above zero) and 2 otherwise.
        postPaymentRequest.setRequestFor(walletListItem.getCPOId() > 0 ? 3 : 2);
        postPaymentRequest.setOrganizationId(SessionManager.getInstance(this).getOrganizationId());
        postPaymentRequest.setCPOId(walletListItem.getCPOId());
        PaymentRequestHandler paymentRequestHandler = new PaymentRequestHandler(this, postPaymentRequest, value);
        BackgroundWorker.run(this, R.string.please_wait, paymentRequestHandler);
    }

    public void addMoneyToWallet(PayTmResponseModel payTmResponseModel) {
        // Stamps the current employee as creator before the add-money task runs.
        payTmResponseModel.setCreatedBy(String.valueOf(UserDetails.EmployeeId));
        BackgroundWorker.run(this, R.string.please_wait, new AddMoneyTaskHandler(this, payTmResponseModel));
    }

    /**
     * Shows the promo code dialog; its close icon dismisses it through DialogDismissClickListener.
     */
    public void applyPromoCode() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View dialogView = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.promocode_dialog, null, mBuilder, false);
        ImageView button = dialogView.findViewById(R.id.closeButton);
        AlertDialog dialog = mBuilder.create();
        button.setOnClickListener(new DialogDismissClickListener(dialog));
        dialog.show();
    }

    /**
     * Requests one CPO's gateway settings, keyed by the wallet's CPOId and the session
     * organization, under a please-wait message.
     */
    public void getCPOSettingsByCPOId() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("CPOId", walletListItem.getCPOId());
        jsonObject.addProperty("OrganizationId", SessionManager.getInstance(this).getOrganizationId());
        CpoSettingsHandler cpoSettingsHandler = new CpoSettingsHandler(jsonObject);
        BackgroundWorker.run(this, getResources().getString(R.string.please_wait), cpoSettingsHandler);
    }

    /**
     * Requests organization-level gateway settings, passing an empty message to BackgroundWorker.
     */
    public void getOrganizationSettings() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("OrganizationId", SessionManager.getInstance(this).getOrganizationId());
        PaymentGatewayConfigHandler configHandler = new PaymentGatewayConfigHandler(jsonObject);
        BackgroundWorker.run(this, "", configHandler);
    }

    /**
     * Builds the Paytm request with gateway id 1, request id 2, the employee as customer and blank
     * card, bank and promo fields, then hands it to payAmount, which sets the final order id.
     */
    public void payNow(String amount) {
        orderId = numbGen();
        String eventDate = "";
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        eventDate = TripSummaryHelpers.formatNow(dateFormatter);

        PostPaymentRequest postPaymentRequest = new PostPaymentRequest();
        postPaymentRequest.setActionID(0);
        postPaymentRequest.setRequestID(2L);
        postPaymentRequest.setbOOKINGID(String.valueOf(0));
        postPaymentRequest.setpAYTMURL("");
        postPaymentRequest.setmERCHANTKEY("");
        postPaymentRequest.setOrganizationId(SessionManager.getInstance(this).getOrganizationId());
        postPaymentRequest.seteMAIL("");
        postPaymentRequest.setmOBILENO("");
        postPaymentRequest.setcUSTID(String.valueOf(UserDetails.EmployeeId));
        postPaymentRequest.setoRDERID(numbGen());
        postPaymentRequest.settXNAMOUNT(amount);
        postPaymentRequest.setpAYTMCHECKSUM("");
        postPaymentRequest.setiSVALIDATE(0);
        postPaymentRequest.setpAYMENTTYPEID("");
        postPaymentRequest.setcARDTYPE("");
        postPaymentRequest.setbANKCODE("");
        postPaymentRequest.setpROMOCAMPID("");
        postPaymentRequest.settHEME("");
        postPaymentRequest.setpAYAFTERCHARGING(0);
        postPaymentRequest.setCreatedOn(eventDate);
        postPaymentRequest.setGatewayId(1);
        payAmount(amount, postPaymentRequest);
    }

    /**
     * Applies the minimum amount, shows a progress dialog, fills paramMap and runs
     * PaytmChecksumHandler with the request. Only paramMap's TXN_AMOUNT gets the raised value; the
     * request keeps the amount its caller set.
     */
    public void payAmount(String amount, PostPaymentRequest postPaymentRequest) {

        // amounts between 0 and 1 are raised to 1
        try {
            // For "0.5", both parses give 0.5, so the amount becomes "1"; "0" and "2.5" pass
            // unchanged, and unparsable text is left as it is after the catch.
            if (Double.parseDouble(amount) > 0 && Double.parseDouble(amount) < 1) {
                amount = "1";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        progressDialog = new ProgressDialog(AddMoneyActivity.this);
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        // Not cancelable, so the user cannot dismiss it with back while the checksum request runs.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // A fresh order id is made here, so the value set by payNow is replaced, and the request
        // is given the same id as ORDER_ID.
        orderId = numbGen();
        cust_id = String.valueOf(UserDetails.EmployeeId);
        postPaymentRequest.setoRDERID(orderId);

        paramMap.put("ChargingStationId", "0");
        paramMap.put("MID", "YOUR_PAYTM_MID");
        paramMap.put("ORDER_ID", orderId);
        paramMap.put("CUST_ID", cust_id);
        // CPOId is sent as text by concatenating it with the empty string.
        paramMap.put("CPOId", "" + walletListItem.getCPOId());
        paramMap.put("INDUSTRY_TYPE_ID", "Retail109");
        paramMap.put("CHANNEL_ID", "WAP");
        paramMap.put("TXN_AMOUNT", amount);
        paramMap.put("WEBSITE", "APPPROD");
        // The callback URL carries the same order id as ORDER_ID.
        paramMap.put("CALLBACK_URL", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId);
        paramMap.put("OrganizationId", SessionManager.getInstance(this).getOrganizationId());

        PaytmChecksumHandler paytmChecksumHandler = new PaytmChecksumHandler(this, postPaymentRequest);
        BackgroundWorker.run(this, "", paytmChecksumHandler);
    }

    /**
     * Tags a Paytm response with the session organization and gateway id 1 before
     * PaymentResponseTask2 posts it.
     */
    public void postPaymentResponse(PayTmResponseModel payTmResponseModel) {
        payTmResponseModel.setOrganizationId(SessionManager.getInstance(this).getOrganizationId());
        payTmResponseModel.setGatewayId(1L);
        PaymentResponseTask2 paymentResponseTask2 = new PaymentResponseTask2(this, payTmResponseModel);
        BackgroundWorker.run(this, "", paymentResponseTask2);
    }

    /**
     * Clears the field, shows value as its hint and hides the cursor.
     */
    public void resetAmount(String value) {
        try {
            amount.setText("");
            amount.setCursorVisible(false);
            amount.setHint(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the preset text, replacing anything typed, and hides the cursor.
     */
    public void setAmount(String string) {
        amount.setText(String.valueOf(string));
        try {
            amount.setCursorVisible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers a choice of gateway: only options whose ConfigurationSetting flag is on are made
     * visible, and the others keep the visibility set in the layout. The pay button hands the
     * radio buttons, the amount and the dialog to GatewayClickListener, and the close icon
     * dismisses the dialog.
     */
    public void selectMethod(String amount) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View dialogView = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.add_money_dialog, null, mBuilder, false);
        ImageView button = dialogView.findViewById(R.id.closeButton);
        Button payButton = dialogView.findViewById(R.id.payButton);
        LinearLayout linearLayout = dialogView.findViewById(R.id.layout_root);
        RadioButton usingPaytm = dialogView.findViewById(R.id.usingPaytm);
        RadioButton usingHDFC = dialogView.findViewById(R.id.usingHdfc);
        RadioButton usingBillDesk = dialogView.findViewById(R.id.usingBillDesk);
        RadioButton usingPayUMoney = dialogView.findViewById(R.id.usingPayUMoney);

        payButton.setBackgroundColor(EVSPSingleton.getTitleTextColorForOrganization(this));
        linearLayout.setBackgroundColor(EVSPSingleton.getViewBackGroundColorForOrganization(this));
        usingPayUMoney.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(this));

        if (ConfigurationSetting.isPayByPaytm) usingPaytm.setVisibility(View.VISIBLE);
        if (ConfigurationSetting.isPayByHDFC) usingHDFC.setVisibility(View.VISIBLE);
        if (ConfigurationSetting.isPayByBillDesk) usingBillDesk.setVisibility(View.VISIBLE);
        if (ConfigurationSetting.isPayByPayUMoney) usingPayUMoney.setVisibility(View.VISIBLE);

        AlertDialog dialog = mBuilder.create();

        button.setOnClickListener(new AlertDismissListener(dialog));
        payButton.setOnClickListener(new GatewayClickListener(this, usingPaytm, amount, dialog, usingHDFC, usingBillDesk, usingPayUMoney));

        dialog.show();
    }

    /**
     * Builds a BillDesk request (gateway id 3) whose callback is the organization site's BillDesk
     * wallet-response path, then opens AddMoneyWithBillDesk with it and closes this screen.
     */
    public void payWithBillDesk(String amount) {

        String eventDate = "";
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        eventDate = TripSummaryHelpers.formatNow(dateFormatter);

        PostPaymentRequest postPaymentRequest = new PostPaymentRequest();
        postPaymentRequest.setActionID(0);
        postPaymentRequest.setRequestID(2L);
        postPaymentRequest.setbOOKINGID("0");
        postPaymentRequest.setpAYTMURL("");
        postPaymentRequest.setmERCHANTKEY("");
        postPaymentRequest.setmID("");
        postPaymentRequest.setcHANNELID("");
        postPaymentRequest.setOrganizationId(SessionManager.getInstance(this).getOrganizationId());
        postPaymentRequest.setiNDUSTRYTYPEID("");
        postPaymentRequest.setwEBSITE("");
        postPaymentRequest.seteMAIL("");
        postPaymentRequest.setmOBILENO("");
        postPaymentRequest.setcUSTID(String.valueOf(UserDetails.EmployeeId));
        postPaymentRequest.setoRDERID(numbGen());
        postPaymentRequest.settXNAMOUNT(amount);
        postPaymentRequest.setcALLBACKURL(SessionManager.getInstance(this).getWebSiteUrl() + "/PaymentConfiguration/PaymentManager/MobileBillDeskWalletResponse");
        postPaymentRequest.setpAYTMCHECKSUM("");
        postPaymentRequest.setiSVALIDATE(0);
        postPaymentRequest.setpAYMENTTYPEID("");
        postPaymentRequest.setcARDTYPE("");
        postPaymentRequest.setbANKCODE("");
        postPaymentRequest.setpROMOCAMPID("");
        postPaymentRequest.settHEME("");
        postPaymentRequest.setpAYAFTERCHARGING(0);
        postPaymentRequest.setCreatedOn(eventDate);
        postPaymentRequest.setGatewayId(3);
        postPaymentRequest.setCPOId(walletListItem.getCPOId());

        Intent bill_desk_intent = new Intent(AddMoneyActivity.this, AddMoneyWithBillDesk.class);
        bill_desk_intent.putExtra("postPaymentRequest", postPaymentRequest);
        // With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the task, the
        // activities above it are cleared.
        bill_desk_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(bill_desk_intent);
        finish();
    }

    /**
     * Builds an HDFC request (gateway id 6) holding the merchant id, encryption key and access
     * code from hdfcConstantsEnivronment, with a callback to the site's HDFC wallet-response path,
     * then finishes this activity and opens AddMoneyWithHDFCActivity.
     */
    public void payWithHDFC(String amount) {

        String eventDate = "";
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        eventDate = TripSummaryHelpers.formatNow(dateFormatter);

        PostPaymentRequest postPaymentRequest = new PostPaymentRequest();

        postPaymentRequest.setActionID(0);
        postPaymentRequest.setRequestID(2L);
        postPaymentRequest.setpAYTMURL("");
        postPaymentRequest.setmERCHANTKEY("");
        postPaymentRequest.setmID(hdfcConstantsEnivronment.merchant_ID());
        postPaymentRequest.setcHANNELID("");
        postPaymentRequest.setCPOId(walletListItem.getCPOId());
        postPaymentRequest.setEncryption_Key(hdfcConstantsEnivronment.encryption_Key());
        postPaymentRequest.setAccess_Code(hdfcConstantsEnivronment.access_Code());
        postPaymentRequest.setOrganizationId(SessionManager.getInstance(this).getOrganizationId());
        postPaymentRequest.setiNDUSTRYTYPEID("");
        postPaymentRequest.setwEBSITE("");
        postPaymentRequest.seteMAIL("");
        postPaymentRequest.setmOBILENO("");
        postPaymentRequest.setcUSTID(String.valueOf(UserDetails.EmployeeId));
        postPaymentRequest.setoRDERID(numbGen());
        postPaymentRequest.settXNAMOUNT(amount);
        postPaymentRequest.setcALLBACKURL(SessionManager.getInstance(this).getWebSiteUrl() + "/PaymentConfiguration/PaymentManager/MobileHDFCWalletResponse?EncryptionKey=");
        postPaymentRequest.setpAYTMCHECKSUM("");
        postPaymentRequest.setiSVALIDATE(0);
        postPaymentRequest.setpAYMENTTYPEID("");
        postPaymentRequest.setcARDTYPE("");
        postPaymentRequest.setbANKCODE("");
        postPaymentRequest.setpROMOCAMPID("");
        postPaymentRequest.settHEME("");
        postPaymentRequest.setpAYAFTERCHARGING(0);
        postPaymentRequest.setCreatedOn(eventDate);
        postPaymentRequest.setGatewayId(6);

        Intent i = new Intent(AddMoneyActivity.this, AddMoneyWithHDFCActivity.class);
        i.putExtra("postPaymentRequest", postPaymentRequest);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        startActivity(i);
    }

    public void payUMoneyPayment() {
        String url = UserDetails.WebSiteUrl;
        if (url.contains("http")) {
            url = UserDetails.WebSiteUrl.replace("https://", "");
        }
        JsonObject jsonObject = new JsonObject();
        TripSummaryHelpers.addIntProperties(0, jsonObject, "CPOId", 0, "BookingId");
        jsonObject.addProperty("UserId", Integer.valueOf(UserDetails.EmployeeId));
        jsonObject.addProperty("OrganizationId", Integer.valueOf(UserDetails.OrganizationId));
        // The amount is read from the field rather than passed in, so text that is not a number
        // throws here.
        jsonObject.addProperty("TxnAmount", Double.parseDouble(amount.getText().toString()));
        jsonObject.addProperty("PartyId", "");
        jsonObject.addProperty("CredentialId", "");
        jsonObject.addProperty("OCPIBookingId", "");
        jsonObject.addProperty("OrganizationUrl", url);
        jsonObject.addProperty("RequestFor", 2);
        BillDeskPaymentTask billDeskPaymentTask = new BillDeskPaymentTask(this, jsonObject);
        BackgroundWorker.run(this, R.string.please_wait, billDeskPaymentTask);
    }

    /**
     * Builds the RazorPay top-up body and runs TopUpWalletTask with it; unlike payUMoneyPayment,
     * it sends OCPIBookingId as "0" and carries no OrganizationUrl.
     */
    public void payWithRazorPayPayment() {
        String url = UserDetails.WebSiteUrl;
        if (url.contains("http")) {
            url = UserDetails.WebSiteUrl.replace("https://", "");
        }
        JsonObject jsonObject = new JsonObject();
        TripSummaryHelpers.addIntProperties(0, jsonObject, "CPOId", 0, "BookingId");
        jsonObject.addProperty("UserId", Integer.valueOf(UserDetails.EmployeeId));
        jsonObject.addProperty("OrganizationId", Integer.valueOf(UserDetails.OrganizationId));
        // When this is reached through makePayment, onClick has already checked that the field
        // parses to a value above zero.
        jsonObject.addProperty("TxnAmount", Double.parseDouble(amount.getText().toString()));
        jsonObject.addProperty("PartyId", "");
        jsonObject.addProperty("CredentialId", "");
        jsonObject.addProperty("OCPIBookingId", "0");
        jsonObject.addProperty("RequestFor", 2);
        TopUpWalletTask topUpWalletTask = new TopUpWalletTask(this, jsonObject);
        BackgroundWorker.run(this, R.string.please_wait, topUpWalletTask);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to super; no result from a started activity is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
