/*
 * Each time the database opens, this callback runs the base open handling and then constructs a
 * PopulateDbAsync on the shared DocumentWalletDatabase instance.
 */
package com.torvirel.adrenox.documentwallet.room.roomdao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class WalletDatabasePopulateCallback extends RoomDatabase.Callback {
    @Override
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        super.onOpen(supportSQLiteDatabase);
        new DocumentWalletDatabase.PopulateDbAsync(DocumentWalletDatabase.INSTANCE);
    }
}
