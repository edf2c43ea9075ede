/*
 * Loads tell-tale entries for the camera screen and then prepares the camera, in two steps chosen
 * by taskType. Step 0 parses the activity's JSON config into DataBox items in activity.allItems
 * and renders each item's SVG file under htmlPath into a PictureDrawable. It then posts a new task
 * of type 1 to activity.handler. Any other type hides the progress indicator and either asks for
 * camera permission or calls setupAdapter. Step 0 always chains to step 1, so the camera step
 * follows loading even when parsing fails.
 */
package com.torvirel.adrenox.mlens.views;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.PictureDrawable;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.caverock.androidsvg.RenderOptions;
import com.caverock.androidsvg.SVG;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.mlens.model.DataBox;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CameraTask implements Runnable {
    private static final String CONTENT_MAP = "tell_tale_content_map";
    private static final String TELL_TALE_ID = "tell_tale_id";
    private static final String CONTENT = "content";
    private static final String TITLE = "title";
    private static final String IMAGE = "image";
    /**
     * The permission result is reported back to the activity under this request code, so its
     * result handling must use the same value.
     */
    private static final int REQUEST_PERMISSION_CODE_CAMERA = 120;

    /**
     * 0 selects the loading step; every other value runs the permission and adapter step.
     */
    public final int taskType;
    public final MLensCameraActivity activity;

    public CameraTask(MLensCameraActivity activity, int taskType) {
        this.taskType = taskType;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final MLensCameraActivity activity = this.activity;
        switch (taskType) {
            case 0: {
                // Load the tell-tale entries with their SVG icons, then continue with task 1
                try {
                    // A JSONException here or from any getString below ends the whole loop, so
                    // items added before the bad entry stay in allItems and later entries are
                    // dropped.
                    JSONObject wholeObj = new JSONObject(activity.readJsonConfig());
                    JSONArray tagArray = wholeObj.getJSONArray(CONTENT_MAP);
                    ArrayList allItems = activity.allItems;
                    // Cleared first so a repeated load replaces the list instead of appending
                    // duplicates.
                    allItems.clear();
                    if (tagArray.length() > 0) {
                        for (int i = 0; i < tagArray.length(); i++) {
                            JSONObject tagObj = tagArray.getJSONObject(i);
                            DataBox dataBox = new DataBox();
                            dataBox.tell_tail_id = tagObj.getString(TELL_TALE_ID);
                            dataBox.content = tagObj.getString(CONTENT);
                            dataBox.title = tagObj.getString(TITLE);
                            dataBox.image = tagObj.getString(IMAGE);
                            // The image path is joined by plain string concatenation, so htmlPath
                            // must end with a separator or the image value must start with one.
                            File file = new File(activity.htmlPath + dataBox.image);
                            try (InputStream inputStream = Files.newInputStream(file.toPath())) {
                                SVG svg = SVG.getFromInputStream(inputStream);
                                dataBox.svgDrawable = new PictureDrawable(svg.renderToPicture(new RenderOptions()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            allItems.add(dataBox);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Posted rather than called directly, so the UI work runs on the thread of
                // activity.handler; it is reached even when parsing failed.
                activity.handler.post(new CameraTask(activity, 1));
                return;

            }
            default: {
                // Hide the progress indicator and open the camera once permission is granted
                if (!activity.isFinishing()) {
                    ProgressIndicator progressIndicator = activity.mProgressIndicator;
                    if (progressIndicator != null && progressIndicator.isShowing) {
                        progressIndicator.hideProgress();
                    }
                }

                // setupAdapter is reached from this step only when camera permission is already
                // held; otherwise only the request is made here.
                if (ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat
                            .requestPermissions(activity,
                                    new String[]{Manifest.permission.CAMERA},
                                    REQUEST_PERMISSION_CODE_CAMERA);

                } else {
                    activity.setupAdapter();
                }
                return;
            }
        }
    }
}
