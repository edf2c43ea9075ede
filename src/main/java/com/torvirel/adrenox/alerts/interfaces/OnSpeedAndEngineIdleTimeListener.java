package com.torvirel.adrenox.alerts.interfaces;

/**
 * This interface is to update the Dashboard real time data Speed,EngineIdle
 * */
public interface OnSpeedAndEngineIdleTimeListener {
    /**
     * Carries live speed and engine idle time along with the floating notification value.
     */
    void onSpeedAndEngineIdleTimeUpdate(int speed, int engineIdleTime,int floatingNotificationAvailable);
}
