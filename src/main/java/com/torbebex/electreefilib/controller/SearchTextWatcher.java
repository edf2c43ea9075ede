/*
 * Debounces typing in a FilterActivity search field by reposting message 100 to a handler 300 ms
 * later, so only the last change in a burst reaches the handler. Mode 0 uses the name-search
 * handler and skips rescheduling while a completion is being written into searchbyName; any other
 * mode uses the general handler.
 */
package com.torbebex.electreefilib.controller;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
	public final int mode;
	public final FilterActivity activity;

	public SearchTextWatcher(FilterActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	private void notifyAfterTextChanged(Editable s) {
	}

	private void notifyAfterTextChangedSecondary(Editable s) {

	}

	private void notifyBeforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	private void notifyOnTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		int i = mode;
		// Modes other than 0 and 1 return without any call.
		if (i != 0) {
			if (i != 1) {
				return;
			}
			notifyAfterTextChangedSecondary(s);
			return;
		}
		notifyAfterTextChanged(s);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		int i = mode;
		if (i != 0) {
			if (i != 1) {
				return;
			}
			notifyBeforeTextChanged(s, start, count, after);
			return;
		}
		notifyBeforeTextChanged(s, start, count, after);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		switch (mode) {
		case 0:
			FilterActivity filterActivity = activity;
			// isPerformingCompletion is true while a chosen suggestion is written into the field,
			// so picking one does not start a new search.
			if (!filterActivity.searchbyName.isPerformingCompletion()) {
				// Removing the pending message first restarts the 300 ms wait on each change;
				// changes at 0, 100 and 200 ms deliver a single message near 500 ms.
				filterActivity.searchByNameHandler.removeMessages(100);
				filterActivity.searchByNameHandler.sendEmptyMessageDelayed(100, 300);
			}
			return;
		default:
			FilterActivity activity1 = activity;
			activity1.handler.removeMessages(100);
			activity1.handler.sendEmptyMessageDelayed(100, 300);
			return;
		}
	}
}
