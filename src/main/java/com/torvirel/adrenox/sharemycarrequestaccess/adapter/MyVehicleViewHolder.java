/*
 * Holds the views of one vehicle row and turns taps on its select and add-user controls into
 * listener calls that carry the row's position. The constructor looks up every view once, so
 * binding in RAMyVehicleListAdapter can set them directly, and it registers the holder itself as
 * the click listener on three views. The listener is read from the adapter's addUserClickListener
 * field at tap time, so the adapter must be built with it before any tap arrives.
 */
package com.torvirel.adrenox.sharemycarrequestaccess.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.CircularImageView;

public final class MyVehicleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView carNameText;
    public final TextView regNumberText;
    public final TextView primSecText;
    public final TextView sharingWithText;
    public final TextView sharedUserCountText;
    public final CircularImageView secondaryUserOneImage;
    public final CircularImageView secondaryUserTwoImage;
    public final ImageView addUserIcon;
    public final TextView addUserText;
    public final ConstraintLayout selectedLayout;
    public final TextView selectText;
    public final ImageView arrowIcon;
    public final ImageView carImage;
    public final ConstraintLayout baseLayout;
    public final ConstraintLayout detailsLayout;
    /**
     * Owning adapter, kept so onClick can reach its addUserClickListener; the holder reads nothing
     * else from it.
     */
    public final RAMyVehicleListAdapter adapter;

    public MyVehicleViewHolder(RAMyVehicleListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        carNameText = view.findViewById(R.id.tv_my_vehicle_car_name);
        regNumberText = view.findViewById(R.id.tv_my_vehicle_car_reg_no);
        primSecText = view.findViewById(R.id.tv_my_vehicle_prim_sec);
        sharingWithText = view.findViewById(R.id.tv_my_vehicle_sharing_with);
        sharedUserCountText = view.findViewById(R.id.tv_my_vehicle_shared_user_count);
        secondaryUserOneImage = view.findViewById(R.id.cv_ra_secondary_user_one);
        secondaryUserTwoImage = view.findViewById(R.id.cv_ra_secondary_user_two);
        addUserIcon = view.findViewById(R.id.iv_my_vehicle_add_user);
        addUserText = view.findViewById(R.id.tv_my_vehicle_add_user);
        selectedLayout = view.findViewById(R.id.const_layout_my_vehicle_selected);
        selectText = view.findViewById(R.id.tv_my_vehicle_select);
        arrowIcon = view.findViewById(R.id.iv_my_vehicle_arrow);
        carImage = view.findViewById(R.id.iv_my_vehicle_car);
        baseLayout = view.findViewById(R.id.my_vehicle_list_base_layout);
        detailsLayout = view.findViewById(R.id.vehicle_details_layout);
        // Only these three views get this holder as their listener; the whole-row click is set
        // separately by the adapter on each bind.
        addUserIcon.setOnClickListener(this);
        addUserText.setOnClickListener(this);
        selectText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The position is asked for at tap time rather than stored at bind time, so it follows the
        // row if items were moved or removed after binding.
        if (v.getId() == R.id.tv_my_vehicle_select) {
            adapter.addUserClickListener.onVehicleSelect(getAdapterPosition());
        } else if (v.getId() == R.id.iv_my_vehicle_add_user || v.getId() == R.id.tv_my_vehicle_add_user) {
            adapter.addUserClickListener.onMyVehicleAddUserClick(getAdapterPosition());
        }
    }
}
