/*
 * Shows a list of StaticEContacts as rows with a name, a number and an icon. Row clicks are passed
 * to AdapterClickListener with mode 2, together with the adapter, the item and its position. The
 * listener field is set through setListener.
 */
package com.torvirel.adrenox.eassist.w601.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.thrillophilia.adapters.AdapterClickListener;
import com.torvirel.adrenox.eassist.interfaces.OnContactSelectListener;
import com.torvirel.adrenox.eassist.model.StaticEContacts;

import java.util.List;

public class SaticEContactsAdapterW601 extends RecyclerView.Adapter<SaticEContactsAdapterW601.MyViewHolder> {

    /**
     * Raw-typed list, and every element is cast to StaticEContacts when bound.
     */
    public final List items;
    public OnContactSelectListener listener;


    /**
     * Holds the name, number and icon views that are looked up once from
     * default_contact_childview.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final TextView numberView;
        public final ImageView iconView;

        public MyViewHolder(@NonNull View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.display_text_name);
            this.numberView = (TextView) view.findViewById(R.id.display_text_number);
            this.iconView = (ImageView) view.findViewById(R.id.image_holder);
        }
    }

    /**
     * Only the list is stored, as a reference and not a copy. The context argument is not kept.
     */
    public SaticEContactsAdapterW601(Context context, List<StaticEContacts> list) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = AlertViewHelper.inflateLayout(viewGroup, R.layout.default_contact_childview, viewGroup, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // There is no null check, so each element must be a non-null StaticEContacts.
        StaticEContacts staticEContacts = (StaticEContacts) this.items.get(i);
        myViewHolder.nameView.setText(staticEContacts.getName());
        myViewHolder.numberView.setText(staticEContacts.getNumber());
        // getIcons() must return a drawable resource id, because it is passed straight to
        // setImageResource.
        myViewHolder.iconView.setImageResource(staticEContacts.getIcons());
        // Mode 2 makes the shared AdapterClickListener treat this click as a static-contact
        // selection. The emergency-contact adapter passes mode 1 instead.
        myViewHolder.itemView.setOnClickListener(new AdapterClickListener(this, (Object) staticEContacts, i, 2));
    }

    /**
     * Stores the selection listener, which is public and may be null until this is called.
     */
    public void setListener(OnContactSelectListener onContactSelectListener) {
        this.listener = onContactSelectListener;
    }
}
