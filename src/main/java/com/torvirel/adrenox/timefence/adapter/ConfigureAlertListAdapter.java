/*
 * Shows a list of alert settings as rows with a title and an icon, taken by position from the
 * supplied list of ConfigureAlertModel. Each bind also reads a string flag from private shared
 * preferences. It shows a trailing arrow only on the row whose title equals the bedtime charge
 * reminder string, and only while that flag is set and not "N". Rows are inflated through
 * AlertViewHelper, and each holder gets one click listener when it is created.
 */
package com.torvirel.adrenox.timefence.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.interfaces.OnAlertConfigurationListener;
import com.torvirel.adrenox.routeandplace.fragment.ActionClickListener;
import com.torvirel.adrenox.timefence.models.ConfigureAlertModel;

import java.util.List;
import java.util.Objects;

public class ConfigureAlertListAdapter extends RecyclerView.Adapter<ConfigureAlertListAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder both read it, so changes to
     * the caller's list show once the adapter is notified.
     */
    public final List<ConfigureAlertModel> configureAlertModels;
    public final OnAlertConfigurationListener configureAlertInterface;
    /**
     * Used to open the preferences file on every bind.
     */
    public final Context context;


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        itemView = AlertViewHelper.inflateLayout( parent, R.layout.configure_alertlist_childview, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ConfigureAlertModel configureAlertModel = configureAlertModels.get(position);
        holder.nameView.setText(configureAlertModel.getTitle());
        holder.iconView.setImageResource(configureAlertModel.getIcons());

        // The enabled flag is read from preferences on every bind, so a change takes effect when
        // the row is bound again. The arrow is hidden first on every bind and shown only for the
        // enabled bed-time row.
        holder.arrowView.setVisibility(View.GONE);
        SharedPreferences sharedPreferences = context.getSharedPreferences("bed_time_charge_reminder",
                Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            String isConfigEnabled = sharedPreferences.getString("is_bed_time_charge_enabled", null);
            // A missing key (null) and "N" both count as off; any other stored value, for example
            // "Y", counts as on.
            if (isConfigEnabled != null && (!isConfigEnabled.equals("N"))) {
                // Compares the model title with the localized resource string, so the title must
                // match it exactly; Objects.equals gives false for a null title instead of
                // throwing.
                if (Objects.equals(configureAlertModel.getTitle(), holder.itemView.getResources().getString(R.string.bedtime_charge_reminder))) {
                    holder.arrowView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return configureAlertModels.size();
    }

    public ConfigureAlertListAdapter(Context context, List<ConfigureAlertModel> configureAlertModels, String waterTempUnit, String fuelUnit, String engineUnit, int eulerAngleUnit, OnAlertConfigurationListener configureAlertInterface) {
        this.context = context;
        this.configureAlertModels = configureAlertModels;
        this.configureAlertInterface = configureAlertInterface;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final ImageView iconView;
        public final ImageView arrowView;
        // the adapter this row belongs to, used by the row click
        public final ConfigureAlertListAdapter adapter = ConfigureAlertListAdapter.this;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.display_text);
            iconView = itemView.findViewById(R.id.image_holder);
            arrowView = itemView.findViewById(R.id.bed_time_reminder_arrow);
            // Set once per holder rather than on every bind, and given the holder instead of a
            // position.
            itemView.setOnClickListener(new ActionClickListener(this, 10));
        }
    }
}
