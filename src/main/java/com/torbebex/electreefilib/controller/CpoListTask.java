/*
 * Loads the CPO list assigned to the user for the profile screen. backgroundTask runs the Retrofit
 * call synchronously on the worker and returns the Response. onComplete stores the body as the
 * activity's cpoList and hands it to the first pager fragment; otherwise it shows a toast with the
 * status code and message. onError shows a generic oops toast.
 */
package com.torbebex.electreefilib.controller;

import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.interfaces.FragmentLifecycle;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class CpoListTask implements BackgroundWorker.TaskHandler{

    public final ViewProfileLoader owner;
    public final JsonObject requestBody;

    public CpoListTask(ViewProfileLoader owner2, JsonObject body2){
       this.owner = owner2;
       this.requestBody = body2;
    }

    @Override
    public final Object backgroundTask() throws IOException{
                // execute() blocks until the reply arrives, so this must run off the main thread.
                // A network failure throws IOException to the worker.
                return EVSPSingleton.getRestApi()
                       .GetAssignedCPODetailsByIdApi(requestBody)
                       .execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response response = (Response)result;
        ViewProfileLoader loader = owner;
         if (result != null) {
            // Any status other than RESULT_OK, including Unauthorized, ends in the same toast: the
            // numeric code, a space, then the HTTP message.
            if (response.code() == Constants.RESULT_OK) {
                loader.activity.cpoList = (List) response.body();
                new ArrayAdapter(loader.activity, android.R.layout.simple_list_item_1, loader.activity.cpoList);
                FragmentLifecycle lifecycle;
                try {
                    // The list is delivered to the fragment at index 0. If that fragment does not
                    // implement FragmentLifecycle, the cast fails and the error is only logged.
                    Object item = loader.activity.mSectionsPagerAdapter.getItem(0);
                    lifecycle = (FragmentLifecycle) item;
                    lifecycle.onResumeFragment(loader.activity.cpoList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(loader.activity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(loader.activity, response.code() + " " + response.message());
            }
        } else {
            EVSPSingleton.getInstance().showToast(loader.activity, "No response from the server");
        }

    }

    @Override
    public final void onError(Exception e){
            e.printStackTrace();
            EVSPSingleton instance = EVSPSingleton.getInstance();
            AppCompatActivity activity = owner.activity;
            instance.showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
