/*
 * Fetches place suggestions for the search box in the background and loads them into the
 * activity's autocomplete adapter. FilterRequestRunnable supplies the activity whose list field
 * and adapter this handler replaces.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class FilterResponseHandler implements BackgroundWorker.TaskHandler {
    public final FilterRequestRunnable runnable;
    public final JsonObject requestBody;

    public FilterResponseHandler(FilterRequestRunnable runnable, JsonObject requestBody) {
        this.runnable = runnable;
        this.requestBody = requestBody;
    }

    @Override public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getMapLocationAutoCompleteGet(requestBody).execute();
    }

    @Override public void onComplete(Object result) {
        Response response = (Response)result;
        try {
            // Any non-OK code shows its code and message and stops here, so the old suggestions
            // stay untouched.
            if (response.code() != Constants.RESULT_OK) {
                EVSPSingleton.getInstance().showToast(runnable.activity, response.code() + " " + response.message());
                return;
            }

            // The previous list object is emptied in place before the field is pointed at the new
            // body. Anything still holding the old list therefore sees it empty.
            if (runnable.activity.autoCompletePlacesModelList != null) {
                runnable.activity.autoCompletePlacesModelList.clear();
            }
            if (response.code() == Constants.RESULT_OK) {
                // Raw cast of the body. A null body leaves the field null and the adapter keeps
                // its last data.
                runnable.activity.autoCompletePlacesModelList = (List)response.body();
                try {
                    if (runnable.activity.autoCompletePlacesModelList != null) {
                        // setData followed by notifyDataSetChanged makes the dropdown redraw with
                        // the new suggestions.
                        runnable.activity.autoSuggestAdapter.setData(runnable.activity.autoCompletePlacesModelList);
                        runnable.activity.autoSuggestAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                EVSPSingleton.getInstance().showToast(runnable.activity, runnable.activity.getResources().getString(R.string.NullResponse));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any request failure prints the trace and shows the generic oops message.
     */
    @Override public void onError(Exception exception) {
        exception.printStackTrace();
        EVSPSingleton.getInstance().showToast(runnable.activity, runnable.activity.getResources().getString(R.string.oops));
    }
}
