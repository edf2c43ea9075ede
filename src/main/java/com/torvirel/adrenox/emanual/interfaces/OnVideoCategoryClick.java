package com.torvirel.adrenox.emanual.interfaces;

import com.torvirel.adrenox.emanual.model.CategoryModel;

/**
 * A tap on a video category.
 */
public interface OnVideoCategoryClick {

    void onItemClick(int position, CategoryModel category);
}
