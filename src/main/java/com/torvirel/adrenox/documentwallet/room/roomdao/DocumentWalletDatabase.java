/*
 * Declares the Room database that stores MyDocumentWalletDataModel rows at schema version 13 and
 * hands out one process-wide instance, built lazily on the first getDatabase call with a callback
 * attached.
 */
package com.torvirel.adrenox.documentwallet.room.roomdao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Database(entities = {MyDocumentWalletDataModel.class}, version = 13, exportSchema = false)
public abstract class DocumentWalletDatabase extends RoomDatabase {
    public abstract DocumentDAO documentDAO();

    // volatile lets the double-checked lock in getDatabase publish a fully built instance to other
    // threads.
    static volatile DocumentWalletDatabase INSTANCE;

    public static DocumentWalletDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (DocumentWalletDatabase.class) {
                if (INSTANCE == null) {
                    // Using the application context keeps the singleton from holding the caller's
                    // Context. With destructive fallback, a version change that has no migration
                    // drops the stored rows.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), DocumentWalletDatabase.class, "document_table")
                            .fallbackToDestructiveMigration()
                            .addCallback(sRoomDatabaseCallback)
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    private static final Callback sRoomDatabaseCallback =
            new WalletDatabasePopulateCallback();

    /**
     * Populate the database in a background thread
     */
    public static class PopulateDbAsync {

        /**
         * Each PopulateDbAsync owns its own single-thread executor, so its tasks run one at a time
         * in the order they were submitted.
         */
        public final ExecutorService executor = Executors.newSingleThreadExecutor();

        public PopulateDbAsync(DocumentWalletDatabase db) {
            // The returned DAO is dropped; on DocumentWalletDatabase_Impl the call still creates
            // the DAO if it does not exist yet.
            db.documentDAO();
        }

        public void populate() {
            com.google.android.datatransport.runtime.scheduling.jobscheduling.DatabaseSetupTask task =
                    new com.google.android.datatransport.runtime.scheduling.jobscheduling.DatabaseSetupTask(1);
            // Returns at once; the task runs later on the executor's thread.
            executor.execute(task);
        }
    }
}
