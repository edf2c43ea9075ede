/*
 * RecyclerView adapter that shows one data-bound row per FetchDataModel. Each row also gets the
 * fragment as its presenter and a click listener on its add button. The add button is enabled only
 * while every earlier row has a non-null URL, so images can be added only in order. Replacing the
 * list refreshes every row.
 */
package com.torvirel.adrenox.screensaver.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.databinding.LayoutDssImgViewBinding;
import com.torvirel.adrenox.routeandplace.fragment.ActionClickListener;
import com.torvirel.adrenox.screensaver.fragments.DSSHomeFragment;
import com.torvirel.adrenox.screensaver.model.FetchDataModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DSSImageAdapter extends RecyclerView.Adapter<DSSImageViewHolder> {

    /**
     * Owned by the adapter. setDssImageModelList copies the caller's items into it, so later
     * changes to the caller's list are not seen.
     */
    public final ArrayList<FetchDataModel> dataModels = new ArrayList<>();

    public final DSSHomeFragment fragment;

    public DSSImageAdapter(@NotNull DSSHomeFragment presenter) {
        this.fragment = presenter;
    }

    @NonNull
    @Override
    public DSSImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutDssImgViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_dss_img_view,
                parent,
                false
        );
        DSSImageViewHolder holder = new DSSImageViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DSSImageViewHolder holder, int position) {
        FetchDataModel dataModel = dataModels.get(position);
        holder.binding.setDssimage(dataModel);
        LayoutDssImgViewBinding binding = holder.binding;
        binding.setPresenter(fragment);
        // A new listener is created on each bind, tied to this adapter with the fixed argument 3.
        binding.dssAddImage.setOnClickListener(new ActionClickListener(this, 3));
        // The add button stays enabled up to the first item without an image
        boolean rowAddEnabled = true;
        // Only null counts as missing here, not an empty string. For URLs [a, null, c], rows 0 and
        // 1 are enabled and row 2 is disabled. The scan costs one pass over the earlier rows per
        // bind.
        for (int i = 0; i < position; i++) {
            if (dataModels.get(i).getPreSignedUrl() == null) {
                rowAddEnabled = false;
                break;
            }
        }
        if (rowAddEnabled) {
            binding.dssAddImage.setImageResource(R.drawable.ic_btn_add_blue);
            binding.dssAddImage.setEnabled(true);
        } else {
            binding.dssAddImage.setImageResource(R.drawable.ic_dss_add);
            binding.dssAddImage.setEnabled(false);
        }
    }

    @Override
    public int getItemCount() {
        return dataModels.size();
    }

    public void setDssImageModelList(List<FetchDataModel> dataModels) {
        this.dataModels.clear();
        this.dataModels.addAll(dataModels);
        // A full refresh is needed because a row's add-button state depends on all rows before it.
        // A change to one item can therefore alter every later row.
        notifyDataSetChanged();
    }


}
