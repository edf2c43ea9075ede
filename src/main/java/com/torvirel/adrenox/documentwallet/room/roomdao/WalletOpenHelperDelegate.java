/*
 * Supplies the schema hooks that Room's open helper calls for the wallet database at version 13.
 * It creates document_table and its id index, drops the table on destructive migration, and checks
 * the live table against the expected columns, key and index. It also relays create, open and
 * destructive-migration events to the callbacks held by the database instance. On open, it records
 * the connection and starts invalidation tracking before any registered callback runs.
 */
package com.torvirel.adrenox.documentwallet.room.roomdao;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class WalletOpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final DocumentWalletDatabase_Impl database;

    public WalletOpenHelperDelegate(DocumentWalletDatabase_Impl documentWalletDatabase_Impl) {
        // 13 is the schema version given to RoomOpenHelper, which compares it with the stored
        // version to decide whether a migration is needed.
        super(13);
        this.database = documentWalletDatabase_Impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // documentType is the primary key, so the table holds at most one row per document type,
        // while id is only NOT NULL and indexed.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `document_table` (`id` INTEGER NOT NULL, `pageOneUrl` TEXT, `pageTwoUrl` TEXT, `expiryDate` TEXT, `documentFormat` TEXT, `documentType` INTEGER NOT NULL, `title` TEXT, `uploadedOn` TEXT, `docPageOneType` TEXT, `docPageTwoType` TEXT, `imageResponseOne` TEXT, `imageResponseTwo` TEXT, `pageOneLastModified` TEXT, `pageTwoLastModified` TEXT, PRIMARY KEY(`documentType`))");
        supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_document_table_id` ON `document_table` (`id`)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room keeps its identity hash in row 42 and checks it on later opens; INSERT OR REPLACE
        // keeps that row single.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9b6bd6e95a1961b3cae5171172643fe')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // After the drop, each callback the instance holds gets onDestructiveMigration; a null
        // list means there is nothing to notify.
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `document_table`");
        List list = DocumentWalletDatabase_Impl.getCallbacksForDrop(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // This only forwards the create event; the tables themselves are built in createAllTables.
        List list = DocumentWalletDatabase_Impl.getCallbacksForCreate(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        DocumentWalletDatabase_Impl documentWalletDatabase_Impl = this.database;
        // The connection is stored and invalidation tracking is set up before the open callbacks
        // run, so a callback that queries the database finds both in place.
        DocumentWalletDatabase_Impl.setOpenDatabase(documentWalletDatabase_Impl, supportSQLiteDatabase);
        documentWalletDatabase_Impl.internalInitInvalidationTracker(supportSQLiteDatabase);
        List list = DocumentWalletDatabase_Impl.getCallbacksForOpen(documentWalletDatabase_Impl);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Room's FTS sync triggers are removed before a migration runs, and onPostMigrate adds
        // nothing afterwards.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The arguments to TableInfo.Column are name, type, notNull, primaryKeyPosition, default
        // and createdFrom. Only documentType has position 1, making it the single-column key, and
        // only id and documentType are notNull, matching the CREATE TABLE.
        HashMap<String, TableInfo.Column> hashMap = new HashMap<>(14);
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        hashMap.put("pageOneUrl", new TableInfo.Column("pageOneUrl", "TEXT", false, 0, null, 1));
        hashMap.put("pageTwoUrl", new TableInfo.Column("pageTwoUrl", "TEXT", false, 0, null, 1));
        hashMap.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", false, 0, null, 1));
        hashMap.put("documentFormat", new TableInfo.Column("documentFormat", "TEXT", false, 0, null, 1));
        hashMap.put("documentType", new TableInfo.Column("documentType", "INTEGER", true, 1, null, 1));
        hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        hashMap.put("uploadedOn", new TableInfo.Column("uploadedOn", "TEXT", false, 0, null, 1));
        hashMap.put("docPageOneType", new TableInfo.Column("docPageOneType", "TEXT", false, 0, null, 1));
        hashMap.put("docPageTwoType", new TableInfo.Column("docPageTwoType", "TEXT", false, 0, null, 1));
        hashMap.put("imageResponseOne", new TableInfo.Column("imageResponseOne", "TEXT", false, 0, null, 1));
        hashMap.put("imageResponseTwo", new TableInfo.Column("imageResponseTwo", "TEXT", false, 0, null, 1));
        hashMap.put("pageOneLastModified", new TableInfo.Column("pageOneLastModified", "TEXT", false, 0, null, 1));
        hashMap.put("pageTwoLastModified", new TableInfo.Column("pageTwoLastModified", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> hashSet = new HashSet(0);
        HashSet<TableInfo.Index> hashSet2 = new HashSet(1);
        // This must match the index built in createAllTables by name, uniqueness, column and
        // order.
        hashSet2.add(new TableInfo.Index("index_document_table_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        TableInfo tableInfo = new TableInfo("document_table", hashMap, hashSet, hashSet2);
        TableInfo tableInfoRead = TableInfo.read(supportSQLiteDatabase, "document_table");
        // TableInfo equality compares columns, foreign keys and indices, so an added, retyped or
        // re-keyed column in the live table gives an invalid result.
        if (tableInfo.equals(tableInfoRead)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        // The failure message holds both the expected and the found table descriptions, so the
        // mismatch can be read directly.
        return new RoomOpenHelper.ValidationResult(false, "document_table(com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel).\n Expected:\n" + String.valueOf(tableInfo) + "\n Found:\n" + String.valueOf(tableInfoRead));
    }
}
