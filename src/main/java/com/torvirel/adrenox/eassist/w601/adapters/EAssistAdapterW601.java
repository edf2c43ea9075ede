/*
 * Lists emergency contacts as rows showing each contact's name and mobile number. Row clicks are
 * handed to AdapterClickListener together with the adapter, the item and its position. The
 * background colour of each row depends on the phone model. removeItem changes the shared list and
 * notifies RecyclerView of that single removal.
 */
package com.torvirel.adrenox.eassist.w601.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.thrillophilia.adapters.AdapterClickListener;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.eassist.interfaces.OnContactSelectListener;
import com.torvirel.adrenox.eassist.model.EAssistData;

import java.util.List;

public class EAssistAdapterW601 extends RecyclerView.Adapter<EAssistAdapterW601.EAssistViewHolder> {

    /**
     * The list is raw-typed. getData returns this same object, so a caller's changes to it are
     * shown in the adapter.
     */
    public final List items;
    public OnContactSelectListener listener;

    public  EAssistAdapterW601(List<EAssistData> mFeeds) {
        this.items = mFeeds;
    }

    public List<EAssistData> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * The list must be mutable and i must be in range, or List.remove throws. Only position i is
     * reported as removed.
     */
    public void removeItem(int i) {
        items.remove(i);
        notifyItemRemoved(i);
    }

    @NonNull
    @Override
    public EAssistViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = AlertViewHelper.inflateLayout(viewGroup, R.layout.emergency_contact_list_row, viewGroup, false);
        return new EAssistViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull EAssistViewHolder eAssistViewHolder, int i) {
        // The background is set on every bind because holders are recycled and may carry another
        // row's colour.
        if (Util.isS237Model()){
            eAssistViewHolder.layout.setBackgroundResource(R.color.transparent);
        }else {
            eAssistViewHolder.layout.setBackgroundResource(R.color.black);
        }
        EAssistData eAssistData = (EAssistData) this.items.get(i);
        // For a null item the texts are not updated, so the recycled row keeps its old name and
        // number.
        if (eAssistData != null) {
            eAssistViewHolder.nameView.setText(eAssistData.getEmergencyContactName());
            // getEmergencyIdentity() is used without a null check, so it must return a value for
            // every non-null item.
            String contactMobile = eAssistData.getEmergencyIdentity().getEmergencyContactMobile();
            eAssistViewHolder.numberView.setText(contactMobile);
        }
        // Mode 1 tells AdapterClickListener this is an emergency-contact row. The listener is
        // attached even when the item is null.
        eAssistViewHolder.itemView.setOnClickListener(new AdapterClickListener(this, (Object) eAssistData, i, 1));
    }

    public class EAssistViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView numberView;
        public final ConstraintLayout layout;

        public EAssistViewHolder(@NonNull View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.tv_ea_name);
            this.numberView = (TextView) view.findViewById(R.id.tv_ea_cno);
            layout = view.findViewById(R.id.layout_contact_view);
        }
    }

    public void setListener(OnContactSelectListener onContactSelectListener) {
        this.listener = onContactSelectListener;
    }
}
