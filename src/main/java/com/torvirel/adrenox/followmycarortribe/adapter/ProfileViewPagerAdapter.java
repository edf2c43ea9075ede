/*
 * RecyclerView adapter that shows participant profiles as data-bound cards, with the follower
 * activity set as each card's presenter. On bind it clears any image left on the recycled view,
 * pushes the participant and position into the binding, and then overrides the image and type
 * label for type-3 entries. The static binding adapter decodes a Base64 string and loads it with
 * Glide as a circular image, with no memory or disk caching.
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
import com.torvirel.adrenox.databinding.LayoutProfileViewBinding;
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeFollowerActivity;
import com.torvirel.adrenox.followmycarortribe.models.Participant;

import java.util.List;

public class ProfileViewPagerAdapter extends RecyclerView.Adapter<ProfileViewPagerAdapter.ProfileVH> {

    public final FindMyTribeFollowerActivity presenter;
    /**
     * Raw list holding the caller's reference; each element is cast to Participant in
     * onBindViewHolder.
     */
    public final List participants;

    @Override
    public void onBindViewHolder(@NonNull ProfileVH holder, int position) {

        Participant dataModel = (Participant) participants.get(position);
        // A null entry skips all the steps below, so the recycled view keeps the previous row's
        // content.
        if (dataModel != null) {
            // Cancels any Glide load still pending on this view, so an earlier participant's image
            // cannot arrive after rebinding.
            Glide.with(holder.binding.ivUserimage.getContext()).clear(holder.binding.ivUserimage);
            holder.binding.ivUserimage.setImageDrawable(null);
            // bindView runs the pending bindings at once, so the bound image is set before the
            // type-3 image below replaces it.
            holder.bindView(dataModel,position);

            // Type 3 is drawn as the add-follower card. In the other branch the image is left to
            // the binding; it is cleared before binding, so a recycled view does not keep the add
            // icon.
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


        LayoutProfileViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                parent.getContext()), R.layout.layout_profile_view, parent, false);
        // Set once when the view is created, not on each bind, because the presenter is the same
        // for every card.
        binding.setPresenter(presenter);


        return new ProfileVH(binding);
    }

    public ProfileViewPagerAdapter(FindMyTribeFollowerActivity presenter, List<Participant> participants) {

        this.presenter = presenter;
        this.participants = participants;
    }

    @BindingAdapter("setFollowerProfileImage")
    public static void setFollowerProfileImage(ImageView imageView, String imgString) {
        // A null or empty string leaves the view as it is, which after onBindViewHolder means no
        // image.
        if (imgString != null && !TextUtils.isEmpty(imgString)) {
            // Flag 0 is Base64.DEFAULT; Android's decoder throws IllegalArgumentException on
            // malformed input.
            byte[] profileByte = Base64.decode(imgString, 0);

            // Without memory or disk caching, each bind decodes the bytes again. The image is
            // center-cropped first and then cut into a circle.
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


        public final LayoutProfileViewBinding binding;

        public ProfileVH(LayoutProfileViewBinding binding) {
            super(binding.getRoot());

            this.binding = binding;


        }

        /**
         * executePendingBindings applies the new model now instead of on the next frame, so
         * onBindViewHolder can safely override views right after this call.
         */
        public void bindView(Participant dataModel,int position) {

            this.binding.setDataModel(dataModel);
            this.binding.setPosition(position);
            this.binding.executePendingBindings();


        }
    }
}
