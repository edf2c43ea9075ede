// Stand-in for the places plugin's Room search history DAO (outside code, not served): the app's
// shared query callable reads the rows through the database it holds.
package com.evtetro.sdk.plugins.places.autocomplete.data.dao;

import androidx.room.RoomDatabase;

public class SearchHistoryDao_Impl {
    public final RoomDatabase database;

    public SearchHistoryDao_Impl(RoomDatabase database) {
        this.database = database;
    }
}
