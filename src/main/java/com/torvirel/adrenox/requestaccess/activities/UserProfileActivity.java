/*
 * Collects the verified user's profile for registration, then loads the full user and opens home
 * in a cleared task. PinTextWatcher instances on the password and PIN fields keep savedPin and
 * savedPassword current, and updateConfirmButton reads those two strings to switch confirm on or
 * off. A photo comes from the camera or the gallery once the matching permission is granted, and
 * onActivityResult stores it on user so that it travels with the registration. Replies come in
 * order: onSuccess from the registration, then onUserInfoResponse or onUserInfoFailure from the
 * user fetch that onSuccess starts.
 */
package com.torvirel.adrenox.requestaccess.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.DispatchingClickListener;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.changepasswordandpin.activities.EmojiInputFilter;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.CircularImageView;
import com.torvirel.adrenox.requestaccess.interfaces.OnUserInfoResponseListener;
import com.torvirel.adrenox.requestaccess.viewmodels.UserInfoViewModel;
import com.torvirel.adrenox.requestaccess.viewmodels.UserRegistrationViewModel;

import java.io.IOException;
import java.io.InputStream;

/**
 * The last step of sign-up: name, display name, email, password and PIN (and a photo) of the
 * verified user, sent with requestaccess/completeRegistration; then the user is fetched and home
 * opens. The confirm button's checks live in DispatchingClickListener (code 28).
 */
public class UserProfileActivity extends BaseActivity implements OnResponseListener, OnUserInfoResponseListener {

    /** Names typed here may not carry emoji. */
    public static InputFilter EMOJI_FILTER = new EmojiInputFilter(0);
    private static final int CONFIRM_CODE = 28;

    /**
     * The two permission codes come back in onPermissionsGranted, while galleryPickRequestCode and
     * CAMERA_REQUEST_CODE come back in onActivityResult, so each pair must hold two different
     * values.
     */
    public final int cameraPermissionRequestCode = 201;
    public final int galleryPermissionRequestCode = 202;
    public final int galleryPickRequestCode = 203;
    private static final int CAMERA_REQUEST_CODE = 0;

    /** Where the user is; sent as the user's location with the registration. */
    public double latitude;
    public double longitude;

    /**
     * May be null when the intent has no userObj; the fields then start empty and a picked photo
     * is not kept.
     */
    public User user;
    public EditText fullNameField;
    public EditText displayNameField;
    public EditText emailField;
    public EditText passwordField;
    public EditText pinField;
    public TextView pinErrorView;
    public Button confirmButton;
    public CircularImageView profileImage;
    /** The password and the PIN as typed (PinTextWatcher keeps them; the names are swapped). */
    public String savedPin = "";
    /**
     * Both start as empty strings rather than null, because updateConfirmButton calls
     * savedPassword.length() directly.
     */
    public String savedPassword = "";

    public UserRegistrationViewModel signUpViewModel;
    public UserInfoViewModel userInfoViewModel;

    /** Confirm is on once a password and a 4-digit PIN are typed. */
    public static void updateConfirmButton(UserProfileActivity activity) {
        // Example: savedPin "Abcd@123" with savedPassword "1234" turns confirm on at full opacity;
        // savedPassword "123" leaves it disabled at half opacity.
        boolean ready = !TextUtils.isEmpty(activity.savedPin) && activity.savedPassword.length() == 4;
        activity.confirmButton.setEnabled(ready);
        activity.confirmButton.setAlpha(ready ? 1.0f : 0.5f);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        // Two view models: one sends the registration, the other fetches the user afterwards.
        signUpViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, UserRegistrationViewModel.class);
        userInfoViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, UserInfoViewModel.class);
        user = getIntent().getParcelableExtra("userObj");

        fullNameField = findViewById(R.id.et_profile_full_name);
        displayNameField = findViewById(R.id.et_profile_display_name);
        emailField = findViewById(R.id.et_profile_email);
        passwordField = findViewById(R.id.et_profile_password);
        pinField = findViewById(R.id.et_profile_pin);
        pinErrorView = findViewById(R.id.tv_profile_pin_error);
        confirmButton = findViewById(R.id.btn_profile_confirm);
        profileImage = findViewById(R.id.iv_profile_image);

        // setFilters replaces a field's whole filter list, so these two name fields carry only the
        // emoji filter; the email field gets none.
        fullNameField.setFilters(new InputFilter[]{EMOJI_FILTER});
        displayNameField.setFilters(new InputFilter[]{EMOJI_FILTER});
        // With no user, the three fields stay empty for the user to fill in.
        if (user != null) {
            fullNameField.setText(user.getCustomerName());
            displayNameField.setText(user.getDisplayname());
            emailField.setText(user.getEmail());
        }
        passwordField.addTextChangedListener(new PinTextWatcher(this));
        pinField.addTextChangedListener(new PinTextWatcher(this));
        profileImage.setOnClickListener(new ActivityClickListener(this, 2));
        // The listener receives this same User reference, which onActivityResult later fills with
        // the photo fields.
        confirmButton.setOnClickListener(new DispatchingClickListener(CONFIRM_CODE, this, user));
        // Run once here, while both saved strings are still empty, so confirm starts disabled and
        // half transparent.
        updateConfirmButton(this);
    }

    /** Tells the user what to fix before the profile can be sent. */
    public void showMessageDialog(String message) {
        // No dialog is shown while the activity is closing, since its window is going away.
        if (!isFinishing()) {
            new AlertDialog.Builder(this).setMessage(message).setPositiveButton(getString(R.string.ok), null).show();
        }
    }

    /** The password rule: 8 to 20 characters with a digit, an upper and a lower case letter and a symbol. */
    public boolean validate(String password) {
        // A null password fails at once; a password that passes the complexity check but has 21 or
        // more characters still fails the length test.
        return password != null && TextUtils.isEmpty(Util.checkPasswordComplexity(password)) && password.length() <= 20;
    }

    /** The registration is stored: fetch the user, then home. */
    @Override
    public void onSuccess() {
        // The loading bar stays up through the user fetch; onUserInfoResponse or onFailure hides
        // it.
        if (!isFinishing()) {
            userInfoViewModel.userInfoApi(MahindraApplication.getInstance().getJwtToken(), this);
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        if (!isFinishing()) {
            hideLoadingBar();
            CommonAlert.showApiFailureErrorDialog(this, errorMessage, true, true, EnumFailureType.REQUEST_FAILED);
        }
    }

    @Override
    public void onUserInfoResponse(User user) {
        if (isFinishing()) {
            return;
        }
        hideLoadingBar();
        // The image string is handed to the application and then cleared from user before user
        // goes into the intent, so the intent carries no photo data.
        Util.refreshPrefData(user);
        MahindraApplication.getInstance().setBase64ImageValue(user.getBase64imgformat());
        user.setBase64imgformat(null);
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("userObj", user);
        // Clearing the task removes the sign-up screens, so back from home does not return to
        // them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onUserInfoFailure(String message) {
        // A failed user fetch is shown just like a failed registration: the bar is hidden and the
        // error dialog opens.
        onFailure(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without data, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = null;
        // The camera intent is started without an output file, so its image arrives as a Bitmap in
        // the "data" extra.
        if (requestCode == CAMERA_REQUEST_CODE && data.getExtras() != null) {
            bitmap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == galleryPickRequestCode && data.getData() != null) {
            // The stream is closed by try-with-resources; an IOException leaves bitmap null, so
            // nothing below runs.
            try (InputStream input = getContentResolver().openInputStream(data.getData())) {
                bitmap = BitmapFactory.decodeStream(input);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The preview and the photo fields change only when an image was decoded and there is a
        // user to hold it.
        if (bitmap != null && user != null) {
            profileImage.setImageBitmap(bitmap);
            // The photo goes with the registration.
            user.setBase64imgformat(Util.encodeImage(bitmap));
            user.setFileName("userProfileImage");
            user.setFileType("jpg");
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        // Each granted permission starts its own picker: the camera with CAMERA_REQUEST_CODE, the
        // gallery through a chooser with galleryPickRequestCode.
        if (requestCode == cameraPermissionRequestCode) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST_CODE);
        } else if (requestCode == galleryPermissionRequestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "Select File"), galleryPickRequestCode);
        }
    }
}
