/*
 * Hides the cursor of a booking screen's vehicle field on an editor action and, when the action
 * comes with an Enter key event, closes the soft keyboard. The mode picks the screen type the
 * BaseActivity is cast to: 0 BookChargerActivity, 1 BookChargerNowActivity, 2
 * InstantBookingActivity, and any other value InstantBookingOCPIActivity. Every branch returns
 * false, so the action is not marked handled and the default handling still runs.
 */
package com.torbebex.electreefilib.controller;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.torbebex.electreefilib.BaseActivity;

public final class HideKeyboardEditorActionListener implements TextView.OnEditorActionListener {
	public final int mode;
	public final BaseActivity activity;

	public HideKeyboardEditorActionListener(BaseActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// The activity passed in must match the mode, otherwise the cast throws ClassCastException
		// inside the listener.
		switch (mode) {
		case 0:
			BookChargerActivity bookChargerActivity = (BookChargerActivity) activity;
			bookChargerActivity.vehicle.setCursorVisible(false);
			// An action not triggered by an Enter key passes a null event, so only a key event
			// closes the keyboard, while the cursor is hidden either way.
			if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
				InputMethodManager imm = (InputMethodManager) bookChargerActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
				// HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
				imm.hideSoftInputFromWindow(bookChargerActivity.vehicle.getApplicationWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
			return false;

		case 1:
			BookChargerNowActivity bookchargernow = (BookChargerNowActivity) activity;
			bookchargernow.vehicle.setCursorVisible(false);
			if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
				InputMethodManager imm = (InputMethodManager) bookchargernow.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(bookchargernow.vehicle.getApplicationWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
			return false;
		case 2:
			InstantBookingActivity instantBookingActivity = (InstantBookingActivity) activity;
			instantBookingActivity.vehicle.setCursorVisible(false);
			if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
				InputMethodManager imm = (InputMethodManager) instantBookingActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(instantBookingActivity.vehicle.getApplicationWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
			return false;
		default:
			InstantBookingOCPIActivity instantBookingOCPIActivity = (InstantBookingOCPIActivity) activity;
			instantBookingOCPIActivity.vehicle.setCursorVisible(false);
			if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
				InputMethodManager imm = (InputMethodManager) instantBookingOCPIActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(instantBookingOCPIActivity.vehicle.getApplicationWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
			return false;

		}
	}
}
