/*
 * Binds the list of the user's vehicles; each row shows a car picture, name, registration,
 * selection state and who the car is shared with. A row's look depends on the vehicle's model
 * string, on app-wide model checks in Util for the backgrounds, and on the user type. Type "1"
 * rows show a count out of two shared users, up to two avatars and an add-user control; other
 * types show a single sharer avatar with a secondary or chauffeur label. Taps on select and
 * add-user go through MyVehicleViewHolder to addUserClickListener, while the whole-row tap is an
 * AdapterClickListener built on each bind. Avatars pass through the application singleton's base64
 * value, which is set just before each loadUserAvatar call.
 */
package com.torvirel.adrenox.sharemycarrequestaccess.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.thrillophilia.adapters.AdapterClickListener;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.CircularImageView;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnMyVehicleAddUserClickListener;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnMyVehicleItemClickListener;
import com.torvirel.adrenox.sharemycarrequestaccess.response.RAMyVehicle;
import com.torvirel.adrenox.sharemycarrequestaccess.response.RAMyVehicleListData;

import java.util.List;

public class RAMyVehicleListAdapter extends RecyclerView.Adapter<MyVehicleViewHolder> {
    public final Activity activity;
    /**
     * Called by MyVehicleViewHolder for select and add-user taps, with the tapped row's position.
     */
    public final OnMyVehicleAddUserClickListener addUserClickListener;
    public final List<RAMyVehicle> vehicles;
    public final OnMyVehicleItemClickListener itemClickListener;

    public RAMyVehicleListAdapter(Activity activity, OnMyVehicleItemClickListener itemClickListener, OnMyVehicleAddUserClickListener addUserClickListener, List<RAMyVehicle> vehicles) {
        this.activity = activity;
        this.itemClickListener = itemClickListener;
        this.addUserClickListener = addUserClickListener;
        this.vehicles = vehicles;
    }

    @NonNull
    @Override
    public MyVehicleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = AlertViewHelper.inflateLayout(parent, R.layout.layout_ra_my_vehicle_list, parent, false);
        // The holder gets this adapter so its click handler can reach addUserClickListener.
        return new MyVehicleViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyVehicleViewHolder holder, int position) {
        if (this.vehicles != null) {
            // The catch wraps the entire bind. A failure partway leaves the views set before it
            // updated and the rest holding what the recycled row last showed, and the earlier row
            // click listener stays in place.
            try {
                if (this.vehicles.size() > position) {
                    // The model string picks the car drawable by exact match; two strings share
                    // the first picture, and anything unmatched falls back to the last one.
                    if (this.vehicles.get(position).getModel().equals("Scorpio-N") || this.vehicles.get(position).getModel().equals("Z101")) {
                        holder.carImage.setImageResource(R.drawable.ic_ra_my_vehicle_z101);
                    }
                    else if (this.vehicles.get(position).getModel().equals("XUV400")) {
                        holder.carImage.setImageResource(R.drawable.ic_ra_my_vehicle_s237);
                    }
                    else if(this.vehicles.get(position).getModel().equals("XUV3XO"))
                    {
                        holder.carImage.setImageResource(R.drawable.ic_ra_my_vehicle_s220);
                    }
                    else if(this.vehicles.get(position).getModel().equals("THAR ROXX"))
                    {
                        holder.carImage.setImageResource(R.drawable.ic_ra_my_vehicle_w502);
                    }
                    else {
                        holder.carImage.setImageResource(R.drawable.ic_ra_my_vehicle_xuv700);
                    }
                    // These checks take no row data, so every row gets the same background. Only
                    // the first two branches also give the details area a gradient.
                    if (Util.isS237Model()){
                        holder.baseLayout.setBackgroundResource(R.color.transparent);
                        holder.detailsLayout.setBackgroundResource(R.drawable.gradient_bg_xuv400);
                    }else if(Util.isS220_W502Model()) {
                        holder.baseLayout.setBackgroundResource(R.color.transparent);
                        holder.detailsLayout.setBackgroundResource(R.drawable.gradient_bg_s220);
                    }else {
                        holder.baseLayout.setBackgroundResource(R.color.black);
                    }
                    // Exactly one of the selected badge and the select text is visible, so the
                    // select tap target disappears once a vehicle is selected.
                    if (this.vehicles.get(position).isVehicleSelected()) {
                        holder.selectedLayout.setVisibility(View.VISIBLE);
                        holder.selectText.setVisibility(View.GONE);
                    } else {
                        holder.selectedLayout.setVisibility(View.GONE);
                        holder.selectText.setVisibility(View.VISIBLE);
                    }
                    // An empty or null name leaves the text view untouched, so a recycled row can
                    // keep the previous vehicle's name.
                    if (!TextUtils.isEmpty(this.vehicles.get(position).getVehicleName())) {
                        holder.carNameText.setText(this.vehicles.get(position).getVehicleName());
                    }
                    holder.regNumberText.setText(this.vehicles.get(position).getRegistrationNumber());
                    String userType = this.vehicles.get(position).getUserType();
                    List<RAMyVehicleListData> userList = null;
                    if (this.vehicles.get(position).getUsers() != null && this.vehicles.get(position).getUsers().size() >= 0)
                        userList = this.vehicles.get(position).getUsers();
                    int userListSize = userList.size();
                    // "1" marks the primary user; every other type takes the shared-by layout
                    // below.
                    boolean isPrimaryUser = userType.equals("1");
                    TextView sharingWithTextView = holder.sharingWithText;
                    View addUserTextView = holder.addUserText;
                    ImageView addUserImageView = holder.addUserIcon;
                    TextView sharedUserCountTextView = holder.sharedUserCountText;
                    CircularImageView secondaryUserTwoCircularImageView = holder.secondaryUserTwoImage;
                    CircularImageView secondaryUserOneCircularImageView = holder.secondaryUserOneImage;
                    if (isPrimaryUser) {
                        sharingWithTextView.setText(activity.getString(R.string.ra_my_vehicle_sharing_with));
                        holder.arrowIcon.setVisibility(View.VISIBLE);
                        sharedUserCountTextView.setVisibility(View.VISIBLE);
                        holder.primSecText.setText("");
                        // The count text and avatars follow the list size. For example, one shared
                        // user gives " 1/2 user(s)", shows the first avatar from users[0], hides
                        // the second, and keeps add-user visible because a slot is still free.
                        if (userListSize == 0) {
                            sharedUserCountTextView.setText(" 0/2 user(s)");
                            secondaryUserOneCircularImageView.setVisibility(View.GONE);
                            secondaryUserTwoCircularImageView.setVisibility(View.GONE);
                            addUserImageView.setVisibility(View.VISIBLE);
                            addUserTextView.setVisibility(View.VISIBLE);
                        } else if (userListSize == 1) {
                            addUserImageView.setVisibility(View.VISIBLE);
                            addUserTextView.setVisibility(View.VISIBLE);
                            secondaryUserTwoCircularImageView.setVisibility(View.GONE);
                            sharedUserCountTextView.setText(" 1/2 user(s)");
                            secondaryUserOneCircularImageView.setVisibility(View.VISIBLE);
                            MahindraApplication.getInstance().setBase64ImageValue(this.vehicles.get(position).getUsers().get(0).getImage());
                            loadUserAvatar(secondaryUserOneCircularImageView);
                        } else if (userListSize == 2) {
                            sharedUserCountTextView.setText(" 2/2 user(s)");
                            addUserImageView.setVisibility(View.GONE);
                            addUserTextView.setVisibility(View.GONE);
                            secondaryUserOneCircularImageView.setVisibility(View.VISIBLE);
                            MahindraApplication.getInstance().setBase64ImageValue(this.vehicles.get(position).getUsers().get(0).getImage());
                            loadUserAvatar(secondaryUserOneCircularImageView);
                            secondaryUserTwoCircularImageView.setVisibility(View.VISIBLE);
                            // The shared value is overwritten only after the first avatar has
                            // loaded; swapping the order would give both avatars the second user's
                            // image.
                            MahindraApplication.getInstance().setBase64ImageValue(this.vehicles.get(position).getUsers().get(1).getImage());
                            loadUserAvatar(secondaryUserTwoCircularImageView);
                        }
                    } else {
                        TextView primSecTextView = holder.primSecText;
                        // The green color matters only here, since primary rows set this text to
                        // empty.
                        primSecTextView.setTextColor(this.activity.getColor(R.color.color52BE96));
                        if (userType.equals("2")) {
                            primSecTextView.setText(R.string.ra_add_user_secondary);
                        } else if (userType.equals("3")) {
                            primSecTextView.setText(R.string.ra_add_user_chauffeur);
                        }
                        holder.arrowIcon.setVisibility(View.GONE);
                        addUserImageView.setVisibility(View.GONE);
                        addUserTextView.setVisibility(View.GONE);
                        sharedUserCountTextView.setVisibility(View.GONE);
                        secondaryUserOneCircularImageView.setVisibility(View.VISIBLE);
                        secondaryUserTwoCircularImageView.setVisibility(View.GONE);
                        sharingWithTextView.setText(activity.getString(R.string.ra_my_vehicle_shared_by));
                        // For a shared vehicle, the first entry of the user list is shown as the
                        // one avatar under the shared-by label.
                        MahindraApplication.getInstance().setBase64ImageValue(this.vehicles.get(position).getUsers().get(0).getImage());
                        loadUserAvatar(secondaryUserOneCircularImageView);
                    }
                    // A new listener is attached on every bind, capturing this bind's position and
                    // user type.
                    holder.itemView.setOnClickListener(new AdapterClickListener(this, userType, position, 9));
                }
            } catch (Exception e){
                // binding errors for a malformed vehicle entry are ignored
            }
        }
    }

    /**
     * Reads the image from the application singleton rather than from a parameter, so the caller
     * must store that row's base64 string just before calling. A null string shows the default
     * profile picture; a string that does not decode to a bitmap leaves the view's current image
     * in place.
     */
    public static void loadUserAvatar(CircularImageView imageBitmap) {
        if (null != MahindraApplication.getInstance().getBase64ImageValue()) {
            Bitmap bitmap = Util.convertBase64ToBitmap(MahindraApplication.getInstance().getBase64ImageValue());
            if (bitmap != null)
                imageBitmap.setImageBitmap(bitmap);
        } else imageBitmap.setImageResource(R.drawable.ic_profile_default);
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list given to the constructor, so changes to that list
        // need a notify call before they show.
        return vehicles.size();
    }
}
