/*
 * Lets a fragment hand over a user name and a list of selected station photos.
 */
package com.torbebex.electreefilib.interfaces;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public interface OnFragmentEventListener {
    public void setUserName(String name);
    void saveStationPhotos(List selectedImagesList);
}
