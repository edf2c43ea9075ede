package androidx.work.impl.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * One shared prepared statement for the app's DAOs; kind selects the SQL, which is the @Query of
 * the DAO method that uses it (DocumentDAO for 20 to 28, AlarmDao for 29) with each :name as ?.
 */
public final class DaoStatement extends SharedSQLiteStatement {
    // Selects which statement createQuery returns.
    public final int kind;

    public DaoStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 20:
                // DocumentDAO.updatewithCopyDocument: page two moves into page one.
                return "UPDATE document_table set pageOneUrl = pageTwoUrl,expiryDate = ?,docPageOneType = docPageTwoType,imageResponseOne = imageResponseTwo, pageOneLastModified = pageTwoLastModified , pageTwoUrl = null,docPageTwoType = null,imageResponseTwo = null,pageTwoLastModified = null where documentType = ?";
            case 21:
                // DocumentDAO.updatePages
                return "UPDATE document_table set pageOneUrl = ?,pageTwoUrl = null,expiryDate = ?,docPageOneType = ?,imageResponseOne = ?, pageOneLastModified = ? ,docPageTwoType = null,imageResponseTwo = null,pageTwoLastModified = null where documentType = ?";
            case 22:
                // DocumentDAO.updateWithoutPages
                return "UPDATE document_table set pageOneUrl = null,pageTwoUrl = null,expiryDate = ?,docPageOneType = null,imageResponseOne = null, pageOneLastModified = null ,docPageTwoType = null,imageResponseTwo = null,pageTwoLastModified = null where documentType = ?";
            case 23:
                // DocumentDAO.deleteAll and deleteAllData
                return "DELETE FROM document_table";
            case 24:
                // DocumentDAO.updatewithDocumentQuery
                return "UPDATE document_table set expiryDate = ? where documentType = ?";
            case 25:
                // DocumentDAO.updatePageTwo
                return "UPDATE document_table set pageTwoUrl = ?,expiryDate = ?,docPageTwoType = ?,imageResponseTwo =?,pageTwoLastModified =? where documentType = ?";
            case 26:
                // DocumentDAO.updatePageOne
                return "UPDATE document_table set pageOneUrl = ?,expiryDate = ?,docPageOneType = ?,imageResponseOne = ?, pageOneLastModified = ? where documentType = ?";
            case 27:
                // DocumentDAO.deleteDocmentType
                return "delete from document_table where documentType = ? ";
            case 28:
                // DocumentDAO.updatewithRemoveDocument: page two is cleared.
                return "UPDATE document_table set pageTwoUrl = null,expiryDate = ?,docPageTwoType = null,imageResponseTwo = null,pageTwoLastModified = null where documentType = ?";
            case 29:
                // AlarmDao.updateAlarmByJourneyId: alarm_time first, journey_id second.
                return "UPDATE alarm_table SET alarm_time = ? WHERE journey_id= ?";
            default:
                throw new IllegalArgumentException("No statement for kind " + kind);
        }
    }
}
