/*
 * RecyclerView adapter that shows participant profiles as data-bound cards on the leader screen,
 * with the leader activity as each card's presenter. Binding follows the same sequence as the
 * follower adapter: clear the pending Glide load and drawable, bind the participant and position,
 * then give type-3 entries the add-follower image and hide their type label. The static binding
 * adapter uses the same attribute name and the same Base64-to-circular-image loading as the
 * follower adapter's method.
 */
package com.torvirel.adrenox.followmycarortribe.adapter;

import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.databinding.LayoutProfileViewLeaderBinding;
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeLeaderActivity;
import com.torvirel.adrenox.followmycarortribe.models.Participant;

import java.util.List;

public class ProfileViewPagerLeaderAdapter extends RecyclerView.Adapter<ProfileViewPagerLeaderAdapter.ProfileVH> {

    public final FindMyTribeLeaderActivity presenter;
    /**
     * Raw list holding the caller's reference; elements are cast to Participant when bound.
     */
    public final List participants;

    @Override
    public void onBindViewHolder(@NonNull ProfileVH holder, int position) {

        Participant dataModel = (Participant) participants.get(position);
        // A null entry is skipped, so the recycled view keeps its earlier content.
        if (dataModel != null) {
            // Glide is taken from the item view's context, and the clear cancels any load still
            // pending on the image view.
            Glide.with(holder.itemView.getContext()).clear(holder.binding.ivUserimage);
            holder.binding.ivUserimage.setImageDrawable(null);
            // The bindings run immediately here, so the type-3 image set below is not replaced by
            // the bound image.
            holder.bindView(dataModel,position);

            // Type 3 shows the add-follower image with the type label hidden; other types show the
            // label.
            if (dataModel.getType() == 3) {
                holder.binding.ivUserimage.setImageResource(R.drawable.add_follower);
                holder.binding.tvUserType.setVisibility(View.GONE);
            }else {
                holder.binding.tvUserType.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public ProfileVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        LayoutProfileViewLeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                parent.getContext()), R.layout.layout_profile_view_leader, parent, false);
        // The presenter is set once per created view, not on each bind.
        binding.setPresenter(presenter);


        return new ProfileVH(binding);
    }

    public ProfileViewPagerLeaderAdapter(FindMyTribeLeaderActivity presenter, List<Participant> participants) {

        this.presenter = presenter;
        this.participants = participants;
    }

    @BindingAdapter("setFollowerProfileImage")
    public static void setFollowerProfileImage(ImageView imageView, String imgString) {
        // Null or empty strings leave the image view unchanged.
        if (imgString != null && !TextUtils.isEmpty(imgString)) {
            byte[] profileByte = Base64.decode(imgString, 0);

            // Skipping the memory cache and using no disk cache means each bind decodes the image
            // again.
            Glide.with(imageView.getContext())
                    .load(profileByte)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);


        }
    }


    @Override
    public int getItemCount() {
        return participants.size();
    }


    public class ProfileVH extends RecyclerView.ViewHolder {


        public final LayoutProfileViewLeaderBinding binding;

        public ProfileVH(LayoutProfileViewLeaderBinding binding) {
            super(binding.getRoot());

            this.binding = binding;


        }

        public void bindView(Participant dataModel,int position) {

            // The participant and position are bound together and applied immediately through
            // executePendingBindings.
            this.binding.setDataModel(dataModel);
            this.binding.setPosition(position);
            this.binding.executePendingBindings();


        }
    }

}
