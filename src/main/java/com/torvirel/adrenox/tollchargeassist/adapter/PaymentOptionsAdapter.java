/*
 * Lists payment apps by package name, showing each app's label and, for three recognised packages,
 * a bundled logo. The selected row, tracked by selectedPosition and changed by
 * PaymentOptionClickListener, gets a check icon and a highlighted background. Every bind attaches
 * a fresh click listener carrying its row position and holder.
 */
package com.torvirel.adrenox.tollchargeassist.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnPaymentOptionSelected;

import java.util.ArrayList;

public class PaymentOptionsAdapter extends RecyclerView.Adapter<PaymentOptionsAdapter.ViewHolder> {
    public final Context context;
    /**
     * Raw list of package name strings. Entries are cast to String on bind and on click.
     */
    public final ArrayList packageNames;
    public final OnPaymentOptionSelected listener;
    /**
     * Starts at 0, so the first package is shown as selected before any tap, though the listener
     * is not told about it.
     */
    public int selectedPosition = 0;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.item_payment_options, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (packageNames != null && packageNames.size() > 0) {
            holder.appNameView.setText(getAppNameFromPkgName(context, (String) packageNames.get(position)));
            // Package names are compared ignoring case. A package outside these three gets no icon
            // set here.
            if (((String) packageNames.get(position)).equalsIgnoreCase("com.phonepe.app")) {
                holder.appIconView.setImageDrawable(context.getDrawable(R.drawable.ic_phonepe_logo));
            } else if (((String) packageNames.get(position)).equalsIgnoreCase("net.one97.paytm")) {
                holder.appIconView.setImageDrawable(context.getDrawable(R.drawable.ic_paytm));
            } else if (((String) packageNames.get(position)).equalsIgnoreCase("com.google.android.apps.nbu.paisa.user")) {
                holder.appIconView.setImageDrawable(context.getDrawable(R.drawable.ic_google_pay_logo));
            }

            if (selectedPosition == position) {
                holder.selectedIconView.setVisibility(View.VISIBLE);
                // Selected rows are not re-enabled here. After a tap, the chosen row stays
                // unclickable until another row is picked and it rebinds as unselected.
                holder.backgroundView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_app_selected_back_ground));
            } else {
                holder.selectedIconView.setVisibility(View.GONE);
                holder.backgroundView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_app_unselected_back_ground));
                holder.itemView.setClickable(true);
                holder.itemView.setEnabled(true);
            }
            // A new listener is made on each bind so the captured position matches the row's
            // current position.
            holder.itemView.setOnClickListener(new PaymentOptionClickListener(this, position, holder));
        }

    }

    /**
     * Looks up the label the package manager reports for the installed package. A package that is
     * not installed yields an empty string, which then shows as a blank app name.
     */
    public static String getAppNameFromPkgName(Context context, String Packagename) {
        try {
            PackageManager packageManager = context.getPackageManager();
            return (String) packageManager.getApplicationLabel(
                    packageManager.getApplicationInfo(Packagename, PackageManager.GET_META_DATA));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return packageNames != null ? packageNames.size() : 0;
    }

    public PaymentOptionsAdapter(Context context, ArrayList<String> packageNames, OnPaymentOptionSelected listener) {
        this.context = context;
        this.packageNames = packageNames;
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView appNameView;
        public final ImageView appIconView;
        public final ImageView selectedIconView;
        public final ConstraintLayout backgroundView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            appNameView = itemView.findViewById(R.id.tv_app_name);
            appIconView = itemView.findViewById(R.id.iv_app_icon);
            selectedIconView = itemView.findViewById(R.id.iv_app_selected);
            backgroundView = itemView.findViewById(R.id.iv_back_ground);
        }
    }

}
