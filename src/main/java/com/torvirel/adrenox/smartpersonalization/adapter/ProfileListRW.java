/*
 * Shows smart personalization profiles in a RecyclerView, one data-bound row per
 * SmartPersonalizationDM. Each row binding gets the activity as presenter and the lifecycle owner
 * when it is created, and the profile model when it is bound. updateListView replaces the whole
 * list and redraws every row. The static binding adapters format the image, user type label and
 * button state for each row.
 */
package com.torvirel.adrenox.smartpersonalization.adapter;

import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.databinding.SmartPersonalisationChildBinding;
import com.torvirel.adrenox.smartpersonalization.activities.SmartPersonalizationActivity;
import com.torvirel.adrenox.smartpersonalization.models.SmartPersonalizationDM;

import java.util.ArrayList;
import java.util.List;

public class ProfileListRW extends RecyclerView.Adapter<ProfileViewHolder> {
    /**
     * Backing list for the rows; only updateListView changes it, and getItemCount and
     * onBindViewHolder read it by position.
     */
    public final ArrayList<SmartPersonalizationDM> items = new ArrayList<>();

    public final SmartPersonalizationActivity activity;
    public final LifecycleOwner lifecycleOwner;

    public ProfileListRW(SmartPersonalizationActivity activity, LifecycleOwner lifecycleOwner) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
    }

    @NonNull
    @Override
    public ProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        SmartPersonalisationChildBinding binding = SmartPersonalisationChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setPresenter(activity);
        binding.setLifecycleOwner(lifecycleOwner);
        ProfileViewHolder holder = new ProfileViewHolder(binding.getRoot());
        // The holder is built from the root view alone, so the binding is stored on it here;
        // onBindViewHolder depends on this field not being null.
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileViewHolder holder, int position) {
        SmartPersonalizationDM dataModel = items.get(position);
        if (dataModel != null) {
            // A null entry is skipped, so a recycled holder keeps whatever profile it showed last.
            holder.binding.setProfileDetails(dataModel);
            // Applies the new profile at once rather than on the next frame, so the row is not
            // measured or drawn with stale values.
            holder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void updateListView(List<SmartPersonalizationDM> dataModels) {
        // A null list clears the adapter. Otherwise the elements are copied into items, so later
        // changes to the caller's list do not reach the adapter.
        items.clear();
        if (dataModels != null) {
            items.addAll(dataModels);
        }
        notifyDataSetChanged();
    }

    @BindingAdapter("setProfileImage")
    public static void setProfileImage(ImageView imageView, String userImage) {
        // Null or empty text shows the placeholder drawable. Any other text is taken as Base64
        // image bytes, and Base64.decode throws IllegalArgumentException on malformed input.
        if (TextUtils.isEmpty(userImage)) {
            imageView.setImageResource(R.drawable.ic_dummy_image);
        } else {
            // Memory and disk caching are both off, so each bind decodes and loads the bytes
            // again. The image is center-cropped and then clipped to a circle.
            Glide.with(imageView.getContext())
                    .load(Base64.decode(userImage, Base64.DEFAULT))
                    .skipMemoryCache(true)
                    .centerCrop()
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        }
    }

    @BindingAdapter("setProfileType")
    public static void setProfileType(TextView textView, int userType) {
        // 1 gives the primary label, 2 the secondary label, and any other value clears the text.
        switch (userType) {
            case 1:
                textView.setText(R.string.primary_user);
                break;
            case 2:
                textView.setText(R.string.secondary_user);
                break;
            default:
                textView.setText("");
                break;
        }
    }

    @BindingAdapter("setButtonStatus")
    public static void setButtonStatus(Button buttonView, int linkedWith) {
        // Only a linkedWith of 2 disables the button and dims it to half opacity. Every other
        // value enables it at full opacity, which also undoes the dimming on a recycled row.
        if (linkedWith == 2) {
            buttonView.setEnabled(false);
            buttonView.setAlpha(0.5f);
        } else {
            buttonView.setEnabled(true);
            buttonView.setAlpha(1.0f);
        }
    }
}
