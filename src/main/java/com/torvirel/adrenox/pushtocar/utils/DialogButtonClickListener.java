/*
 * Routes a dialog button click to one PushToCarDialogListener callback chosen by the index fixed
 * at construction; a null listener makes every click do nothing.
 */
package com.torvirel.adrenox.pushtocar.utils;

import android.view.View;

import com.torvirel.adrenox.pushtocar.interfaces.PushToCarDialogListener;

public final class DialogButtonClickListener implements View.OnClickListener{

    public final int index;
    public final PushToCarDialogListener listener;

    public DialogButtonClickListener(PushToCarDialogListener listener, int index) {
        this.index = index;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
       // 0 calls onOpenMapClick, 1 onSaveRouteOrPlaceCLicked, 2 onSendToCarClicked; 3 and every
       // other value fall to onCloseButtonClick.
       switch (index) {
           case (0):
               if (listener != null) {
                   listener.onOpenMapClick();
               }
               break;
           case (1):
               if (listener != null) {
                   listener.onSaveRouteOrPlaceCLicked();
               }
               break;
           case (2):
               if (listener != null) {
                   listener.onSendToCarClicked();
               }

               break;
           default:
               if (listener != null) {
                   listener.onCloseButtonClick();
               }
               break;
       }
    }
}
