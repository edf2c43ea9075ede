/*
 * Receives a push-to-car dialog's button clicks: open map, send to car, save, close.
 */
package com.torvirel.adrenox.pushtocar.interfaces;

public interface PushToCarDialogListener {

    void onOpenMapClick();

    void onSendToCarClicked();

    void onSaveRouteOrPlaceCLicked();

    void onCloseButtonClick();
}
