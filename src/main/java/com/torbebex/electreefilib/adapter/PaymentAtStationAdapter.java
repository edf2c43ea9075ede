/*
 * Lists charging station operators, one row per entry showing the operator's display name and
 * mobile number. A click on the number is handled by a DialOperatorClickListener created for that
 * row's position. The adapter reads the list it is given directly, so later changes to that list
 * must be followed by a notify call. Fonts are set once per holder when rows are created, not on
 * each bind. The constructor, onCreateViewHolder and onBindViewHolder all read
 * UserDetails.SdkTheme, so it must be non-null before the adapter is used.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.CSOperatorDetails;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.ArrayList;
import java.util.List;

public class PaymentAtStationAdapter extends RecyclerView.Adapter<PaymentAtStationAdapter.ViewHolder> {

    public final Context context;
    public final List<CSOperatorDetails> items;

    public PaymentAtStationAdapter(Context context, List<CSOperatorDetails> items) {
        new ArrayList<>();
        this.context = context;
        this.items = items;
        if (UserDetails.SdkTheme.equalsIgnoreCase("Green")) {
            Drawable wrappedDrawable = DrawableCompat.wrap(AppCompatResources.getDrawable(context, R.drawable.ic_navigate_icon));
            DrawableCompat.setTint(wrappedDrawable, context.getResources().getColor(R.color.green));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {

        return (position == items.size() - 1) ? 0 : 0;
    }

    /**
     * Holder for one operator row. The view lookups and font setup run once per inflated view and
     * are reused across binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final TextView numberView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.cs_name);
            numberView = itemView.findViewById(R.id.cs_number);

            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, nameView, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, numberView, context);

        }
    }

    public class LoadingVH extends ViewHolder {

        public LoadingVH(View itemview) {
            super(itemview);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = null;
        layoutInflater = LayoutInflater.from(parent.getContext());
        View v;
        switch (viewType) {
            case 0:
                if (UserDetails.SdkTheme.equalsIgnoreCase("Green")) {
                    Drawable purpleDrawable = DrawableCompat.wrap(AppCompatResources.getDrawable(context, R.drawable.ic_navigate_icon));
                    DrawableCompat.setTint(purpleDrawable, context.getResources().getColor(R.color.green));
                }
                v = layoutInflater.inflate(R.layout.cs_operator_details_layout_resource, parent, false);
                viewHolder = new ViewHolder(v);
                break;
            case 1:
                v = layoutInflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                if (UserDetails.SdkTheme.equalsIgnoreCase("Green")) {
                    Drawable purpleDrawable = DrawableCompat.wrap(AppCompatResources.getDrawable(context, R.drawable.ic_navigate_icon));
                    DrawableCompat.setTint(purpleDrawable, context.getResources().getColor(R.color.green));
                }
                // items is read live, so the list must still contain this position at bind time.
                final CSOperatorDetails details = items.get(position);

                // setText with a null name leaves the TextView empty instead of throwing.
                holder.nameView.setText(details.getEmployeeDisplayName());


                String mobileNumber = details.getMobileNumber();

                holder.numberView.setText(mobileNumber);
                // A new listener is made on each bind so that the click carries the row's current
                // position. For example, a holder moved from row 2 to row 5 then passes 5.
                holder.numberView.setOnClickListener(new DialOperatorClickListener(this, position));
                break;
        }
    }


}
