/*
 * Binds each ConfigurePreferenceModel to a row showing a title, an icon and a switch. Each row
 * gets a PreferenceSwitchListener that reports user toggles to switchListener. The adapter keeps
 * the list object it is given, so that list's size and order decide the rows.
 */
package com.torvirel.adrenox.common.personalization.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.personalization.interfaces.OnPerefernceSwitchClickListner;
import com.torvirel.adrenox.common.personalization.model.ConfigurePreferenceModel;

import java.util.List;

public class PersonalizationPreferenceAdapter extends RecyclerView.Adapter<PersonalizationPreferenceAdapter.MyViewHolder> {


    /**
     * A raw List; onBindViewHolder casts each element to ConfigurePreferenceModel, so it may hold
     * only those.
     */
    public final List models;

    /**
     * PreferenceSwitchListener calls this with 1 or 0, the row's model and the row index.
     */
    public final OnPerefernceSwitchClickListner switchListener;

    public PersonalizationPreferenceAdapter(Context context, List<ConfigurePreferenceModel> models, OnPerefernceSwitchClickListner switchClickListner) {
        this.models = models;
        this.switchListener = switchClickListner;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = AlertViewHelper.inflateLayout(parent, R.layout.layout_personalization_pref_view, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonalizationPreferenceAdapter.MyViewHolder holder, int position) {
        ConfigurePreferenceModel model = (ConfigurePreferenceModel) models.get(position);
        holder.textView.setText(model.getTitle());

        // setChecked runs while the listener from this holder's previous binding is still
        // attached. That listener acts only while the switch is pressed, so this programmatic
        // change is not reported.
        boolean status = model.isStatus();
        holder.switchView.setChecked(status);

        holder.imageView.setImageResource(model.getIcons());


        // The old listener is cleared, then a new one is attached that captures this row's model
        // and position, so a recycled holder reports the row it now shows.
        holder.switchView.setOnCheckedChangeListener(null);
        holder.switchView.setOnCheckedChangeListener(new PreferenceSwitchListener(this, holder, model, position));

    }

    @Override
    public int getItemCount() {

        return models.size();
    }


    /**
     * Looks up the row's three views once, so that binding does not search the layout each time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;
        public final Switch switchView;
        public final ImageView imageView;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_pref_name);
            switchView = itemView.findViewById(R.id.switch_pref);
            imageView = itemView.findViewById(R.id.iv_pref_icon);

        }


    }


}
