/*
 * Wraps the video list reply; the videos sit under dataModel, which is null when the reply lacks
 * it.
 */
package com.torvirel.adrenox.emanual.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply to the e-manual video list call.
 */
public class VideoData {

    @SerializedName("dataModel")
    @Expose
    private List<VideoModel> dataModel;

    public List<VideoModel> getDataModel() {
        return dataModel;
    }
}
