/*
 * Receives a user switch toggle: the first int is 1 when switched on and 0 when off, and the last
 * int is the row index.
 */
package com.torvirel.adrenox.common.personalization.interfaces;

import com.torvirel.adrenox.common.personalization.model.ConfigurePreferenceModel;

public interface OnPerefernceSwitchClickListner {

    public void onPreferenceStatusEnableDisable(int isEnable, ConfigurePreferenceModel item, int position);

}
