/*
 * Runs one step on an InitialiseOCPICharging screen, chosen by mode, reading and setting that
 * screen's fields directly. Mode 0 starts charging or fetches booking details, 1 starts eMSP
 * charging, 2 shows the re-initiate button and starts its countdown, and any other value reposts
 * the screen's own runnable after ten seconds.
 */
package com.torbebex.electreefilib.controller;

public final class InitialiseChargingRunnable implements Runnable {
    public final int mode;
    public final InitialiseOCPICharging charging;

    public InitialiseChargingRunnable(InitialiseOCPICharging charging, int mode) {
        this.mode = mode;
        this.charging = charging;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                if (charging.mIsToCallStartChargeApi) {
                    charging.startOcpiChargingMethod();
                } else {
                    charging.getBookingDetails(charging.chargingStationBookingId);
                }
                break;
            case 1:
                charging.emspStartCharging(charging.chargerBookingDetailsModel);
                break;
            case 2:
                charging.reInitiateCharging.setVisibility(android.view.View.VISIBLE);
                if (!charging.mIsSessionRejected && !charging.isReInitCounterRunning) {
                    // The flag is set before the timer starts, so a repeat mode-2 run does not
                    // start a second countdown; a rejected session never starts one.
                    charging.isReInitCounterRunning = true;
                    charging.startCountTimer();
                }
                break;
            default:
                charging.mhandler.postDelayed(charging.mrunnable, 10000);
                if (charging.chargingDetails) {
                    charging.getBookingDetails(charging.chargingStationBookingId);
                }
                break;
        }
    }
}
