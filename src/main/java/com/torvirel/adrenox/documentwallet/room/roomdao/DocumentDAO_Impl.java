/*
 * Implements DocumentDAO for the Room table document_table, turning each DAO call into a blocking
 * SQLite operation. Inserts, entity deletes and entity updates go through adapter objects built in
 * the constructor. Fixed-SQL writes go through prepared-statement holders that are acquired,
 * bound, run inside a database transaction and released. Reads build a RoomSQLiteQuery and copy
 * cursor rows into MyDocumentWalletDataModel objects. getDocumentWallet is the one read that does
 * not run immediately: it hands its query to LiveData, which re-runs it through the invalidation
 * tracker.
 */
package com.torvirel.adrenox.documentwallet.room.roomdao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.MultiTableInserter;
import androidx.work.impl.model.MultiQueryCallable;
import androidx.work.impl.model.DaoStatement;

import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;

import java.util.Collections;
import java.util.List;

public final class DocumentDAO_Impl implements DocumentDAO {
  /**
   * Every method opens its transactions or queries on this database, and each adapter and
   * statement holder is built against it.
   */
  public final RoomDatabase __db;

  public final MultiTableInserter __insertionAdapterOfMyDocumentWalletDataModel;

  public final WalletEntityDeletionOrUpdateAdapter __deletionAdapterOfMyDocumentWalletDataModel;

  public final WalletEntityDeletionOrUpdateAdapter __updateAdapterOfMyDocumentWalletDataModel;

  /**
   * Shared by deleteAll and deleteAllData, so both methods run the same statement and differ only
   * in whether the row count is returned.
   */
  public final DaoStatement __preparedStmtOfDeleteAll;

  public final DaoStatement __preparedStmtOfUpdatewithDocumentQuery;

  public final DaoStatement __preparedStmtOfUpdatePageTwo;

  public final DaoStatement __preparedStmtOfUpdatePageOne;

  public final DaoStatement __preparedStmtOfDeleteDocmentType;

  public final DaoStatement __preparedStmtOfUpdatewithRemoveDocument;

  public final DaoStatement __preparedStmtOfUpdatewithCopyDocument;

  public final DaoStatement __preparedStmtOfUpdatePages;

  public final DaoStatement __preparedStmtOfUpdateWithoutPages;

  public DocumentDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The numbers passed to MultiTableInserter and DaoStatement only pick which adapter or statement each instance is; the
    // SQL behind them lives in those classes, so moving a number to another field changes which
    // query that field runs.
    this.__insertionAdapterOfMyDocumentWalletDataModel = new MultiTableInserter(__db, 6);
    // The delete and update adapters are the same class; only the number passed here tells them
    // apart, so swapping 0 and 1 swaps deleteDocument and updateDocument.
    this.__deletionAdapterOfMyDocumentWalletDataModel = new WalletEntityDeletionOrUpdateAdapter(__db, 0);
    this.__updateAdapterOfMyDocumentWalletDataModel = new WalletEntityDeletionOrUpdateAdapter(__db, 1);
    this.__preparedStmtOfDeleteAll = new DaoStatement(__db, 23);
    this.__preparedStmtOfUpdatewithDocumentQuery = new DaoStatement(__db, 24);
    this.__preparedStmtOfUpdatePageTwo = new DaoStatement(__db, 25);
    this.__preparedStmtOfUpdatePageOne = new DaoStatement(__db, 26);
    this.__preparedStmtOfDeleteDocmentType = new DaoStatement(__db, 27);
    this.__preparedStmtOfUpdatewithRemoveDocument = new DaoStatement(__db, 28);
    this.__preparedStmtOfUpdatewithCopyDocument = new DaoStatement(__db, 20);
    this.__preparedStmtOfUpdatePages = new DaoStatement(__db, 21);
    this.__preparedStmtOfUpdateWithoutPages = new DaoStatement(__db, 22);
  }

  @Override
  public void insert(final MyDocumentWalletDataModel myDocumentWalletDataModel) {
    // Room throws here if the thread is inside a suspending transaction, so these blocking calls
    // are never mixed into one.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __insertionAdapterOfMyDocumentWalletDataModel.insert(myDocumentWalletDataModel);
      // Marked successful only after insert returns; if insert throws, endTransaction rolls the
      // transaction back instead of committing it.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int deleteDocument(final MyDocumentWalletDataModel myDocumentWalletDataModel) {
    // _total starts at 0 and gets one result added, so the return value is exactly what handle
    // reports for this single entity.
    int _total = 0;
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final int _tmpResult = __deletionAdapterOfMyDocumentWalletDataModel.handle(myDocumentWalletDataModel);
      _total += _tmpResult;
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateDocument(final MyDocumentWalletDataModel myDocumentWalletDataModel) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Whatever handle returns is dropped, so callers cannot tell whether any row was changed.
      __updateAdapterOfMyDocumentWalletDataModel.handle(myDocumentWalletDataModel);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to its holder even if beginTransaction or the execute throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      this.__db.beginTransaction();
      try {
        // The affected-row count is discarded here; use deleteAllData when the caller needs it.
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteAllData() {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      this.__db.beginTransaction();
      try {
        // Returns the number of rows the statement removed, for example 5 when the table held 5
        // matching rows.
        final int _result = _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
        return _result;
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public MyDocumentWalletDataModel selectColumn(final int documentType) {
    final String _sql = "SELECT * from document_table where documentType= ?";
    // One placeholder, filled with documentType at index 1; SQLite placeholder indexes start at 1,
    // not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, documentType);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name and a missing one throws, so a schema change that drops or
      // renames a column fails here rather than reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPageOneUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pageOneUrl");
      final int _cursorIndexOfPageTwoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pageTwoUrl");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfDocumentFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "documentFormat");
      final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUploadedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedOn");
      final int _cursorIndexOfDocPageOneType = CursorUtil.getColumnIndexOrThrow(_cursor, "docPageOneType");
      final int _cursorIndexOfDocPageTwoType = CursorUtil.getColumnIndexOrThrow(_cursor, "docPageTwoType");
      final int _cursorIndexOfImageResponseOne = CursorUtil.getColumnIndexOrThrow(_cursor, "imageResponseOne");
      final int _cursorIndexOfImageResponseTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "imageResponseTwo");
      final int _cursorIndexOfPageOneLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "pageOneLastModified");
      final int _cursorIndexOfPageTwoLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "pageTwoLastModified");
      final MyDocumentWalletDataModel _result;
      // Only the first row is mapped; if several rows share the documentType the rest are ignored,
      // and with no rows the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new MyDocumentWalletDataModel();
        final int _tmpId;
        // id is read with no null check, unlike the text columns below, which map SQL NULL to a
        // Java null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPageOneUrl;
        if (_cursor.isNull(_cursorIndexOfPageOneUrl)) {
          _tmpPageOneUrl = null;
        } else {
          _tmpPageOneUrl = _cursor.getString(_cursorIndexOfPageOneUrl);
        }
        _result.setPageOneUrl(_tmpPageOneUrl);
        final String _tmpPageTwoUrl;
        if (_cursor.isNull(_cursorIndexOfPageTwoUrl)) {
          _tmpPageTwoUrl = null;
        } else {
          _tmpPageTwoUrl = _cursor.getString(_cursorIndexOfPageTwoUrl);
        }
        _result.setPageTwoUrl(_tmpPageTwoUrl);
        final String _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        _result.setExpiryDate(_tmpExpiryDate);
        final String _tmpDocumentFormat;
        if (_cursor.isNull(_cursorIndexOfDocumentFormat)) {
          _tmpDocumentFormat = null;
        } else {
          _tmpDocumentFormat = _cursor.getString(_cursorIndexOfDocumentFormat);
        }
        _result.setDocumentFormat(_tmpDocumentFormat);
        // documentType is read into an Integer so that a NULL column stays null instead of turning
        // into 0.
        final Integer _tmpDocumentType;
        if (_cursor.isNull(_cursorIndexOfDocumentType)) {
          _tmpDocumentType = null;
        } else {
          _tmpDocumentType = _cursor.getInt(_cursorIndexOfDocumentType);
        }
        _result.setDocumentType(_tmpDocumentType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpUploadedOn;
        if (_cursor.isNull(_cursorIndexOfUploadedOn)) {
          _tmpUploadedOn = null;
        } else {
          _tmpUploadedOn = _cursor.getString(_cursorIndexOfUploadedOn);
        }
        _result.setUploadedOn(_tmpUploadedOn);
        final String _tmpDocPageOneType;
        if (_cursor.isNull(_cursorIndexOfDocPageOneType)) {
          _tmpDocPageOneType = null;
        } else {
          _tmpDocPageOneType = _cursor.getString(_cursorIndexOfDocPageOneType);
        }
        _result.setDocPageOneType(_tmpDocPageOneType);
        final String _tmpDocPageTwoType;
        if (_cursor.isNull(_cursorIndexOfDocPageTwoType)) {
          _tmpDocPageTwoType = null;
        } else {
          _tmpDocPageTwoType = _cursor.getString(_cursorIndexOfDocPageTwoType);
        }
        _result.setDocPageTwoType(_tmpDocPageTwoType);
        final String _tmpImageResponseOne;
        if (_cursor.isNull(_cursorIndexOfImageResponseOne)) {
          _tmpImageResponseOne = null;
        } else {
          _tmpImageResponseOne = _cursor.getString(_cursorIndexOfImageResponseOne);
        }
        _result.setImageResponseOne(_tmpImageResponseOne);
        final String _tmpImageResponseTwo;
        if (_cursor.isNull(_cursorIndexOfImageResponseTwo)) {
          _tmpImageResponseTwo = null;
        } else {
          _tmpImageResponseTwo = _cursor.getString(_cursorIndexOfImageResponseTwo);
        }
        _result.setImageResponseTwo(_tmpImageResponseTwo);
        final String _tmpPageOneLastModified;
        if (_cursor.isNull(_cursorIndexOfPageOneLastModified)) {
          _tmpPageOneLastModified = null;
        } else {
          _tmpPageOneLastModified = _cursor.getString(_cursorIndexOfPageOneLastModified);
        }
        _result.setPageOneLastModified(_tmpPageOneLastModified);
        final String _tmpPageTwoLastModified;
        if (_cursor.isNull(_cursorIndexOfPageTwoLastModified)) {
          _tmpPageTwoLastModified = null;
        } else {
          _tmpPageTwoLastModified = _cursor.getString(_cursorIndexOfPageTwoLastModified);
        }
        _result.setPageTwoLastModified(_tmpPageTwoLastModified);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MyDocumentWalletDataModel>> getDocumentWallet() {
    // Rows come back sorted by documentType; stored types 3, 1, 2 are returned in the order 1, 2,
    // 3.
    final String _sql = "SELECT * from document_table ORDER BY documentType ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the query whenever document_table changes; the false flag means it is
    // not run inside a transaction. The statement is handed to MultiQueryCallable, which owns it from here on.
    return __db.getInvalidationTracker().createLiveData(new String[]{"document_table"}, false, new MultiQueryCallable(this, _statement, 1));
  }

  @Override
  public int checkRowExists(final int docType) {
    // Counts the rows whose documentType equals the argument; two rows with type 4 give 2, and
    // none give 0.
    final String _sql = "SELECT COUNT(documentType) FROM document_table where documentType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, docType);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always yields one row, so the else branch is only a fallback that also gives 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteDocmentType(final int docType) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocmentType.acquire();
    int _argIndex = 1;
    // The type is bound before the transaction starts; the result below is the number of rows
    // deleted.
    _stmt.bindLong(_argIndex, docType);
    try {
      this.__db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
        return _result;
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDocmentType.release(_stmt);
    }
  }

  @Override
  public void updatewithDocumentQuery(final String title, final int documentType) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatewithDocumentQuery.acquire();
    int _argIndex = 1;
    // A null title is bound as SQL NULL rather than skipped, which keeps documentType at
    // placeholder 2.
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, documentType);
    try {
      this.__db.beginTransaction();
      try {
        // The row count is dropped, so callers cannot tell whether any row matched.
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatewithDocumentQuery.release(_stmt);
    }
  }

  @Override
  public int updatePageTwo(final String pageTwoUrl, final String imageResponseTwo,
      final String docPageTwoType, final String pageTwoLastModified, final int id,
      final String expiryDate) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePageTwo.acquire();
    int _argIndex = 1;
    // Every nullable string is bound either as a value or as NULL, so placeholder positions never
    // shift because of a null argument.
    if (pageTwoUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pageTwoUrl);
    }
    _argIndex = 2;
    if (imageResponseTwo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageResponseTwo);
    }
    // The fourth parameter fills the third placeholder and the third parameter the fourth
    _argIndex = 3;
    if (pageTwoLastModified == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pageTwoLastModified);
    }
    _argIndex = 4;
    if (docPageTwoType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, docPageTwoType);
    }
    // expiryDate takes placeholder 5 and the int id takes 6, the last one, after all the string
    // columns.
    _argIndex = 5;
    if (expiryDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, expiryDate);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, id);
    try {
      this.__db.beginTransaction();
      try {
        // Returns the count reported by executeUpdateDelete, so a caller can see 0 when no row was
        // touched.
        final int _result = _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
        return _result;
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePageTwo.release(_stmt);
    }
  }

  @Override
  public int updatePageOne(final String pageOneUrl, final String imageResponseOne,
      final String docPageOneType, final String pageOneLastModified, final int id,
      final String expiryDate) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePageOne.acquire();
    int _argIndex = 1;
    if (pageOneUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pageOneUrl);
    }
    _argIndex = 2;
    if (imageResponseOne == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageResponseOne);
    }
    // The fourth parameter fills the third placeholder and the third parameter the fourth
    _argIndex = 3;
    if (pageOneLastModified == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pageOneLastModified);
    }
    _argIndex = 4;
    // This is the same order as updatePageTwo: last-modified at 3 and type at 4, whatever the
    // parameter order says.
    if (docPageOneType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, docPageOneType);
    }
    _argIndex = 5;
    if (expiryDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, expiryDate);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, id);
    try {
      this.__db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
        return _result;
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePageOne.release(_stmt);
    }
  }

  @Override
  public void updatewithRemoveDocument(final String documentFormat, final Integer documentType) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatewithRemoveDocument.acquire();
    int _argIndex = 1;
    if (documentFormat == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, documentFormat);
    }
    _argIndex = 2;
    if (documentType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, documentType);
    }
    try {
      this.__db.beginTransaction();
      try {
        // The count is discarded, just as it is in updatewithCopyDocument.
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatewithRemoveDocument.release(_stmt);
    }
  }

  @Override
  public void updatewithCopyDocument(final String documentFormat, final Integer documentType) {
    this.__db.assertNotSuspendingTransaction();
    // This binds exactly as updatewithRemoveDocument does; only the prepared statement, and so the
    // SQL it runs, differs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatewithCopyDocument.acquire();
    int _argIndex = 1;
    if (documentFormat == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, documentFormat);
    }
    _argIndex = 2;
    if (documentType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, documentType);
    }
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatewithCopyDocument.release(_stmt);
    }
  }

  @Override
  public int updatePages(final String pageOneUrl, final String imageResponseOne,
      final String docPageOneType, final String pageOneLastModified, final int id,
      final String expiryDate) {
    this.__db.assertNotSuspendingTransaction();
    // Takes the same parameters in the same placeholder order as updatePageOne but runs its own
    // statement, so the two can differ only in their SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePages.acquire();
    int _argIndex = 1;
    if (pageOneUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pageOneUrl);
    }
    _argIndex = 2;
    if (imageResponseOne == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageResponseOne);
    }
    // The fourth parameter fills the third placeholder and the third parameter the fourth
    _argIndex = 3;
    if (pageOneLastModified == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pageOneLastModified);
    }
    _argIndex = 4;
    if (docPageOneType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, docPageOneType);
    }
    _argIndex = 5;
    if (expiryDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, expiryDate);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, id);
    try {
      this.__db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
        return _result;
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePages.release(_stmt);
    }
  }

  @Override
  public int updateWithoutPages(final String title, final int id) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWithoutPages.acquire();
    // title fills placeholder 1 and id fills 2; the method returns how many rows the statement
    // changed.
    int _argIndex = 1;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      this.__db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
        return _result;
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateWithoutPages.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list means the DAO needs no type converters;
    // DocumentWalletDatabase_Impl.getRequiredTypeConverters reads this value.
    return Collections.emptyList();
  }
}
