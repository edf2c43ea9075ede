/*
 * Declares the Room queries on document_table. Each row holds a documentType, an expiry date and
 * up to two pages, each with its own URL, type, stored response and last-modified value. The
 * custom UPDATE, DELETE-by-type and single-row SELECT queries pick rows by documentType. The
 * UPDATE queries either fill one page slot, clear page two, move page two into page one, or clear
 * both slots. getDocumentWallet is the observable list that the repository caches.
 */
package com.torvirel.adrenox.documentwallet.room.roomdao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;

import java.util.List;

@Dao
public interface DocumentDAO {
    /**
     * A row that conflicts on a key is replaced rather than raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MyDocumentWalletDataModel myDocumentWalletDataModel);

    /**
     * Returns how many rows were removed: 0 if no row matched.
     */
    @Delete
    int deleteDocument(MyDocumentWalletDataModel myDocumentWalletDataModel);

    @Query("DELETE FROM document_table")
    void deleteAll();



    /**
     * Returns 0 when no row has this type, so callers can treat a value above 0 as "exists".
     */
    @Query("SELECT COUNT(documentType) FROM document_table where documentType = :documentType")
    int checkRowExists(int documentType);

    @Query("SELECT * from document_table ORDER BY documentType ASC")
    LiveData<List<MyDocumentWalletDataModel>> getDocumentWallet();

    @Update
    public void updateDocument(MyDocumentWalletDataModel myDocumentWalletDataModel);





    @Query("UPDATE document_table set pageOneUrl = :pageOneUrl,expiryDate = :expiryDate,docPageOneType = :docPageOneType,imageResponseOne = :imageResponseOne, pageOneLastModified = :pageOneLastModified where documentType = :documentType")
    int updatePageOne(String pageOneUrl,String expiryDate,String docPageOneType,String imageResponseOne,int pageOneLastModified,String documentType);

    @Query("UPDATE document_table set pageTwoUrl = :pageTwoUrl,expiryDate = :expiryDate,docPageTwoType = :docPageTwoType,imageResponseTwo =:imageResponseTwo,pageTwoLastModified =:pageTwoLastModified where documentType = :documentType")
    int updatePageTwo(String pageTwoUrl, String expiryDate, String docPageTwoType,String imageResponseTwo,int pageTwoLastModified,String documentType);

    /**
     * Writes page one and clears every page-two column in a single statement.
     */
    @Query("UPDATE document_table set pageOneUrl = :pageOneUrl,pageTwoUrl = null,expiryDate = :expiryDate,docPageOneType = :docPageOneType,imageResponseOne = :imageResponseOne, pageOneLastModified = :pageOneLastModified ,docPageTwoType = null,imageResponseTwo = null,pageTwoLastModified = null where documentType = :documentType")
    int updatePages(String pageOneUrl, String expiryDate, String docPageOneType,String imageResponseOne,int pageOneLastModified,String documentType);

    /**
     * Keeps only the row and its new expiry date, emptying both page slots.
     */
    @Query("UPDATE document_table set pageOneUrl = null,pageTwoUrl = null,expiryDate = :expiryDate,docPageOneType = null,imageResponseOne = null, pageOneLastModified = null ,docPageTwoType = null,imageResponseTwo = null,pageTwoLastModified = null where documentType = :documentType")
    int updateWithoutPages(String expiryDate, int documentType);

    @Query("UPDATE document_table set expiryDate = :expiryDate where documentType = :documentType")
    void updatewithDocumentQuery(String expiryDate, int documentType);

    /**
     * SQLite evaluates every right-hand side against the row's values from before the update, so
     * page one receives the old page-two values even though page two is set to null in the same
     * statement.
     */
    @Query("UPDATE document_table set pageOneUrl = pageTwoUrl,expiryDate = :expiryDate,docPageOneType = docPageTwoType,imageResponseOne = imageResponseTwo, pageOneLastModified = pageTwoLastModified , pageTwoUrl = null,docPageTwoType = null,imageResponseTwo = null,pageTwoLastModified = null where documentType = :documentType")
    void updatewithCopyDocument(String expiryDate, Integer documentType);



    @Query("UPDATE document_table set pageTwoUrl = null,expiryDate = :expiryDate,docPageTwoType = null,imageResponseTwo = null,pageTwoLastModified = null where documentType = :documentType")
    void updatewithRemoveDocument(String expiryDate, Integer documentType);


    @Query("delete from document_table where documentType = :documentType ")
    int deleteDocmentType(int documentType);

    @Query("DELETE FROM document_table")
    int deleteAllData();

    /**
     * Room returns null when no row has this type.
     */
    @Query("SELECT * from document_table where documentType= :documentType")
    MyDocumentWalletDataModel selectColumn(int documentType);
}
