/*
 * Runs one prepared Room query against one of three DAOs' databases and turns the rows into result
 * objects, with the integer kind choosing both the DAO cast and the row mapping. Kind 0 reads one
 * nullable long, kind 1 builds a list of document records, and any other kind builds a list of
 * search-history entities whose location column is decoded from JSON with Gson. Each branch opens
 * its cursor through DBUtil and closes it in a finally block, so the cursor is closed even when
 * mapping throws. The bound query belongs to the callable and is released only in finalize; call
 * itself never releases it.
 */
package androidx.work.impl.model;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;
import com.torvirel.adrenox.documentwallet.room.roomdao.DocumentDAO_Impl;
import com.evtetro.sdk.plugins.places.autocomplete.data.dao.SearchHistoryDao_Impl;
import com.evtetro.sdk.plugins.places.autocomplete.data.entity.SearchHistoryEntity;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Used as a Callable, so whoever runs it gets the mapped result back as a plain Object and must
 * cast it according to the kind it chose.
 */
public final class MultiQueryCallable implements Callable {
    // Selects which DAO and query result mapping this callable handles.
    public final int kind;
    /**
     * Declared as Object and cast inside call according to kind; a DAO whose type does not match
     * kind fails there with ClassCastException.
     */
    public final Object dao;
    /**
     * The same bound query is handed to DBUtil on every call, so its arguments must be bound
     * before the first call.
     */
    public final RoomSQLiteQuery query;

    /**
     * Arguments arrive as dao, query, kind, which is a different order from the field
     * declarations.
     */
    public MultiQueryCallable(Object dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Every branch of the switch does the same release, so kind has no effect here; the query is
     * freed only when the garbage collector finalizes this object.
     */
    @Override
    public final void finalize() {
        switch (kind) {
            case 0:
                query.release();
                return;

            case 1:
                query.release();
                return;

            default:
                query.release();
                return;
        }
    }

    // work-runtime keeps PreferenceDao_Impl.__db private, so the DAO's database is read by reflection.
    private static RoomDatabase preferenceDb(PreferenceDao_Impl preferenceDao) {
        try {
            // getDeclaredField looks only at fields declared on PreferenceDao_Impl itself, not on
            // its superclasses, so the field must live on that exact class.
            Field field = PreferenceDao_Impl.class.getDeclaredField("__db");
            // Needed because the field is private; without it field.get throws
            // IllegalAccessException.
            field.setAccessible(true);
            return (RoomDatabase) field.get(preferenceDao);
        } catch (ReflectiveOperationException e) {
            // call declares no checked exceptions, so a missing field or refused access is wrapped
            // in an unchecked exception instead.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                // false asks DBUtil not to copy the cursor into memory, and null passes no
                // cancellation signal, so the query cannot be cancelled from here.
                Cursor _cursor = DBUtil.query(preferenceDb((PreferenceDao_Impl) dao), query, false, null);

                Long result;
                try {
                    // Starting from null means an empty result set yields null. Only the first row
                    // and column 0 are read: no rows gives null, a first row holding NULL gives
                    // null, and a first row holding 42 gives 42L; any later rows are ignored.
                    result = null;
                    Long value;
                    if (_cursor.moveToFirst()) {
                        if (!_cursor.isNull(0)) {
                            value = _cursor.getLong(0);
                        } else {
                            value = null;
                        }

                        result = value;
                    }

                    return result;
                } finally {
                    _cursor.close();
                }
            }

            case 1:
                // Unlike kind 0, this DAO's database field is read directly, with no reflection.
                Cursor _cursor = DBUtil.query(((DocumentDAO_Impl) dao).__db, query, false, null);

                try {
                    // Column positions are looked up by name once, before the loop, so the column
                    // order of the SELECT does not matter; a column missing from the result makes
                    // getColumnIndexOrThrow throw before any row is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPageOneUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pageOneUrl");
                    int _cursorIndexOfPageTwoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pageTwoUrl");
                    int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
                    int _cursorIndexOfDocumentFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "documentFormat");
                    int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfUploadedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedOn");
                    int _cursorIndexOfDocPageOneType = CursorUtil.getColumnIndexOrThrow(_cursor, "docPageOneType");
                    int _cursorIndexOfDocPageTwoType = CursorUtil.getColumnIndexOrThrow(_cursor, "docPageTwoType");
                    int _cursorIndexOfImageResponseOne = CursorUtil.getColumnIndexOrThrow(_cursor, "imageResponseOne");
                    int _cursorIndexOfImageResponseTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "imageResponseTwo");
                    int _cursorIndexOfPageOneLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "pageOneLastModified");
                    int _cursorIndexOfPageTwoLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "pageTwoLastModified");
                    // Sized from the row count up front; a query with no rows returns an empty
                    // list, not null.
                    ArrayList<MyDocumentWalletDataModel> _result = new ArrayList<MyDocumentWalletDataModel>(_cursor.getCount());

                    // A fresh cursor sits before the first row, so moveToNext visits every row
                    // from the first.
                    while (_cursor.moveToNext()) {
                        MyDocumentWalletDataModel _item = new MyDocumentWalletDataModel();
                        // The id column is read with no NULL check, unlike every other column in
                        // this mapping.
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        // One variable is reused for all the string columns; each column assigns
                        // it on both branches, so no value carries over from the previous column.
                        String text;
                        if (_cursor.isNull(_cursorIndexOfPageOneUrl)) {
                            text = null;
                        } else {
                            text = _cursor.getString(_cursorIndexOfPageOneUrl);
                        }

                        _item.setPageOneUrl(text);
                        if (_cursor.isNull(_cursorIndexOfPageTwoUrl)) {
                            text = null;
                        } else {
                            text = _cursor.getString(_cursorIndexOfPageTwoUrl);
                        }

                        _item.setPageTwoUrl(text);
                        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                            text = null;
                        } else {
                            text = _cursor.getString(_cursorIndexOfExpiryDate);
                        }

                        _item.setExpiryDate(text);
                        if (_cursor.isNull(_cursorIndexOfDocumentFormat)) {
                            text = null;
                        } else {
                            text = _cursor.getString(_cursorIndexOfDocumentFormat);
                        }

                        _item.setDocumentFormat(text);
                        // Kept as a boxed Integer so a NULL documentType stays null instead of
                        // becoming 0.
                        Integer documentType;
                        if (_cursor.isNull(_cursorIndexOfDocumentType)) {
                            documentType = null;
                        } else {
                            documentType = _cursor.getInt(_cursorIndexOfDocumentType);
                        }

                        _item.setDocumentType(documentType);
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            text = null;
                        } else {
                            text = _cursor.getString(_cursorIndexOfTitle);
                        }

                        _item.setTitle(text);
                        if (_cursor.isNull(_cursorIndexOfUploadedOn)) {
                            text = null;
                        } else {
                            text = _cursor.getString(_cursorIndexOfUploadedOn);
                        }

                        _item.setUploadedOn(text);
                        if (_cursor.isNull(_cursorIndexOfDocPageOneType)) {
                            text = null;
                        } else {
                            text = _cursor.getString(_cursorIndexOfDocPageOneType);
                        }

                        _item.setDocPageOneType(text);
                        if (_cursor.isNull(_cursorIndexOfDocPageTwoType)) {
                            text = null;
                        } else {
                            text = _cursor.getString(_cursorIndexOfDocPageTwoType);
                        }

                        _item.setDocPageTwoType(text);
                        if (_cursor.isNull(_cursorIndexOfImageResponseOne)) {
                            text = null;
                        } else {
                            text = _cursor.getString(_cursorIndexOfImageResponseOne);
                        }

                        _item.setImageResponseOne(text);
                        if (_cursor.isNull(_cursorIndexOfImageResponseTwo)) {
                            text = null;
                        } else {
                            text = _cursor.getString(_cursorIndexOfImageResponseTwo);
                        }

                        _item.setImageResponseTwo(text);
                        if (_cursor.isNull(_cursorIndexOfPageOneLastModified)) {
                            text = null;
                        } else {
                            text = _cursor.getString(_cursorIndexOfPageOneLastModified);
                        }

                        _item.setPageOneLastModified(text);
                        if (_cursor.isNull(_cursorIndexOfPageTwoLastModified)) {
                            text = null;
                        } else {
                            text = _cursor.getString(_cursorIndexOfPageTwoLastModified);
                        }

                        _item.setPageTwoLastModified(text);
                        _result.add(_item);
                    }

                    // The list holds one record per row, in cursor order.
                    return _result;
                } finally {
                    _cursor.close();
                }

            // Any kind other than 0 or 1, including negative values, leaves the switch here and
            // falls through to the search-history mapping below.
            default:
        }

        // This DAO's database field is named database rather than __db.
        Cursor _cursor = DBUtil.query(((SearchHistoryDao_Impl) dao).database, query, false, null);

        try {
            // Looked up by name once before the loop, as in the document mapping; a missing column
            // throws before any row is read.
            int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
            int _cursorIndexOfELocation = CursorUtil.getColumnIndexOrThrow(_cursor, "eLocation");
            int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            ArrayList<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                String placeId;
                if (_cursor.isNull(_cursorIndexOfPlaceId)) {
                    placeId = null;
                } else {
                    placeId = _cursor.getString(_cursorIndexOfPlaceId);
                }

                ELocation location;
                if (_cursor.isNull(_cursorIndexOfELocation)) {
                    location = null;
                } else {
                    // After the isNull check, _tmp is tested again for null before parsing, so
                    // only non-null text reaches Gson.
                    String _tmp = _cursor.getString(_cursorIndexOfELocation);
                    if (_tmp == null) {
                        location = null;
                    } else {
                        // A new Gson instance parses each row's JSON text into an ELocation; this
                        // is the reverse of the toJson call that MultiTableInserter makes when
                        // binding kind 11.
                        location = (new Gson()).fromJson(_tmp, ELocation.class);
                    }
                }

                Long timestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    timestamp = null;
                } else {
                    timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                }

                // The entity is built through its constructor rather than setters, and the
                // timestamp is handed over as a primitive long.
                SearchHistoryEntity _item = new SearchHistoryEntity(placeId, location, timestamp.longValue());
                _result.add(_item);
            }

            // The list holds one entity per row, in cursor order, and is empty rather than null
            // when there are no rows.
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
