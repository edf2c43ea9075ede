package com.torvirel.adrenox.screensaver.util;

/**
 * State shared by the screensaver screens.
 */
public class DSSConstants {

    /** True while the picked image is to replace the one being edited rather than be added. */
    public static boolean EDIT_REPLACE;
}
