/*
 * Receives auto-suggest location results for RepeatTodoFragment and either fills its list with the
 * suggested locations or shows the shared error dialog.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.autosuggest.model.AutoSuggestAtlasResponse;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;

import java.util.ArrayList;

public final class RepeatTodoLocationCallback implements OnResponseCallback<AutoSuggestAtlasResponse> {
   final RepeatTodoFragment fragment;

   public RepeatTodoLocationCallback(RepeatTodoFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onSuccess(AutoSuggestAtlasResponse response) {
      // A null response or a null location list goes to the error dialog.
      if (response != null && response.getSuggestedLocations() != null) {
         ArrayList<ELocation> suggestedLocations = response.getSuggestedLocations();
         // An empty list takes neither branch, so the list is not refilled and no error appears.
         if (suggestedLocations != null && suggestedLocations.size() > 0) {
            this.fragment.setDataToRecyclerView(suggestedLocations);
         }
      } else {
         this.fragment.showCommonErrorDialog();
      }

   }

   @Override
   public void onError(int code, String message) {
   }
}
