package com.torvirel.adrenox.smarthome.interfaces;

/**
 * Click on one vendor row, passing that vendor's id as a String.
 */
public interface OnVendorItemClickListener {
    /**
     * @param vendorId pass id of smart device listed
     */
    void onVendorItemClick(String vendorId);
}
