/*
 * Reports menu taps by position and title, and submenu taps by parent and child position.
 */
package com.torvirel.adrenox.common.interfaces;

public interface OnMenuItemClickListener {
    void onMenuItemCLick(int position, String title);
    void onSubMenuItemClick(int position, int subPosition);
}
