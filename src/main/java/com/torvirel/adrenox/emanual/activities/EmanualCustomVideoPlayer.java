/*
 * Plays one video URL, taken from the videoId extra, inside a WebView. YouTube watch links and
 * short links are turned into an embed address and loaded as an inline iframe page. When the page
 * asks for full screen, the nested chrome client swaps the whole content view for a black
 * container, then restores the saved parent layout afterwards. fullscreenContainer being non-null
 * is the signal the back handler uses. WebView pausing and resuming follow the activity's stop and
 * resume.
 */
package com.torvirel.adrenox.emanual.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;

public class EmanualCustomVideoPlayer extends BaseActivity {
    /**
     * Holds the full URL, not just the id. It is null when the extra is absent, and then nothing
     * is loaded.
     */
    public String videoId;
    public ConstraintLayout parentLayout;
    public WebView webView;
    /**
     * Set while a full-screen view is showing and cleared when it ends; a non-null value makes a
     * second full-screen request get refused.
     */
    public View customView;
    /**
     * Non-null exactly between onShowCustomView and onHideCustomView, which
     * handleCommonOnBackPressed relies on.
     */
    public FrameLayout fullscreenContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public EmanualWebChromeClient webChromeClient = null;
    public Runnable hideRunnable;
    public Handler handler;
    public boolean hasPendingLoad;

    @Override
    public void handleCommonOnBackPressed() {
        // Order matters: leave full screen first, then step back through WebView history, and only
        // then close the activity.
        if (fullscreenContainer != null) {
            webChromeClient.onHideCustomView();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.handleCommonOnBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires requestWindowFeature before any content is added, so it runs
        // before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_emanual_video_player);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("videoId")) {
            Bundle bundle = intent.getExtras();
            videoId = bundle.getString("videoId");
        }
        webView = findViewById(R.id.webView);

        webChromeClient = new EmanualWebChromeClient();
        webView.setWebChromeClient(webChromeClient);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.setWebViewClient(new DispatchingWebViewClient(this, 0));
        webView.getSettings().setJavaScriptEnabled(true);
        if (videoId != null) {
            // The youtube check runs first, so a URL containing both forms takes this branch.
            if (!videoId.isEmpty() && videoId.contains("youtube")) {
                // The id is taken after the first v= and cut at the first & or #. For example, a
                // URL ending watch?v=abc123&t=42 splits into a prefix and abc123&t=42, which then
                // gives abc123 for the embed prefix.
                String[] arr = videoId.split("v=", 2);
                if (arr != null && arr.length > 1) {
                    String finalString = "https://www.youtube.com/embed/" + arr[1].split("[&#]", 2)[0];
                    // The page is a margin-free body holding a single iframe. The placeholders
                    // receive width and height of 100%, the embed URL, and frameborder 0.
                    String frameVideo = "<body style='margin:0;padding:0;'><iframe width=%1$s height=%2$s src=%3$s frameborder=%4$s allowfullscreen mozallowfullscreen oallowfullscreen webkitallowfullscreen></iframe></body>";
                    String html = String.format(frameVideo, "100%", "100%", finalString, "0");
                    // Mime type and encoding come from string resources.
                    webView.loadData(html, getString(R.string.mime_type), getString(R.string.encode));
                } else {
                    // A youtube URL without v= gives no id, so the load error is shown instead.
                    if (!isFinishing()) {
                        CommonAlert.showApiFailureErrorDialog(this, getString(R.string.video_load_error) + ", try again later.", true, false, EnumFailureType.NONE);
                    }
                }
            } else if (!videoId.isEmpty() && videoId.contains("youtu.be")) {
                // Short links take everything after .be/ as the id; for example, a URL ending
                // youtu.be/xyz gives xyz.
                String[] arr = videoId.split(".be/", 2);
                if (arr != null && arr.length > 1) {
                    String finalString = "https://www.youtube.com/embed/" + arr[1];
                    String frameVideo = "<body style='margin:0;padding:0;'><iframe width=%1$s height=%2$s src=%3$s frameborder=%4$s allowfullscreen mozallowfullscreen oallowfullscreen webkitallowfullscreen></iframe></body>";
                    String html = String.format(frameVideo, "100%", "100%", finalString, "0");
                    webView.loadData(html, getString(R.string.mime_type), getString(R.string.encode));
                } else {
                    if (!isFinishing()) {
                        CommonAlert.showApiFailureErrorDialog(this, getString(R.string.video_load_error) + ", try again later.", true, false, EnumFailureType.NONE);
                    }
                }
            } else {
                // Non-empty URLs of any other form, and empty ones, also show the load error
                // unless the activity is finishing.
                if (!isFinishing()) {
                    CommonAlert.showApiFailureErrorDialog(this, getString(R.string.video_load_error) + ", try again later.", true, false, EnumFailureType.NONE);
                }
            }
        }
        // Runs on every path, including ones where an error dialog was just shown or videoId was
        // null.
        showLoadingBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because onCreate never creates a handler.
        if (handler != null) {
            handler.removeCallbacks(hideRunnable);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (webView != null) {
            // WebView.onPause suspends its extra processing, such as JavaScript and media, while
            // the activity is not visible; onResume below undoes it.
            webView.onPause();
            webView.clearFormData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    public class EmanualWebChromeClient extends WebChromeClient {
        /**
         * One match-parent params object is shared by the container and the video view.
         */
        public final FrameLayout.LayoutParams fullscreenLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A request made while a view is already showing is refused by reporting it hidden at
            // once.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // hide the regular layout while the video is shown full screen
            parentLayout = findViewById(R.id.parent_layout);
            // parentLayout is captured here so onHideCustomView can set it back as the content
            // view.
            parentLayout.setVisibility(View.GONE);
            // Add the custom view to its container.
            fullscreenContainer = new FrameLayout(EmanualCustomVideoPlayer.this);
            fullscreenContainer.setLayoutParams(fullscreenLayoutParams);
            fullscreenContainer.setBackgroundResource(android.R.color.black);
            view.setLayoutParams(fullscreenLayoutParams);
            fullscreenContainer.addView(view);
            customView = view;
            customViewCallback = callback;
            fullscreenContainer.setVisibility(View.VISIBLE);
            // Replacing the content view detaches the regular layout, leaving the video filling
            // the window on black.
            setContentView(fullscreenContainer);
        }

        @Override
        public void onHideCustomView() {
            // Returns early when full screen was never shown, so the container, callback and
            // parentLayout are only touched after onShowCustomView has set them.
            if (customView == null) {
                return ;
            }
            // remove the full screen view
            customView.setVisibility(View.GONE);
            fullscreenContainer.removeView(customView);
            customView = null;
            fullscreenContainer.setVisibility(View.GONE);
            fullscreenContainer = null;
            // Tells the WebView that full screen has ended.
            customViewCallback.onCustomViewHidden();
            // restore the regular layout
            parentLayout.setVisibility(View.VISIBLE);
            setContentView(parentLayout);
        }
    }
}
