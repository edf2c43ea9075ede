/*
 * Runs the profile screen: a header with the user's first name, a three-tab pager and a picture
 * picker. onCreate builds the tabs and wires the picker dialog. It then asks checkInternet to run
 * a ViewProfileLoader. The picture flow passes through PhotoPickerDialogListener, then
 * onRequestPermissionsResult for the camera permission, then onActivityResult, which shows the
 * returned image. getvehicledetails builds the vehicle request and hands it to a
 * VehicleListRunnable through the same internet check.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.SectionsPagerAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.databinding.ActivityViewProfileBinding;
import com.torbebex.electreefilib.fragments.ChangePasswordFragment;
import com.torbebex.electreefilib.fragments.ProfileViewFragment;
import com.torbebex.electreefilib.fragments.VehicleDetailsFragment;
import com.torbebex.electreefilib.manager.SessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's profile: details (with the charge point operators), password change and vehicles
 * tabs, and the profile picture taken with the camera or picked from the gallery.
 */
public class ViewProfile extends BaseActivity {
    /** Request code of picking the picture from the gallery (the camera uses 1). */
    static final int SELECT_FILE = 2;

    ActivityViewProfileBinding binding;
    SessionManager userManager;
    SectionsPagerAdapter mSectionsPagerAdapter;
    TextView edit;
    int fragmentPosition;
    List cpoList = new ArrayList<>();
    List vehicleModels = new ArrayList<>();

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userManager = SessionManager.getInstance(this);
        edit = binding.edituser;
        // Only the first name is shown in the header.
        binding.username.setText(UserDetails.EmployeeFirstName);

        // Fragments and titles are parallel lists: tab i shows fragments.get(i) with
        // titles.get(i), so both must be added in the same order.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ProfileViewFragment.newInstance("", ""));
        fragments.add(ChangePasswordFragment.newInstance("", ""));
        fragments.add(VehicleDetailsFragment.newInstance("", ""));
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.profile));
        titles.add(getString(R.string.change_password));
        titles.add(getString(R.string.vehicles));
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), this);
        mSectionsPagerAdapter.setmFragments(fragments, titles);
        binding.viewpager.setAdapter(mSectionsPagerAdapter);
        // The tabs take their count and labels from the pager's adapter, so the adapter must be
        // set first.
        binding.slidingTabs.setupWithViewPager(binding.viewpager);
        binding.viewpager.addOnPageChangeListener(new ViewProfilePageListener(this));

        // The dialog item index picks the mode: item 0 (take photo) passes 0, and item 1 (gallery)
        // passes 2, the value of SELECT_FILE.
        binding.uploadUserPicture.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(new CharSequence[]{getString(R.string.take_photo), getString(R.string.choose_from_gallery)},
                        (dialog, which) -> new PhotoPickerDialogListener(this, which == 0 ? 0 : 2).onClick(dialog, which))
                .setNegativeButton(R.string.cancel, null)
                .show());

        EVSPSingleton.getRestApi().checkInternet(this, new ViewProfileLoader(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // camera allowed: take the picture
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            new PhotoPickerDialogListener(this, 1).onClick(null, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without an Intent, leaves the current picture unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == SELECT_FILE) {
            Uri picture = data.getData();
            // The gallery result carries a content Uri, which is shown directly.
            binding.userImages.setImageURI(picture);
        } else if (requestCode == 1 && data.getExtras() != null) {
            // The camera result is read as a Bitmap stored under "data" in the extras.
            binding.userImages.setImageBitmap((Bitmap) data.getExtras().get("data"));
        }
    }

    /** Loads the user's vehicles for the vehicles tab. */
    void getvehicledetails() {
        // FilterKey carries the employee id. The organisation id comes from the session manager,
        // while the other fields come from UserDetails.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ActionID", 2);
        jsonObject.addProperty("StatusID", 1);
        jsonObject.addProperty("FilterKey", UserDetails.EmployeeId);
        jsonObject.addProperty("OrganizationId", userManager.getOrganizationId());
        jsonObject.addProperty("MasterRoleId", UserDetails.MasterRoleId);
        EVSPSingleton.getRestApi().checkInternet(this, new VehicleListRunnable(this, jsonObject));
    }
}
