/*
 * Supplies a RecyclerView with exactly two rows built from the car-selection row layout, each with
 * its arrow hidden, and reports row taps to the listener passed to the adapter. Binding sets
 * nothing, so each row shows whatever the layout itself holds.
 */
package com.torvirel.adrenox.common.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.interfaces.OnSubMenuItemClickListener;

public class SubMenuRecyclerAdapter extends RecyclerView.Adapter<SubMenuRecyclerAdapter.SubMenuRecyclerViewHolder> {

	public final OnSubMenuItemClickListener listener;

	public SubMenuRecyclerAdapter(OnSubMenuItemClickListener listener) {
		this.listener = listener;
	}

	@NonNull
	@Override
	public SubMenuRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Row views come from AlertViewHelper, and every holder gets the adapter's listener.
		View view = AlertViewHelper.inflateLayout(parent, R.layout.row_menu_car_selection, parent, false);
		SubMenuRecyclerViewHolder SubMenuRecyclerViewHolder = new SubMenuRecyclerViewHolder(view, listener);
		return SubMenuRecyclerViewHolder;
	}

	/**
	 * Nothing is set per position, so both rows look the same.
	 */
	@Override
	public void onBindViewHolder(@NonNull SubMenuRecyclerViewHolder holder, int position) {

	}

	@Override
	public int getItemCount() {
		// The row count is fixed at two and does not depend on any data.
		return 2;
	}

	public static class SubMenuRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public final OnSubMenuItemClickListener listener;

		public SubMenuRecyclerViewHolder(View itemView, OnSubMenuItemClickListener listener) {
			super(itemView);
			this.listener = listener;

			TextView textView_car_name = itemView.findViewById(R.id.txt_carname);
			TextView textView_car_no = itemView.findViewById(R.id.txt_carnumber);
			ImageView img_arrow = itemView.findViewById(R.id.img_arrow);
			// Holders are created once and then reused, so hiding the arrow here hides it on every
			// row.
			img_arrow.setVisibility(View.GONE);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			// Passes the holder's current adapter position, 0 or 1 here, or
			// RecyclerView.NO_POSITION if the holder is no longer bound.
			listener.onSubMenuItemCLick(getAdapterPosition());
		}
	}
}
