/*
 * Receives the result of a JavaScript evaluation in the web view; each type value, including those
 * outside 0 to 9, returns without using the result.
 */
package com.paytm.pgsdk.easypay.actions;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {
    public final int type;

    public StringValueCallback(int type){
        this.type = type;
    }

    public final void onReceiveValue(Object obj) {
        // The cast expects the String that evaluateJavascript delivers; any other object would
        // throw a ClassCastException here.
        String s = (String) obj;
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                return;
            default:
                return;
        }
    }
}
