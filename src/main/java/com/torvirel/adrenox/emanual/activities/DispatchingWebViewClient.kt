/*
 * Routes WebView callbacks from one shared client to the screen that owns it, with behaviour
 * chosen by an integer kind fixed at construction. The host passes itself as target together with
 * one of the constants below. Each override switches on kind, casts target to that screen's class
 * and works on its fields and methods, so a target that does not match kind throws
 * ClassCastException at the first callback that casts. Page start arms a delayed hide task for the
 * two player screens and page finish cancels it. Vendor login watches finished URLs for its
 * redirect and sends the extracted code to the view model once.
 */
package com.torvirel.adrenox.emanual.activities

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.torvirel.adrenox.alerts.fragment.ActionRunnable
import com.torvirel.adrenox.featureawareness.activities.ComponentPlayerActivity
import com.torvirel.adrenox.mycommunity.activity.CommunityTermsConditionActivity
import com.torvirel.adrenox.mycommunity.activity.M2AllActivity
import com.torvirel.adrenox.requestaccess.activities.PrivacyPolicyActivity
import com.torvirel.adrenox.requestaccess.activities.TermsAndConditionsActivity
import com.torvirel.adrenox.sharecarlocation.activity.ShowCarLocationActivity
import com.torvirel.adrenox.smarthome.activities.VendorLoginActivity
import com.paytm.pgsdk.easypay.actions.RadioHelper
import com.paytm.pgsdk.easypay.actions.BankPageLoadedTask
import com.torbebex.electreefilib.controller.customWebView.CustomWebViewActivity

/**
 * target must be an instance of the class that matches kind. In each callback, kinds without their
 * own branch get the stock WebViewClient behaviour.
 */
class DispatchingWebViewClient(val target: Any, val kind: Int) : WebViewClient() {

    /**
     * Each constant selects one host class for target. Being private, they are not visible to code
     * that builds this client, which must pass the matching integer directly.
     */
    companion object {
        private const val EMANUAL_CUSTOM_VIDEO_PLAYER = 0
        private const val COMPONENT_PLAYER_ACTIVITY = 1
        private const val COMMUNITY_TERMS_CONDITION_ACTIVITY = 2
        private const val M2_ALL_ACTIVITY = 3
        private const val PRIVACY_POLICY_ACTIVITY = 4
        private const val TERMS_AND_CONDITIONS_ACTIVITY = 5
        private const val SHOW_CAR_LOCATION_ACTIVITY = 6
        private const val VENDOR_LOGIN_ACTIVITY = 7
        private const val RADIO_HELPER = 8
        private const val CUSTOM_WEB_VIEW_ACTIVITY = 9
    }

    /**
     * For kinds 2, 4, 5 and 6, returning false lets the WebView load every link itself. Other
     * kinds use the default, which forwards to the String overload below, so their URL rules live
     * there.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        when (kind) {
            COMMUNITY_TERMS_CONDITION_ACTIVITY -> false
            PRIVACY_POLICY_ACTIVITY -> false
            TERMS_AND_CONDITIONS_ACTIVITY -> false
            SHOW_CAR_LOCATION_ACTIVITY -> false
            else -> super.shouldOverrideUrlLoading(view, request)
        }

    /**
     * Returning true means this code has taken the URL over; returning false lets the WebView load
     * it normally.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return when (kind) {
            // The two player screens always let the WebView navigate on its own.
            EMANUAL_CUSTOM_VIDEO_PLAYER -> false
            COMPONENT_PLAYER_ACTIVITY -> false
            else -> {
                if (kind == CUSTOM_WEB_VIEW_ACTIVITY) {
                    if (URLUtil.isNetworkUrl(url) && URLUtil.isHttpUrl(url)) {
                        val activity: CustomWebViewActivity = target as CustomWebViewActivity
                        // Without write-storage permission, the click only asks for it and the URL
                        // is neither downloaded nor loaded; this call keeps no record of the URL.
                        if (ContextCompat.checkSelfPermission(
                                activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            ActivityCompat.requestPermissions(
                                activity, arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ), activity.writePermissionRequestCode
                            )
                        } else {
                            activity.startDownload(url)
                        }
                    } else {
                        view.loadUrl(url)
                    }
                    // True is returned on every path of this kind, so the WebView never loads the
                    // URL on its own here.
                    return true
                }
                // M2 and vendor login load every URL in the same view, so navigation stays inside
                // this WebView and this client keeps seeing each page.
                if (kind == M2_ALL_ACTIVITY) {
                    view.loadUrl(url)
                    return true
                }
                if (kind == VENDOR_LOGIN_ACTIVITY) {
                    view.loadUrl(url)
                    return true
                }
                // Kinds 2, 4, 5 and 6, and any kind outside 0 to 9, end up here with the default
                // result.
                super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        when (kind) {
            COMPONENT_PLAYER_ACTIVITY -> {
                super.onPageStarted(view, url, favicon)
                val activity: ComponentPlayerActivity = target as ComponentPlayerActivity
                // The handler, the flag and the runnable are stored on the activity so that
                // onPageFinished can later remove this same runnable.
                activity.handler = Handler()
                activity.isReady = true
                activity.hideRunnable = ActionRunnable(this, 7)
                // The hide task runs 30 seconds after the page starts, unless onPageFinished
                // removes it first.
                activity.handler?.postDelayed(activity.hideRunnable, 30000L)
            }

            EMANUAL_CUSTOM_VIDEO_PLAYER -> {
                super.onPageStarted(view, url, favicon)
                val activity: EmanualCustomVideoPlayer = target as EmanualCustomVideoPlayer
                activity.handler = Handler()
                // Same arming as the component player, but it sets hasPendingLoad instead of
                // isReady and uses its own ActionRunnable.
                activity.hasPendingLoad = true
                activity.hideRunnable = ActionRunnable(this, 5)
                activity.handler?.postDelayed(activity.hideRunnable, 30000L)
            }

            else -> {
                super.onPageStarted(view, url, favicon)
            }
        }
    }

    /**
     * The default implementation cancels the load, so these branches only tidy the UI around the
     * aborted page.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError?) {
        when (kind) {
            COMMUNITY_TERMS_CONDITION_ACTIVITY -> {
                super.onReceivedSslError(view, handler, error)
                val activity: CommunityTermsConditionActivity =
                    target as CommunityTermsConditionActivity
                // The isFinishing check keeps the UI update off an activity that is already
                // closing.
                if (!activity.isFinishing) {
                    activity.hideLoadingBar()
                }
            }

            PRIVACY_POLICY_ACTIVITY -> {
                super.onReceivedSslError(view, handler, error)
                val activity: PrivacyPolicyActivity = target as PrivacyPolicyActivity
                if (!activity.isFinishing) {
                    activity.hideLoadingBar()
                }
            }

            TERMS_AND_CONDITIONS_ACTIVITY -> {
                super.onReceivedSslError(view, handler, error)
                val activity: TermsAndConditionsActivity = target as TermsAndConditionsActivity
                if (!activity.isFinishing) {
                    activity.hideLoadingBar()
                }
                // The agree controls are shown even when loading fails, the same as after a
                // successful finish, so the terms screen always gets them.
                TermsAndConditionsActivity.showAgreeControls(activity)
            }

            SHOW_CAR_LOCATION_ACTIVITY -> {
                super.onReceivedSslError(view, handler, error)
                val activity: ShowCarLocationActivity = target as ShowCarLocationActivity
                if (!activity.isFinishing) {
                    activity.hideLoadingBar()
                }
            }

            else -> {
                super.onReceivedSslError(view, handler, error)
            }
        }
    }

    /**
     * The document screens hide their loading bar only when not finishing. The two player screens
     * hide it without that check and leave their pending hide task in place.
     */
    override fun onReceivedHttpError(
        view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse
    ) {
        when (kind) {
            EMANUAL_CUSTOM_VIDEO_PLAYER -> {
                super.onReceivedHttpError(view, request, errorResponse)
                val activity: EmanualCustomVideoPlayer = target as EmanualCustomVideoPlayer
                activity.hideLoadingBar()
            }

            COMMUNITY_TERMS_CONDITION_ACTIVITY -> {
                super.onReceivedHttpError(view, request, errorResponse)
                val activity: CommunityTermsConditionActivity =
                    target as CommunityTermsConditionActivity
                if (!activity.isFinishing) {
                    activity.hideLoadingBar()
                }
            }

            PRIVACY_POLICY_ACTIVITY -> {
                super.onReceivedHttpError(view, request, errorResponse)
                val activity: PrivacyPolicyActivity = target as PrivacyPolicyActivity
                if (!activity.isFinishing) {
                    activity.hideLoadingBar()
                }
            }

            TERMS_AND_CONDITIONS_ACTIVITY -> {
                super.onReceivedHttpError(view, request, errorResponse)
                val activity: TermsAndConditionsActivity = target as TermsAndConditionsActivity
                if (!activity.isFinishing) {
                    activity.hideLoadingBar()
                }
                TermsAndConditionsActivity.showAgreeControls(activity)
            }

            SHOW_CAR_LOCATION_ACTIVITY -> {
                super.onReceivedHttpError(view, request, errorResponse)
                val activity: ShowCarLocationActivity = target as ShowCarLocationActivity
                if (!activity.isFinishing) {
                    activity.hideLoadingBar()
                }
            }

            COMPONENT_PLAYER_ACTIVITY -> {
                super.onReceivedHttpError(view, request, errorResponse)
                val activity: ComponentPlayerActivity = target as ComponentPlayerActivity
                activity.hideLoadingBar()
            }

            else -> {
                super.onReceivedHttpError(view, request, errorResponse)
            }
        }
    }

    /**
     * Mirrors onReceivedHttpError branch for branch, for failures where no HTTP response was
     * received, such as connection or lookup errors.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        when (kind) {
            EMANUAL_CUSTOM_VIDEO_PLAYER -> {
                super.onReceivedError(view, request, error)
                val activity: EmanualCustomVideoPlayer = target as EmanualCustomVideoPlayer
                activity.hideLoadingBar()
            }

            COMMUNITY_TERMS_CONDITION_ACTIVITY -> {
                super.onReceivedError(view, request, error)
                val activity: CommunityTermsConditionActivity =
                    target as CommunityTermsConditionActivity
                if (!activity.isFinishing) {
                    activity.hideLoadingBar()
                }
            }

            PRIVACY_POLICY_ACTIVITY -> {
                super.onReceivedError(view, request, error)
                val activity: PrivacyPolicyActivity = target as PrivacyPolicyActivity
                if (!activity.isFinishing) {
                    activity.hideLoadingBar()
                }
            }

            TERMS_AND_CONDITIONS_ACTIVITY -> {
                super.onReceivedError(view, request, error)
                val activity: TermsAndConditionsActivity = target as TermsAndConditionsActivity
                if (!activity.isFinishing) {
                    activity.hideLoadingBar()
                }
                TermsAndConditionsActivity.showAgreeControls(activity)
            }

            SHOW_CAR_LOCATION_ACTIVITY -> {
                super.onReceivedError(view, request, error)
                val activity: ShowCarLocationActivity = target as ShowCarLocationActivity
                if (!activity.isFinishing) {
                    activity.hideLoadingBar()
                }
            }

            COMPONENT_PLAYER_ACTIVITY -> {
                super.onReceivedError(view, request, error)
                val activity: ComponentPlayerActivity = target as ComponentPlayerActivity
                activity.hideLoadingBar()
            }

            else -> {
                super.onReceivedError(view, request, error)
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        when (kind) {
            COMPONENT_PLAYER_ACTIVITY -> {
                super.onPageFinished(view, url)
                val activity: ComponentPlayerActivity = target as ComponentPlayerActivity
                // Clearing the flag and removing hideRunnable keep the 30-second task armed in
                // onPageStarted from firing after a successful load.
                activity.isReady = false
                activity.handler?.removeCallbacks(activity.hideRunnable)
                // Loading a javascript: URL runs myFunction inside the page that has just
                // finished, so it only runs once the page's script has loaded.
                activity.webView.loadUrl("javascript:myFunction()")
                activity.hideLoadingBar()
            }

            // Same sequence as the component player, but it clears hasPendingLoad instead of
            // isReady.
            EMANUAL_CUSTOM_VIDEO_PLAYER -> {
                super.onPageFinished(view, url)
                val activity: EmanualCustomVideoPlayer = target as EmanualCustomVideoPlayer
                activity.hasPendingLoad = false
                activity.handler?.removeCallbacks(activity.hideRunnable)
                activity.webView.loadUrl("javascript:myFunction()")
                activity.hideLoadingBar()
            }

            M2_ALL_ACTIVITY -> {
                // This branch does not call super; it only hides the progress bar held in the
                // activity's binding.
                val activity: M2AllActivity = target as M2AllActivity
                activity.binding.progressbar.visibility = View.GONE
            }

            COMMUNITY_TERMS_CONDITION_ACTIVITY -> {
                super.onPageFinished(view, url)
                val activity: CommunityTermsConditionActivity =
                    target as CommunityTermsConditionActivity
                if (!activity.isFinishing) {
                    activity.hideLoadingBar()
                }
            }

            PRIVACY_POLICY_ACTIVITY -> {
                super.onPageFinished(view, url)
                val activity: PrivacyPolicyActivity = target as PrivacyPolicyActivity
                if (!activity.isFinishing) {
                    activity.hideLoadingBar()
                }
            }

            TERMS_AND_CONDITIONS_ACTIVITY -> {
                super.onPageFinished(view, url)
                val activity: TermsAndConditionsActivity = target as TermsAndConditionsActivity
                if (!activity.isFinishing) {
                    activity.hideLoadingBar()
                }
                TermsAndConditionsActivity.showAgreeControls(activity)
            }

            SHOW_CAR_LOCATION_ACTIVITY -> {
                super.onPageFinished(view, url)
                val activity: ShowCarLocationActivity = target as ShowCarLocationActivity
                if (!activity.isFinishing) {
                    activity.hideLoadingBar()
                }
            }

            // On a finish, the progress indicator is hidden first, then the URL is checked for the
            // login redirect.
            VENDOR_LOGIN_ACTIVITY -> {
                super.onPageFinished(view, url)
                val activity: VendorLoginActivity = target as VendorLoginActivity
                if (!activity.isFinishing) {
                    // The indicator is hidden only when it exists and is currently showing.
                    if (activity.progressIndicator != null && activity.progressIndicator!!.isShowing) {
                        activity.progressIndicator!!.hideProgress()
                    }
                }
                // isRedirectHandled makes the code exchange run at most once, so later finished
                // pages do not repeat the login request.
                if (!activity.isRedirectHandled) {
                    // For this one vendor the trigger is its fixed auth address. Other vendors go
                    // to the else branch, which needs the activity's redirectUrl and the text code
                    // in the URL.
                    if (activity.vendorName!!.equals("philips", ignoreCase = true) && url.contains(
                            "https://auth.vendor-login.example"
                        )
                    ) {
                        // Loading stops and the flag is set before the request is sent, so the
                        // exchange is started once with the captured URL.
                        view.stopLoading()
                        activity.isRedirectHandled = true

                        // Extract the code from the redirect url
                        val token: String = activity.getCodeFromUrl(url, "=", "&")
                        activity.viewModel.vendorLoginRequest(activity.vendorName, token, activity)
                    } else {
                        val redirectUrl = activity.redirectUrl
                        // A null redirectUrl skips the exchange entirely for vendors other than
                        // the named one.
                        if (redirectUrl != null && url.contains(redirectUrl)) {
                            // The check matches code anywhere in the URL, in the path as well as
                            // in the query.
                            if (url.contains("code")) {
                                view.stopLoading()
                                activity.isRedirectHandled = true

                                // Extract the code from the redirect url
                                val token: String = activity.getCodeFromUrl(url, "=", "&")
                                activity.viewModel.vendorLoginRequest(activity.vendorName, token, activity)
                            }
                        }
                    }
                }
            }

            RADIO_HELPER -> {
                val activity: RadioHelper = target as RadioHelper
                // BankPageLoadedTask is posted only when g is non-empty and differs from the
                // finished URL. Otherwise this branch only calls super.
                if (!TextUtils.isEmpty(activity.g)) {
                    if (url != activity.g) {
                        activity.a.runOnUiThread(BankPageLoadedTask(this))
                    }
                }
                // Here super runs after the check and the posting, unlike most branches, which
                // call it first.
                super.onPageFinished(view, url)
            }

            else -> {
                super.onPageFinished(view, url)
            }
        }
    }

}
