/*
 * Filters the ContactListActivityW601 adapter as the user types in its search field. Only
 * onTextChanged does any work: in every mode it passes the whole current text to the adapter's
 * Filter. The before and after callbacks do nothing in any mode, so mode never changes the
 * behaviour.
 */
package com.torvirel.adrenox.eassist.w601.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.torvirel.adrenox.eassist.w601.adapters.ContactListAdapterW601;

public final class SearchTextWatcher implements TextWatcher {
  public final int mode;
  public final ContactListActivityW601 activity;
  public SearchTextWatcher(ContactListActivityW601 activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }
  private final void onAfterChangedHelper(Editable s) {}
  private final void onTextChangedFilter(CharSequence s, int start, int before, int count) {
    // The adapter is read from the activity on each change rather than kept in a field. Typing
    // before the adapter exists is therefore skipped, and an adapter created later is picked up.
    ContactListAdapterW601 contactListAdapter = activity.adapter;
    if (contactListAdapter != null && s != null)
      contactListAdapter.getFilter().filter(s.toString());
  }
  private final void onTextChangedHelper(CharSequence s, int start, int before, int count) {}
  private final void onBeforeChangedHelper(Editable s) {}
  @Override
  public final void afterTextChanged(Editable s) {
    switch (this.mode) {
      case 0:
        this.onAfterChangedHelper(s);
        return;
      case 1:
        return;
      default:
        return;
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
    switch (this.mode) {
      case 0:
        return;
      case 1:
        return;
      default:
        return;
    }
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
    switch (this.mode) {
      case 0:
        onTextChangedFilter(s, start, before, count);
        return;
      case 1:
        onTextChangedFilter(s, start, before, count);
        return;
      default:
        onTextChangedFilter(s, start, before, count);
    }
  }
}
