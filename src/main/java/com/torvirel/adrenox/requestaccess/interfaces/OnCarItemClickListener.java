/*
 * Callback that receives the int position of a clicked car item.
 */
package com.torvirel.adrenox.requestaccess.interfaces;

public interface OnCarItemClickListener {

    public void OnCarItemClick(int position);
}
