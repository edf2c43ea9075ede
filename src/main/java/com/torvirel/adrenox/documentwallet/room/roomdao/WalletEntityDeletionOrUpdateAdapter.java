/*
 * Binds parameters for three fixed SQL statements, chosen by the kind passed to the constructor:
 * deleting a document row by its documentType, rewriting every column of a document row, or
 * deleting a location row by its time. Room compiles the text from createQuery and then calls bind
 * for each entity. The placeholder indices used in bind must therefore line up with the question
 * marks returned for the same kind. Because kind is final, one adapter instance always serves one
 * statement.
 */
package com.torvirel.adrenox.documentwallet.room.roomdao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;
import com.evtetro.sdk.traffic.db.ProbeLocation;

public final class WalletEntityDeletionOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        switch (kind) {
            case 0 -> {
                // Only documentType is bound, because it is the single placeholder of the delete
                // statement.
                MyDocumentWalletDataModel dataModel = (MyDocumentWalletDataModel) o;
                if (dataModel.getDocumentType() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long) dataModel.getDocumentType());
                }
            }
            case 1 -> {
                MyDocumentWalletDataModel dataModel2 = (MyDocumentWalletDataModel) o;
                // Indices 1 to 14 follow the SET column order of the update query. For example,
                // title is the seventh column after SET, so it is bound at index 7. The id value
                // is bound with no null check.
                stmt.bindLong(1, (long) dataModel2.getId());
                if (dataModel2.getPageOneUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, dataModel2.getPageOneUrl());
                }
                if (dataModel2.getPageTwoUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, dataModel2.getPageTwoUrl());
                }
                if (dataModel2.getExpiryDate() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, dataModel2.getExpiryDate());
                }
                if (dataModel2.getDocumentFormat() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, dataModel2.getDocumentFormat());
                }
                if (dataModel2.getDocumentType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, (long) dataModel2.getDocumentType());
                }
                if (dataModel2.getTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, dataModel2.getTitle());
                }
                if (dataModel2.getUploadedOn() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, dataModel2.getUploadedOn());
                }
                if (dataModel2.getDocPageOneType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, dataModel2.getDocPageOneType());
                }
                if (dataModel2.getDocPageTwoType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, dataModel2.getDocPageTwoType());
                }
                if (dataModel2.getImageResponseOne() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, dataModel2.getImageResponseOne());
                }
                if (dataModel2.getImageResponseTwo() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, dataModel2.getImageResponseTwo());
                }
                if (dataModel2.getPageOneLastModified() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, dataModel2.getPageOneLastModified());
                }
                if (dataModel2.getPageTwoLastModified() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, dataModel2.getPageTwoLastModified());
                }
                // Index 15 fills the WHERE clause with the same documentType written at index 6.
                // The statement therefore targets the row keyed by the object's current
                // documentType and rewrites that key with an unchanged value.
                if (dataModel2.getDocumentType() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, (long) dataModel2.getDocumentType());
                }
            }
            default -> {
                // Any kind other than 0 or 1 ends here and treats o as a ProbeLocation, binding
                // its time to the delete query's only placeholder.
                if (((ProbeLocation) o).getTime() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, ((ProbeLocation) o).getTime());
                }
            }
        }
    }

    // 0: delete document by type, 1: update document, otherwise: delete probe location by time
    public final int kind;

    /**
     * Any value of i other than 0 or 1 selects the location delete.
     */
    public WalletEntityDeletionOrUpdateAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        // The statements have 1, 15 and 1 placeholders, matching the highest index each bind
        // branch writes. UPDATE OR ABORT makes a constraint conflict abort the statement and undo
        // its changes.
        return switch (this.kind) {
            case 0 -> "DELETE FROM `document_table` WHERE `documentType` = ?";
            case 1 -> "UPDATE OR ABORT `document_table` SET `id` = ?,`pageOneUrl` = ?,`pageTwoUrl` = ?,`expiryDate` = ?,`documentFormat` = ?,`documentType` = ?,`title` = ?,`uploadedOn` = ?,`docPageOneType` = ?,`docPageTwoType` = ?,`imageResponseOne` = ?,`imageResponseTwo` = ?,`pageOneLastModified` = ?,`pageTwoLastModified` = ? WHERE `documentType` = ?";
            default -> "DELETE FROM `locations` WHERE `time` = ?";
        };
    }
}
