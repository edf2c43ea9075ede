package com.torvirel.adrenox.earthview.interfaces;

import java.util.ArrayList;

/*
* Category click to fetch the category screen.
* */
public interface OnCategorySelectionListener {

    /**
     * Callback fired when a category is picked, carrying the category name, the related list of
     * strings and the place it belongs to.
     */
    void onCategorySelect(String category, ArrayList<String> arrList, String placeName);
}
