/*
 * Single callback with no arguments, updateFavourite, for signalling a favourite update.
 */
package com.torvirel.adrenox.routeandplace.callbacks;

public interface OnUpdateFavouriteListener {

    void updateFavourite();

}
