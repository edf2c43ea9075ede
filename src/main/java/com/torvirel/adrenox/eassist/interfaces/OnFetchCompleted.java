package com.torvirel.adrenox.eassist.interfaces;

import com.torvirel.adrenox.eassist.model.Contacts;

import java.util.ArrayList;

/**
 * {@link OnFetchCompleted} helps to communicate with the background task and
 * fetch once the contacts are fetched
 */
public interface OnFetchCompleted {
     /**
      * Receives the full list of contacts once the background fetch has finished.
      */
     void onFetchComplete(ArrayList<Contacts> contacts);
}
