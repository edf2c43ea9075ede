/*
 * Callback with two no-argument methods that a footer owner implements to hide or show it.
 */
package com.torvirel.adrenox.vehicleusagereport.interfaces;

public interface VurHideFooterInterface {
    void hideFooter();
    void showFooter();
}
