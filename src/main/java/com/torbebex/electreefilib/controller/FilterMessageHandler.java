/*
 * Handler callback for FilterActivity that reacts only to messages whose what is 100, with the
 * behaviour chosen by the mode fixed at construction. Mode 0 drives the search by station name:
 * three or more typed characters start a name search, while one or two clear the current
 * suggestions. Any other mode drives the location field, calling galviVioSearch once at least two
 * characters are typed and no suggestion adapter exists yet.
 */
package com.torbebex.electreefilib.controller;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

public final class FilterMessageHandler implements Handler.Callback {

    public final int mode;
    public final FilterActivity activity;

    public FilterMessageHandler(FilterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (mode) {
            case 0: {
                if (msg.what == 100) {
                    FilterActivity a = activity;
                    // Example: "abc" has length 3 and starts a search, while "ab" falls to the
                    // next branch and empties the list. Empty text does neither, and nothing
                    // happens unless the name adapter already exists.
                    if (!TextUtils.isEmpty(a.searchbyName.getText()) && a.searchbyName.getText().toString().length() > 2) {


                        if (a.searchStationByNameAdapter != null) {

                            a.searchbyName.dismissDropDown();
                            a.searchAutoCompleteByName(a.searchbyName.getText().toString());
                        }
                    } else if (!TextUtils.isEmpty(a.searchbyName.getText()) && a.searchbyName.getText().toString().length() <= 2) {

                        if (a.searchStationByNameAdapter != null) {
                            a.searchbyName.dismissDropDown();
                            a.searchByNameModels.clear();
                            a.searchStationByNameAdapter.setData(a.searchByNameModels);
                            a.searchStationByNameAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            }
            default: {
                if (msg.what == 100) {
                    FilterActivity a = activity;
                    if (a.autoSuggestAdapter != null) {
                        a.location.getText().toString().length();
                    } else {


                        if (a.location.getText().toString().length() >= 2) {
                            a.galviVioSearch(a.location.getText().toString());
                        }
                    }
                }
                break;
            }
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
