/*
 * Supplies the concrete DocumentWalletDatabase that Room needs: it builds the SQLite open helper
 * around a schema delegate, sets up change tracking for document_table, and hands out one lazily
 * created DAO. Static accessors let the delegate reach the protected callback list and
 * open-database field. clearAllTables deletes every row, then checkpoints and vacuums the file.
 * Migration and type-converter hooks all return empty collections.
 */
package com.torvirel.adrenox.documentwallet.room.roomdao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DocumentWalletDatabase_Impl extends DocumentWalletDatabase {
  /**
   * Set once by documentDAO; volatile so other threads that read it see the fully built DAO.
   */
  public volatile DocumentDAO_Impl _documentDAOImpl;

  // Accessors that let the open-helper delegate reach the protected database state
  public static List getCallbacksForDrop(DocumentWalletDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacksForCreate(DocumentWalletDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setOpenDatabase(DocumentWalletDatabase_Impl impl, SupportSQLiteDatabase database) {
    // Stores the opened database handle in the field that RoomDatabase uses for all later work.
    impl.mDatabase = database;
  }

  public static List getCallbacksForOpen(DocumentWalletDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  // Widened so the schema delegate, a separate class, can start the tracker when the database opens.
  @Override
  public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }

  @NonNull
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The two hash strings are passed to RoomOpenHelper unchanged; they must stay in step with the
    // schema the delegate describes, or opening the database fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new WalletOpenHelperDelegate(this), "a9b6bd6e95a1961b3cae5171172643fe", "78882ebad181d8476981e9c7c5cef27a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @NonNull
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so there are no shadow tables or views; the tracker watches only
    // document_table, the table whose changes getDocumentWallet's LiveData listens for.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "document_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `document_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, even if the delete throws; VACUUM is skipped
      // when an outer transaction is still open, since SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The only DAO maps to an empty converter list.
    _typeConvertersMap.put(DocumentDAO.class, DocumentDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty: no auto-migration specs are declared.
    return _autoMigrationSpecsSet;
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // With no auto-migrations, a version change falls to the destructive fallback set in
    // getDatabase.
    return _autoMigrations;
  }

  @Override
  public DocumentDAO documentDAO() {
    // Double-checked locking on this instance: the fast path skips the lock, and the locked
    // re-check makes sure only one DocumentDAO_Impl is ever created per database.
    if (_documentDAOImpl != null) {
      return _documentDAOImpl;
    } else {
      synchronized(this) {
        if(_documentDAOImpl == null) {
          _documentDAOImpl = new DocumentDAO_Impl(this);
        }
        return _documentDAOImpl;
      }
    }
  }
}
