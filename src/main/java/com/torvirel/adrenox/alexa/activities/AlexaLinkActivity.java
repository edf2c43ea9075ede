/*
 * Shows whether the assistant account is linked and lets the user link or de-link it. On create it
 * sets model-specific artwork, handles any incoming link intent, then asks AlexaViewModel for the
 * current status. Each request is answered through one of the listener interfaces implemented
 * here; these hide the loading bar and rewrite statusText, linkButton and the linked flag. A click
 * de-links when linked, opens a known linking URL, or sets openPending and fetches the URLs. An
 * intent carrying a data URI, in onCreate or onNewIntent, has its code query parameter sent to
 * linkAlexa.
 */
package com.torvirel.adrenox.alexa.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.InsetsTopMarginListener;
import com.torvirel.adrenox.alexa.interfaces.OnAlexaDelinkRequestListner;
import com.torvirel.adrenox.alexa.interfaces.OnAlexaLinkRequestListner;
import com.torvirel.adrenox.alexa.interfaces.OnAlexaLinkingStatusResponseListner;
import com.torvirel.adrenox.alexa.interfaces.OnAlexaLinkingUrlResponseListener;
import com.torvirel.adrenox.alexa.request.LinkAlexaInput;
import com.torvirel.adrenox.alexa.response.AlexaDelinkResponse;
import com.torvirel.adrenox.alexa.response.AlexaLinkingURLDataModel;
import com.torvirel.adrenox.alexa.response.LinkAlexaResponse;
import com.torvirel.adrenox.alexa.response.LinkAlexaResponseDataModel;
import com.torvirel.adrenox.alexa.viewmodel.AlexaViewModel;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;

import java.util.List;
import java.util.Timer;

public class AlexaLinkActivity extends BaseActivity implements OnAlexaLinkingStatusResponseListner, OnAlexaLinkingUrlResponseListener, OnAlexaLinkRequestListner, OnAlexaDelinkRequestListner, TitleBarView.OnNavigationIconClickListener {

    /**
     * Passed as the TimerDismissTask action after a successful link; with action 0 that task only
     * cancels its timer.
     */
    public static final int DEFAULT_STATUS = 0;
    public AlexaViewModel alexaViewModel;
    /**
     * Linking URLs are cached from onAlexaLinkingUrlResponse, and a null reply keeps the earlier
     * value. Once either URL is set, a click opens them without fetching again.
     */
    public String alexaAppUrl;
    public String lwaUrl;
    public TextView statusText;
    public Button linkButton;
    /**
     * Holds the last confirmed link state and decides whether a click de-links or links. It is set
     * only by the status, link and de-link responses and by a status failure.
     */
    public boolean linked;
    /**
     * Set when a click needs URLs that are not yet known, so the URL response opens them. It is
     * cleared before opening so a later response does not open them again.
     */
    public boolean openPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alexa_link);

        // Setup exceptions are swallowed, and execution continues to the intent check and status
        // fetch below.
        try {
            TitleBarView titleBarView = findViewById(R.id.alexa_title_bar);
            titleBarView.bindDataAlexa(R.drawable.ic_arrow_18, false);

            // The view model comes from the application's factory; every network call on this
            // screen goes through it.
            alexaViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, AlexaViewModel.class);

            statusText = findViewById(R.id.tv_alexa_link_de_link_text);
            linkButton = findViewById(R.id.bt_alexa_link_de_link);

            ImageView alexaLogo = findViewById(R.id.iv_alexa_link_de_link);
            // The logo is chosen by model: the Z101 string resource is checked first, then
            // Util.isS237Model, then S220, then W502, else the default. A null model skips the
            // string matches.
            if (MahindraApplication.getInstance().getModel() != null && MahindraApplication.getInstance().getModel().equalsIgnoreCase(getString(R.string.Z101))) {
                alexaLogo.setImageResource(R.drawable.ic_alexa_link_z101);
            }else if(Util.isS237Model()){
                alexaLogo.setImageResource(R.drawable.ic_alexa_link_s237);
            } else if (MahindraApplication.getInstance().getModel() != null && MahindraApplication.getInstance().getModel().equalsIgnoreCase(getString(R.string.S220))) {
                alexaLogo.setImageResource(R.drawable.ic_alexa_link_s220);
            } else if (MahindraApplication.getInstance().getModel() != null && MahindraApplication.getInstance().getModel().equalsIgnoreCase(getString(R.string.W502))) {
                alexaLogo.setImageResource(R.drawable.ic_alexa_link_w502);
            }

            else {
                alexaLogo.setImageResource(R.drawable.ic_alexa_link);
            }

            ConstraintLayout root = findViewById(R.id.alexa_link_lyt);
            ConstraintLayout rootContainer = findViewById(R.id.alexa_link_lyt_container);
            // Only S237 and the S220/W502 group get custom backgrounds. The latter also makes the
            // status bar transparent, so an InsetsTopMarginListener on root is given rootContainer
            // to apply the top insets to.
            if (Util.isS237Model()) {
                root.setBackgroundResource(R.drawable.app_bg_s237);
            } else if (Util.isS220_W502Model()) {
                root.setBackgroundResource(R.drawable.app_bg_220);
                Util.makeStatusBarTransparent(getWindow());
                ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsTopMarginListener(rootContainer, 2));
            }
            linkButton.setOnClickListener(this::onCallClick);
        } catch (Exception ignored) {
        }
        // Runs before the status fetch, so a link code carried by the launching intent is
        // submitted at once; both calls show the loading bar.
        handleLinkIntent();
        showLoadingBar();
        alexaViewModel.getAlexaLinkStatus(this);

    }

    /**
     * Chooses the failure text. With the flag true (callbacks pass their nwFailure value), the raw
     * status is shown with a retry suffix. Otherwise "no_data_available" maps to a string
     * resource. Other codes are looked up in ErrorCodeUtil and used only when exactly two parts
     * come back, joined without a separator, so ["A", "B"] gives "AB". A null code or any other
     * lookup result gives the generic REQUEST_FAILED dialog, and nothing is shown while finishing.
     */
    public final void showErrorDialog(String responseCode, boolean forUrl) {

        if (!isFinishing()) {
            hideLoadingBar();
            if (responseCode != null) {
                if (forUrl) {
                    CommonAlert.showApiFailureErrorDialog(this, responseCode + ", try again later.", true, false, EnumFailureType.NONE);
                } else if ("no_data_available".equalsIgnoreCase(responseCode)) {
                    CommonAlert.showApiFailureErrorDialog(this, getString(R.string.alexa_no_data_available) + ", try again later.", true, false, EnumFailureType.NONE);
                } else {
                    List<String> errorMessage = ErrorCodeUtil.getErrorMessage(responseCode);
                    if (errorMessage != null && errorMessage.size() == 2) {
                        CommonAlert.showApiFailureErrorDialog(this, errorMessage.get(0) + errorMessage.get(1), true, false, EnumFailureType.NONE);
                    } else {
                        CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
                    }
                }

            } else {
                CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
            }
        }

    }

    /**
     * A status of "LINKED", compared case-insensitively, sets the de-link UI, and any other
     * non-null status resets to the link UI. Without a status, a first response message of type
     * INFO also means not linked; anything else leaves the screen unchanged. A null response
     * throws inside the try and is ignored.
     */
    @Override
    public void onAlexaLinkingStatusResponse(LinkAlexaResponse response) {
        try {
            if (!isFinishing()) {
                hideLoadingBar();
            }
            LinkAlexaResponseDataModel dataModel = response.getDataModel();
            if (dataModel != null && dataModel.getAccountLink() != null && dataModel.getAccountLink().getStatus() != null) {
                if (dataModel.getAccountLink().getStatus().equalsIgnoreCase("LINKED")) {
                    linked = true;
                    statusText.setText(getString(R.string.alexa_de_link_text));
                    statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_amazon_alexa_linked_tick_20, 0, 0, 0);
                    statusText.setCompoundDrawablePadding(20);
                    linkButton.setText(getString(R.string.alexa_button_text_de_link));
                } else {
                    linked = false;
                    statusText.setText(getString(R.string.alexa_link_text));
                    statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    linkButton.setText(getString(R.string.alexa_button_text));
                }
            } else if (response.getResponseMessage() != null && response.getResponseMessage().size() > 0
                    && response.getResponseMessage().get(0) != null && response.getResponseMessage().get(0).getType() != null
                    && response.getResponseMessage().get(0).getType().equalsIgnoreCase("INFO")) {
                linked = false;
                statusText.setText(getString(R.string.alexa_link_text));
                statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                linkButton.setText(getString(R.string.alexa_button_text));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * A failed status fetch marks the account unlinked and disables the button at half opacity, so
     * a click cannot act while the state is unknown. The loading bar is hidden through
     * showErrorDialog.
     */
    @Override
    public void onAlexaLinkingStatusFailure(String status, boolean nwFailure) {
        linked = false;
        linkButton.setEnabled(false);
        linkButton.setAlpha(0.5f);
        showErrorDialog(status, nwFailure);
    }

    /**
     * Caches any non-null URLs and opens them only when a click is waiting. For example, with
     * openPending true and only lwaUrl returned, the page still opens, because openAlexaLink
     * handles a null app URL.
     */
    @Override
    public void onAlexaLinkingUrlResponse(AlexaLinkingURLDataModel response) {
        try {
            if (!isFinishing()) {
                hideLoadingBar();
            }
            if (response.getAlexaAPPURL() != null) {
                alexaAppUrl = response.getAlexaAPPURL();
            }
            if (response.getLwaURL() != null) {
                lwaUrl = response.getLwaURL();
            }
            if (openPending && (alexaAppUrl != null || lwaUrl != null)) {
                openPending = false;
                openAlexaLink(alexaAppUrl,lwaUrl);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onAlexaLinkingURLFailure(String status, boolean nwFailure) {
        showErrorDialog(status, nwFailure);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because handleLinkIntent reads getIntent(); without it the
        // launching intent would be processed again instead of the new one.
        setIntent(intent);
        handleLinkIntent();
    }

    /**
     * Only an intent with a data URI triggers linking. Its code query parameter goes to linkAlexa
     * even when absent, in which case LinkAlexaInput receives null. The action is only passed to
     * Util.saveTextInSdCard.
     */
    public final void handleLinkIntent() {
        try {
            Intent appLinkIntent = getIntent();
            String appLinkAction = appLinkIntent.getAction();
            if (appLinkAction != null)
                Util.saveTextInSdCard("alexa app link action" + appLinkAction);
            Uri appLinkData = appLinkIntent.getData();
            if (appLinkData != null) {
                String code = appLinkData.getQueryParameter("code");
                showLoadingBar();
                alexaViewModel.linkAlexa(this, new LinkAlexaInput(code));
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * The app URL is used only when package com.amazon.dee.app is installed with a version code
     * above a fixed threshold and that URL is set; otherwise lwaUrl is used if set. For example,
     * an installed app above the threshold with a null app URL still falls to lwaUrl, and with
     * both null nothing opens. A missing handler for the URL is ignored.
     */
    public final void openAlexaLink(String alexaAppUrl,String lwaUrl) {
        try {
            try {
                PackageInfo info = getPackageManager().getPackageInfo("com.amazon.dee.app", 0);
                final long version = info.getLongVersionCode();
                if (version > 866607211 && alexaAppUrl!=null) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(alexaAppUrl)));
                } else {
                    if(lwaUrl!=null)
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(lwaUrl)));
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // Alexa app not installed: fall back to the web login URL
                if(lwaUrl!=null)
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(lwaUrl)));
            }
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public final void showLinkFailureDialog() {
        if (!isFinishing()) {
            CommonAlert.showCommonAlertDialog(this, "", getString(R.string.alexa_link_fail), getString(R.string.alexa_link_fail_secondary_msg), false, true, getString(R.string.alexa_pop_up_ok), true);
        }
    }

    // De-links when linked; otherwise opens the linking URL, fetching it first when not yet known
    private void onCallClick(View view) {
        if (linked) {
            showLoadingBar();
            alexaViewModel.delinkAlexa(this);
        } else if (alexaAppUrl != null || lwaUrl != null) {
            openAlexaLink(alexaAppUrl, lwaUrl);
        } else {
            // The flag is set before the fetch so that onAlexaLinkingUrlResponse, not a second
            // click, opens the URLs.
            openPending = true;
            showLoadingBar();
            alexaViewModel.getAlexaLinkingUrl(this);
        }
    }

    //implementation for link
    @Override
    public void onAlexaLinkRequest(LinkAlexaResponse response) {
        // "LINKED" shows a success dialog with a TimerDismissTask due in 2100 ms and switches to
        // the de-link UI. Any other status, or no status with a first message of type ERROR, shows
        // the failure dialog and resets to the link UI. Other replies only hide the loading bar.
        try {
            LinkAlexaResponseDataModel dataModel = response.getDataModel();
            if (!isFinishing()) {
                hideLoadingBar();
            }
            if (dataModel != null && dataModel.getAccountLink() != null && dataModel.getAccountLink().getStatus() != null) {
                if (dataModel.getAccountLink().getStatus().equalsIgnoreCase("LINKED")) {
                    if (!isFinishing()) {
                        CommonAlert.showCommonAlertDialog(this, "", getString(R.string.alexa_link_success), getString(R.string.alexa_link_success_secondary_msg), true, false, "", true);
                        Timer timer = new Timer();
                        timer.schedule(new TimerDismissTask(timer, DEFAULT_STATUS), 2100);
                    }
                    linked = true;
                    statusText.setText(getString(R.string.alexa_de_link_text));
                    statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_amazon_alexa_linked_tick_20, 0, 0, 0);
                    statusText.setCompoundDrawablePadding(20);
                    linkButton.setText(getString(R.string.alexa_button_text_de_link));
                } else {
                    showLinkFailureDialog();
                    linked = false;
                    statusText.setText(getString(R.string.alexa_link_text));
                    statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    linkButton.setText(getString(R.string.alexa_button_text));
                }
            } else if (response.getResponseMessage() != null && response.getResponseMessage().size() > 0
                    && response.getResponseMessage().get(0) != null && response.getResponseMessage().get(0).getType() != null && response.getResponseMessage().get(0).getType().equalsIgnoreCase("ERROR")) {
                showLinkFailureDialog();
                linked = false;
                statusText.setText(getString(R.string.alexa_link_text));
                statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                linkButton.setText(getString(R.string.alexa_button_text));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Link, URL and de-link failures all go to showErrorDialog; unlike the status failure, they
     * leave linked and the button as they were.
     */
    @Override
    public void onAlexaLinkRequestFailure(String status, boolean nwFailure) {
        showErrorDialog(status, nwFailure);
    }

    //implementation for delink
    @Override
    public void onAlexaDelinkResponse(AlexaDelinkResponse response) {
        // A first message of type SUCCESS shows a dialog, schedules TimerDismissTask with action 1
        // and resets to the link UI. Any other type shows the failure dialog and leaves linked
        // true, so the next click tries the de-link again. No message at all changes nothing but
        // the loading bar.
        try {
            if (!isFinishing()) {
                hideLoadingBar();
            }
            if (response.getResponseMessage() != null && response.getResponseMessage().size() > 0
                    && response.getResponseMessage().get(0) != null && response.getResponseMessage().get(0).getType() != null) {
                if (response.getResponseMessage().get(0).getType().equalsIgnoreCase("SUCCESS")) {
                    if (!isFinishing()) {
                        CommonAlert.showCommonAlertDialog(this, "", getString(R.string.alexa_de_link_success), getString(R.string.alexa_de_link_success_secondary_msg), true, false, "", true);
                        Timer timer = new Timer();
                        timer.schedule(new TimerDismissTask(timer, 1), 2100);
                    }
                    linked = false;
                    statusText.setText(getString(R.string.alexa_link_text));
                    statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    linkButton.setText(getString(R.string.alexa_button_text));

                } else {
                    if (!isFinishing()) {
                        CommonAlert.showCommonAlertDialog(this, "", getString(R.string.alexa_de_link_fail), getString(R.string.alexa_de_link_fail_secondary_msg), false, true, getString(R.string.alexa_pop_up_ok), true);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onAlexaDelinkResponseFailure(String status, boolean nwFailure) {
        showErrorDialog(status, nwFailure);
    }

    @Override
    public void onNavigationIconClick() {
        // The title-bar navigation icon uses the BaseActivity back handling.
        super.handleCommonOnBackPressed();
    }

}
