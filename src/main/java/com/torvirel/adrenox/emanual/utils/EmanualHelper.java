/*
 * Holds string keys and the pieces of a YouTube embed page as constants.
 */
package com.torvirel.adrenox.emanual.utils;

/**
 * This class contains video categories and youtube video constants.
 */
public class EmanualHelper {

    public static final String VIDEO_DATA = "data";
    public static final String CATEGORY_NAME = "category";
    public static final String YOUTUBE_BASE_URL = "https://www.youtube.com/embed/";
    /**
     * String.format fills width, height, src and frameborder in that order. For example,
     * LAYOUT_SIZE twice, YOUTUBE_BASE_URL plus an id, and FRAME_BORDER give a full-size,
     * borderless embed.
     */
    public static final String HTML_IFRAME = "<body style='margin:0;padding:0;'><iframe width=%1$s height=%2$s src=%3$s frameborder=%4$s allowfullscreen mozallowfullscreen oallowfullscreen webkitallowfullscreen></iframe></body>";
    public static final String LAYOUT_SIZE = "100%";
    public static final String FRAME_BORDER = "0";
    public static final String VIDEO_ID = "videoId";
    public static final String VIDEO_COUNT = "videocount";
}
