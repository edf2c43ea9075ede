package com.torvirel.adrenox.eassist.interfaces;

/**
 * {@link OnCheckBoxClickListener} helps to communicate with the activity
 * once a particular checkbox is clicked
 */
public interface OnCheckBoxClickListener {
    /**
     * Called with the adapter position of the row that was just checked.
     */
    void onContactListItemChecked(int position);
    void onContactListItemUnChecked(int position);
    /**
     * Called instead of checking a row when the selection would pass maxSelection.
     */
    void onLimitExceeded(int maxSelection);
}
