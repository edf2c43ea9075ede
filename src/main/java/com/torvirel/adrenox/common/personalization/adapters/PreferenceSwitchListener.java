/*
 * Turns a row switch's checked change into a call on the adapter's switchListener. It passes 1 for
 * checked or 0 for unchecked, with the row model and the row index captured when the row was
 * bound. Changes made while the switch is not pressed are ignored, which filters out setChecked
 * calls during binding.
 */
package com.torvirel.adrenox.common.personalization.adapters;

import android.widget.CompoundButton;

import com.torvirel.adrenox.common.personalization.model.ConfigurePreferenceModel;

public final class PreferenceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PersonalizationPreferenceAdapter adapter;
    public final PersonalizationPreferenceAdapter.MyViewHolder holder;
    public final ConfigurePreferenceModel model;
    /**
     * Row index captured at bind time; it changes only when the adapter binds the holder again and
     * attaches a new listener.
     */
    public final int position;

    public PreferenceSwitchListener(PersonalizationPreferenceAdapter adapter, PersonalizationPreferenceAdapter.MyViewHolder holder, ConfigurePreferenceModel model, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        try {
            // Only react to toggles made by the user, not to programmatic changes
            if (this.holder.switchView.isPressed()) {
                int itemPosition = this.position;
                ConfigurePreferenceModel itemModel = this.model;
                PersonalizationPreferenceAdapter ownerAdapter = this.adapter;

                if (isChecked) {
                    ownerAdapter.switchListener.onPreferenceStatusEnableDisable(1, itemModel, itemPosition);
                } else {
                    ownerAdapter.switchListener.onPreferenceStatusEnableDisable(0, itemModel, itemPosition);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }
}
