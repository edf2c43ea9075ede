package com.torvirel.adrenox.myaccount.interfaces;

/**
 * A row of the account settings list was tapped.
 */
public interface OnItemClickListener {
    void onIemClicked(int position);
}
