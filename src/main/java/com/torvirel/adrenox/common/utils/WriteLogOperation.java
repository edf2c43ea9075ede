/*
 * Writes one log message through Util.writeLogToFile on an AsyncTask background thread, printing
 * the stack trace if the write fails and returning null.
 */
package com.torvirel.adrenox.common.utils;

import android.os.AsyncTask;

import java.io.IOException;

public class WriteLogOperation extends AsyncTask {
    public final String logMessage;


    public WriteLogOperation(String message) {
        super();
        this.logMessage = message;
    }

    @Override
    public Object doInBackground(Object[] objects) {
        try {
            Util.writeLogToFile(logMessage);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
