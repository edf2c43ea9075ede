/*
 * Gson model of a reply that holds the wallet's documents; the list stays null when the JSON has
 * no "documents" key.
 */
package com.torvirel.adrenox.documentwallet.models.datamodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The documents of the user's wallet.
 */
public class MyDocumentWalletModel {

    @SerializedName("documents")
    @Expose
    private List<MyDocumentWalletDataModel> documents;

    public List<MyDocumentWalletDataModel> getDocuments() {
        return documents;
    }
}
