package com.torvirel.adrenox.emanual.interfaces;

import com.torvirel.adrenox.emanual.model.VideoModel;

import java.util.List;

/**
 * Result of the e-manual video list call.
 */
public interface OnVideoCategoryResponseListener {

    void onVideoCategoryResponse(List<VideoModel> videoModelList);

    void onVideoCategoryFailure(String errorCode);
}
