/*
 * Carries a filtered station list with its tag and status sets back to a map; both methods share
 * one signature, so only the method called marks the empty case.
 */
package com.torbebex.electreefilib.interfaces;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.models.ChargingStationInfoModel;

import java.util.HashSet;
import java.util.List;

@Keep
public interface UpdateMapFromFilterDialog {
    void updateMap(List<ChargingStationInfoModel> filteredStationsList, HashSet<String> tagSetList, HashSet<String> statusSetList);

    void updateEmptyMap(List<ChargingStationInfoModel> filteredStationsList, HashSet<String> tagSetList, HashSet<String> statusSetList);
}
