/*
 * Runs as an AsyncTask that takes OkHttp ResponseBody inputs and yields a String result. Its
 * background step returns null, and its pre- and post-execute hooks only call the base class.
 */
package com.torvirel.adrenox.vehicleusagereport.tasks;

import android.os.AsyncTask;
import android.view.View;

import okhttp3.ResponseBody;

public class DownloadFile extends AsyncTask<ResponseBody, Void, String> {

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public String doInBackground(ResponseBody... params) {
        return null;
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
    }

    public void DownloadFile(View view) {
    }
}
