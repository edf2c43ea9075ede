package androidx.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvirel.adrenox.alerts.fragment.ConfigureSpeedAndIdleTimeFragment;
import com.torvirel.adrenox.alerts.response.AlertStatusData;
import com.torvirel.adrenox.earthview.adapters.CityListAdapter;
import com.torvirel.adrenox.earthview.adapters.PlaceListAdapter;
import com.torvirel.adrenox.fmcfmt.activity.FmcFmtLogsActivity;
import com.torvirel.adrenox.fmcfmt.adapter.FmcFmtLogsAdapter;
import com.torvirel.adrenox.timefence.adapter.ManageAlertListAdapter;
import com.torvirel.adrenox.tollchargeassist.adapter.BankHandleAdapter;
import com.torvirel.adrenox.tollchargeassist.model.Biller;

/**
 * Row click listener shared by several adapters (the app's own code, not navigation's): it keeps
 * the row's bound position, and kind selects what a click on that row does.
 */
public final class RowClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object adapter;

    public RowClickListener(int position, int kind, Object adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                CityListAdapter cityAdapter = (CityListAdapter) adapter;
                cityAdapter.listener.onItemClick(cityAdapter.cities.get(position).getCity(),
                        cityAdapter.cities.get(position).getPitStopCount());
                return;
            }
            case 4: {
                PlaceListAdapter placeAdapter = (PlaceListAdapter) adapter;
                placeAdapter.listener.OnPlaceClickListener(placeAdapter.places.get(position));
                return;
            }
            case 7:
                // ESAudioFilesAdapter's activate label: nothing in the app says what activating a
                // recorded file sends, and no screen creates this adapter.
                return;
            case 9: {
                // An ongoing journey opens its request details; only FmcFmtLogsActivity shows them.
                FmcFmtLogsAdapter logsAdapter = (FmcFmtLogsAdapter) adapter;
                if (logsAdapter.activity instanceof FmcFmtLogsActivity) {
                    ((FmcFmtLogsActivity) logsAdapter.activity).onLogItemClick(logsAdapter.logs.get(position));
                }
                return;
            }
            case 15: {
                // The threshold panel of an overspeed (type 1) or engine idle (type 2) alert opens
                // the threshold editor; it reports back through onSpeedAndEngineIdleTimeUpdate.
                ManageAlertListAdapter alertAdapter = (ManageAlertListAdapter) adapter;
                AlertStatusData alert = alertAdapter.alerts.get(position);
                ConfigureSpeedAndIdleTimeFragment fragment = ConfigureSpeedAndIdleTimeFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putInt("configureType", alert.getAlertType());
                bundle.putInt("configureValue", alert.getAlertThreshold());
                bundle.putInt("position", position);
                fragment.setArguments(bundle);
                fragment.show(((FragmentActivity) alertAdapter.activity).getSupportFragmentManager(), "ConfigureAlert");
                return;
            }
            case 16: {
                BankHandleAdapter bankAdapter = (BankHandleAdapter) adapter;
                bankAdapter.listener.onBankHandleSelect((Biller) bankAdapter.billers.get(position));
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
