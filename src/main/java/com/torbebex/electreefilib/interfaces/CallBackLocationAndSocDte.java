/*
 * Exposes state-of-charge and location values as observable LiveData, each wrapped in an
 * ElectreeFiResource of String.
 */
package com.torbebex.electreefilib.interfaces;

import androidx.lifecycle.LiveData;

import com.torbebex.electreefilib.utils.ElectreeFiResource;

public interface CallBackLocationAndSocDte {
    LiveData<ElectreeFiResource<String>> getSocDte();

    LiveData<ElectreeFiResource<String>> getLocation();
}
