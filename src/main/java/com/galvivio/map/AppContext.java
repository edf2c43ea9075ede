/*
 * Holds one process-wide Android Context in a static singleton; callers store it with setContext
 * and read it back later through getInstance.
 */
package com.galvivio.map;

import android.content.Context;

public class AppContext {

    public static final AppContext instance     = new AppContext();
    public       Context    context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public static AppContext getInstance() {
        return instance;
    }
}
