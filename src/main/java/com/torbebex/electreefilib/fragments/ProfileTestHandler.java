/*
 * Calls the getTest endpoint and reports the result as a toast on the profile fragment.
 * backgroundTask returns the whole Response. onComplete then shows "OnComplete" on a 200, the code
 * and message on a 401, and nothing for any other code.
 */
package com.torbebex.electreefilib.fragments;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class ProfileTestHandler implements BackgroundWorker.TaskHandler {
    public final ProfileViewFragment fragment;

    public ProfileTestHandler(ProfileViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getTest().execute();
    }

    @Override
    public void onComplete(Object data) {
        Response response = (Response) data;
        if(response.code()==200){
            EVSPSingleton.getInstance().showToast(fragment.getContext(), "OnComplete");
        }
        // This is a separate if rather than an else, but since a response has only one code, at
        // most one of the two toasts appears.
        if(response.code()==401){
            EVSPSingleton.getInstance().showToast(fragment.getContext(), "401 +"+response.code() + " " + response.message());
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
