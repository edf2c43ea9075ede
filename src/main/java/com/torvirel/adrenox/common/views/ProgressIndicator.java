/*
 * Shows and hides full-screen loading dialogs through one shared instance: a circular dialog with
 * a frame animation, and a horizontal dialog with a GIF for connecting or for remote commands.
 * Each show method builds a new Dialog on the given activity, attaches key and cancel-button
 * listeners that receive this instance, shows the dialog and restarts a countdown on its cancel
 * button. Both dialog kinds share messageText, isShowing and timeoutTimer, so showing or hiding
 * one changes the flag and timer seen by the other. Exceptions in every show and hide step are
 * caught and ignored.
 */
package com.torvirel.adrenox.common.views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.snackbar.DispatchingClickListener;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.HomeOrHideProgressKeyListener;
import com.torvirel.adrenox.ecosense.activity.EcoSenseTripDetailsActivity;
import com.torvirel.adrenox.remote.views.GifImageView;
import com.torvirel.adrenox.sharecarlocation.activity.ShareLocationActivity;

import androidx.navigation.ViewClickDispatcher;

import java.util.Objects;

public class ProgressIndicator {
	public static ProgressIndicator mProgressIndicator;

	public Dialog circularProgressDialog;
	public Dialog horizontalProgressDialog;

	/**
	 * One timer serves both dialogs; each show cancels the old one before replacing it, and
	 * hideCircularProgressBar cancels it too.
	 */
	public CountDownTimer timeoutTimer;
	/**
	 * True only after a dialog was shown with isSetupProgress set; both hide methods reset it and
	 * setMessage checks it.
	 */
	public boolean isShowing;
	/**
	 * Points at the message view of whichever dialog was built last, circular or horizontal.
	 */
	public TextView messageText;
	public AnimationDrawable circularAnimation;

	/**
	 * Creates the shared instance on the first call and returns that same instance on every later
	 * call.
	 */
	public static ProgressIndicator getInstance() {
		if (mProgressIndicator == null)
			mProgressIndicator = new ProgressIndicator();
		return mProgressIndicator;
	}

	/**
	 * Text changes only while isShowing is true; after showProgress(a, "Wait", false, false) the
	 * flag stays false, so setMessage("Almost done") does nothing.
	 */
	public void setMessage(String message) {
		if (isShowing) {
			if (messageText != null) {
				messageText.setVisibility(View.VISIBLE);
				messageText.setText(message);
			}
		}
	}

	/**
	 * Hides only the circular dialog; the horizontal one needs hideHorizontalProgressBar.
	 */
	public void hideProgress() {
		hideCircularProgressBar();
	}

	public void showProgress(Activity activity, String message, boolean isCancellable, boolean isSetupProgress) {

		// A null or finishing activity cannot host the dialog, so the method returns and any
		// dialog already open stays as it is.
		if (activity == null || activity.isFinishing()) {
			return;
		}
		try {
			// Any earlier dialog is dismissed before circularProgressDialog is replaced, so
			// only one circular dialog is open at a time.
			hideCircularProgressBar();
			circularProgressDialog = new Dialog(activity);

			circularProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			circularProgressDialog.setContentView(R.layout.progress_dialog_circular);
			circularProgressDialog.setCancelable(true);
			circularProgressDialog.setCanceledOnTouchOutside(false);
			Button cancelButton = circularProgressDialog.findViewById(R.id.cancelLoadingBtn);
			messageText = circularProgressDialog.findViewById(R.id.plsWaitTxt);
			messageText.setText(message);

			ImageView circularAnimationImageView = circularProgressDialog.findViewById(R.id.progressBarCircularImView);
			circularAnimationImageView.setBackgroundResource(R.drawable.app_loading_animation);
			// The animation resource is set as the background first so that getBackground returns
			// the AnimationDrawable that start() then runs.
			circularAnimation = (AnimationDrawable) circularAnimationImageView.getBackground();
			circularAnimationImageView.setVisibility(View.VISIBLE);
			circularAnimation.start();

			circularProgressDialog.setCancelable(true);
			circularProgressDialog.setCanceledOnTouchOutside(false);
			WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

			Window window = circularProgressDialog.getWindow();
			// Trip details screens get an opaque black backdrop; other activities stay visible
			// through a transparent one.
			if (activity instanceof EcoSenseTripDetailsActivity) {
				Objects.requireNonNull(circularProgressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.BLACK));
			} else {
				Objects.requireNonNull(circularProgressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}

			Objects.requireNonNull(window);
			// The window's current attributes are copied so that only width and height change,
			// stretching the dialog over the whole screen.
			wmlp.copyFrom(window.getAttributes());
			wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
			wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
			window.setAttributes(wmlp);

			// Clearing the dim flag keeps the screen behind at normal brightness.
			window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			// Both listeners get this instance and the host activity so they can act on the dialog
			// and its screen.
			circularProgressDialog.setOnKeyListener(new HomeOrHideProgressKeyListener(this, activity));
			cancelButton.setOnClickListener(new ViewClickDispatcher(this, activity));

			// Checked again because the activity may have started finishing during setup;
			// isShowing is set only when the dialog is actually shown.
			if (!activity.isFinishing()) {
				circularProgressDialog.show();
				isShowing = isSetupProgress;
			}
			if (timeoutTimer != null)
				timeoutTimer.cancel();
			// The old timer is cancelled first so only one countdown drives a cancel button at a
			// time.
			timeoutTimer = new ButtonCountDownTimer(cancelButton, 1).start();
		} catch (Exception e) {
		}
	}

	public void hideCircularProgressBar() {
		try {
			// The animation is stopped and the fields are cleared after dismissing, so a second
			// call finds nothing to hide and the next show starts fresh.
			if (circularProgressDialog != null) {
				circularProgressDialog.dismiss();
				isShowing = false;
				if (circularAnimation != null)
					circularAnimation.stop();
				if (timeoutTimer != null)
					timeoutTimer.cancel();
				circularAnimation = null;
				circularProgressDialog = null;
			}
		} catch (Exception ignored) {
		}
	}

	public void showHorizontalProgressBar(Activity activity, String message, boolean isCancellable,
			boolean isSetupProgress, boolean isRemoteCommand) {

		try {
			horizontalProgressDialog = new Dialog(activity);

			horizontalProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			horizontalProgressDialog.setContentView(R.layout.progress_bar_horizontal);
			// Cancellability comes from the caller here, while the circular dialog is always made
			// cancellable.
			horizontalProgressDialog.setCancelable(isCancellable);

			messageText = horizontalProgressDialog.findViewById(R.id.tv_please_wait);
			GifImageView progressGifImage = horizontalProgressDialog.findViewById(R.id.iv_remote_progress);
			TextView progressBarLoadingText = horizontalProgressDialog.findViewById(R.id.tv_progress_bar_loading_text);
			Button cancelButton = horizontalProgressDialog.findViewById(R.id.cancelLoadingBtn);

			// Remote commands show only the GIF: the loading label, message and cancel button are
			// hidden, and no countdown is started further down.
			if (isRemoteCommand) {
				progressBarLoadingText.setVisibility(View.GONE);
				messageText.setVisibility(View.GONE);
				cancelButton.setVisibility(View.GONE);
				progressGifImage.setGifImageResource(R.drawable.loading_remote_commands);
			} else {
				// Otherwise the label is the connecting string, a space, then the model name taken
				// from the application instance.
				progressBarLoadingText.setText(activity.getResources().getString(R.string.connecting_with_xuv)
						+ " " + MahindraApplication.getInstance().getModelName());
				progressBarLoadingText.setVisibility(View.VISIBLE);
				messageText.setVisibility(View.VISIBLE);
				progressGifImage.setGifImageResource(R.drawable.loading_remote_wakeup);
			}

			horizontalProgressDialog.setCanceledOnTouchOutside(false);
			WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

			Window window = horizontalProgressDialog.getWindow();
			Objects.requireNonNull(horizontalProgressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			Objects.requireNonNull(window);
			wmlp.copyFrom(window.getAttributes());
			wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
			wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
			window.setAttributes(wmlp);

			window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

			// Share location screens apply their own text style to the message.
			if (activity instanceof ShareLocationActivity) {
				messageText.setTextAppearance(R.style.dialogProgress);
			}
			horizontalProgressDialog.setOnKeyListener(new ProgressKeyListener(this, activity));
			cancelButton.setOnClickListener(new DispatchingClickListener(4, this, activity));
			if (!activity.isFinishing()) {
				horizontalProgressDialog.show();
				this.isShowing = isSetupProgress;
			}
			// The shared timer is cancelled even for remote commands, so no countdown runs while a
			// remote-command dialog is open.
			if (timeoutTimer != null)
				timeoutTimer.cancel();
			if (!isRemoteCommand) {
				timeoutTimer = new ButtonCountDownTimer(cancelButton, 0).start();
			}
		} catch (Exception ignored) {
		}
	}

	public void hideHorizontalProgressBar() {
		try {
			// Dismisses whenever a horizontal dialog exists, whatever the shared isShowing flag says.
			if (horizontalProgressDialog != null) {
				horizontalProgressDialog.dismiss();
				isShowing = false;
				horizontalProgressDialog = null;
			}
		} catch (Exception ignored) {
		}
	}
}
