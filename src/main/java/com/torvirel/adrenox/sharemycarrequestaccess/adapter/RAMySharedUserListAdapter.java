/*
 * Shows the users a vehicle is shared with, one row per entry: avatar, display name, mobile
 * number, and a role icon with a label. Rows are made by inflating the shared-user layout and
 * filling the SharedUserViewHolder fields by hand, then bound from the list passed in. Avatars
 * travel through a base64 value held on the application singleton: bind stores the entry's image
 * string there and reads it straight back to decode it. removeUser edits the same list object the
 * constructor received, so any other holder of that list sees the removal too.
 */
package com.torvirel.adrenox.sharemycarrequestaccess.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.CircularImageView;
import com.torvirel.adrenox.sharemycarrequestaccess.response.RAMyVehicleListData;

import java.util.List;

public class RAMySharedUserListAdapter extends RecyclerView.Adapter<SharedUserViewHolder> {
    public final Activity activity;
    public final List<RAMyVehicleListData> users;

    public RAMySharedUserListAdapter(Activity activity, List<RAMyVehicleListData> users) {
        this.activity = activity;
        this.users = users;
    }

    @NonNull
    @Override
    public SharedUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = AlertViewHelper.inflateLayout(parent, R.layout.layout_ra_shared_user_list, parent, false);
        SharedUserViewHolder sharedUserViewHolder = new SharedUserViewHolder(inflate);
        // The holder's constructor sets no fields, so each of these lookups must happen here
        // before the holder is returned, or bind would meet null views.
        sharedUserViewHolder.profileImage = inflate.findViewById(R.id.cv_share_my_car_secondary_user);
        sharedUserViewHolder.nameText = inflate.findViewById(R.id.tv_sec_user_name);
        sharedUserViewHolder.numberText = inflate.findViewById(R.id.tv_sec_user_no);
        sharedUserViewHolder.chauffeurIcon = inflate.findViewById(R.id.iv_sec_chauffeur);
        sharedUserViewHolder.userTypeLabel = inflate.findViewById(R.id.tv_sec_user_or_chauffeur);
        return sharedUserViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SharedUserViewHolder holder, int position) {
        if (this.users != null && this.users.size() > position) {
            if (this.users.get(position) != null) {
                String imageBitmap = this.users.get(position).getImage();
                MahindraApplication.getInstance().setBase64ImageValue(imageBitmap);
                CircularImageView profileImage = holder.profileImage;
                // A null stored value means the entry had no image and gets the default picture. A
                // string that decodes to null leaves whatever bitmap the recycled view already
                // showed.
                if (null != MahindraApplication.getInstance().getBase64ImageValue()) {
                    Bitmap bitmap = Util.convertBase64ToBitmap(MahindraApplication.getInstance().getBase64ImageValue());
                    if (bitmap != null)
                        profileImage.setImageBitmap(bitmap);
                } else profileImage.setImageResource(R.drawable.ic_profile_default);
                String userFullName = this.users.get(position).getDisplayName();
                holder.nameText.setText(userFullName);
                String userMobileNumber = this.users.get(position).getMobileNumber();
                holder.numberText.setText(userMobileNumber);
                // Type code "2" gives the secondary-user icon and label, and "3" gives the
                // chauffeur ones. Any other code changes neither, so the row keeps what it showed
                // before it was recycled.
                boolean isSecUser = this.users.get(position).getUserType().equals("2");
                TextView userTypeTextView = holder.userTypeLabel;
                ImageView chauffeurImage = holder.chauffeurIcon;
                if (isSecUser) {
                    chauffeurImage.setImageDrawable(activity.getDrawable(R.drawable.ic_ra_share_sec_user_14));
                    userTypeTextView.setText(activity.getString(R.string.ra_add_user_secondary));
                } else if (this.users.get(position).getUserType().equals("3")) {
                    chauffeurImage.setImageDrawable(activity.getDrawable(R.drawable.ic_ra_share_chauffeur_14));
                    userTypeTextView.setText(activity.getString(R.string.ra_add_user_chauffeur));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, matching the null guard in bind.
        return this.users != null ? this.users.size() : 0;
    }

    public void removeUser(int deletedUserPosition) {
        // Indexes at or past the end are ignored without any notify. For example, with three
        // users, removeUser(3) does nothing, while removeUser(1) drops the middle entry and
        // animates its removal.
        if (this.users != null && this.users.size() > deletedUserPosition) {
            this.users.remove(deletedUserPosition);
            notifyItemRemoved(deletedUserPosition);
        }
    }
}
