/*
 * Reports a submenu tap by its position alone, with no parent menu position.
 */
package com.torvirel.adrenox.common.interfaces;

public interface OnSubMenuItemClickListener {
    void onSubMenuItemCLick(int subPosition);
}
