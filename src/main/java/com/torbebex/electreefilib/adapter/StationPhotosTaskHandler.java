/*
 * Background task that loads a station's photos and shows them in an image dialog built on the
 * booking list adapter's context. backgroundTask returns the whole Retrofit Response rather than
 * its body, so onComplete can branch on the HTTP status code. On an OK status each entry of the
 * ApplicationImages array becomes a grid item; with at least one item the dialog opens, otherwise
 * a no-photos toast is shown. Any other status and a null response show a toast, and onError shows
 * a generic one.
 */
package com.torbebex.electreefilib.adapter;

import android.app.Dialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.dialog.ViewStationImagesDialog;
import com.torbebex.electreefilib.models.GridItem;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public final class StationPhotosTaskHandler implements BackgroundWorker.TaskHandler {
    public StationPhotosTaskHandler(ChargingBookingListAdapter adapter, JsonObject photoRequest) {
        this.adapter = adapter;
        this.photoRequest = photoRequest;
    }
    public final ChargingBookingListAdapter adapter;
    public final JsonObject photoRequest;
    @Override public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getStationPhotos(photoRequest).execute();
    }
    @Override public void onComplete(Object result) {
        // Any exception while parsing, such as a missing field or a body that is not a JSON
        // object, is caught below and only printed, so the user sees no message.
        Response response = (Response) result;
        try {
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {
                    ArrayList<GridItem> imageItems = new ArrayList<>();
                    JsonArray applicationImages = ((JsonObject) response.body())
                            .getAsJsonArray("ApplicationImages");
                    for (int i = 0; i < applicationImages.size(); ++i) {
                        GridItem item = new GridItem();
                        JsonObject temp = applicationImages.get(i).getAsJsonObject();
                        item.setTitle(temp.get("FileName").getAsString());
                        // The image address is FilePath appended to UserDetails.webUrl with no
                        // separator added, so one of the two must supply the slash between them.
                        item.setImage(UserDetails.webUrl + temp.get("FilePath").getAsString());
                        imageItems.add(item);
                    }
                    if (imageItems.size() > 0) {
                        Dialog dialog = new ViewStationImagesDialog(adapter.context, imageItems);
                        dialog.show();
                        dialog.setCancelable(true);
                    } else {
                        EVSPSingleton.getInstance().showToast(
                                adapter.context, adapter.context.getResources()
                                        .getString(R.string.no_photos_available)
                        );
                    }
                } else if (response.code() == Constants.Unauthorized) {
                    // Unauthorized gets the same code-and-message toast as any other failing
                    // status, e.g. "401 Unauthorized".
                    EVSPSingleton.getInstance()
                            .showToast(adapter.context, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance()
                            .showToast(adapter.context, response.code() + " " + response.message());
                }
            } else {
                EVSPSingleton.getInstance()
                        .showToast(adapter.context, "No response from the server");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override public void onError(Exception error) {
        error.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
