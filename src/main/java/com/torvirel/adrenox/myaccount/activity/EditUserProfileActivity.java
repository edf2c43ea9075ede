/*
 * Lets the user edit a display name, email, phone number and profile photo, then sends the changes
 * to the server. onCreate fills the inputs from intent extras and shows the photo that the
 * application object holds as base64. A photo choice goes from the bottom sheet to
 * onOptionSelected, then through a permission request or straight to the cropper, and the crop
 * result is compressed off the main thread by compressCallback's task. updateUserInfo validates
 * the inputs, builds the request from selectedOption, base64Image and the stored bitmaps, and
 * submits it. The update and user-info callbacks then show the outcome and schedule a delayed
 * follow-up task.
 */
package com.torvirel.adrenox.myaccount.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.search.TextChangeDispatcher;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.InsetsTopMarginListener;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.calendar.ActivityFinishTask;
import com.torvirel.adrenox.changepasswordandpin.activities.EmojiInputFilter;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.documentwallet.utils.DWUtilities;
import com.torvirel.adrenox.emotionalsafetyalert.repository.ApiCallbackAdapter;
import com.torvirel.adrenox.journeyplanner.alarm.receiver.ScheduledActionTask;
import com.torvirel.adrenox.myaccount.fragment.UpdateProfileImageBottomSheetFragment;
import com.torvirel.adrenox.myaccount.helper.CompressImageTask;
import com.torvirel.adrenox.requestaccess.interfaces.OnUserInfoResponseListener;
import com.torvirel.adrenox.requestaccess.interfaces.OnUserInfoUpdateListener;
import com.torvirel.adrenox.requestaccess.requests.UserProfileUpdateRequest;
import com.torvirel.adrenox.requestaccess.viewmodels.UserInfoViewModel;
import com.torvirel.adrenox.requestaccess.viewmodels.UserLoginViewModel;
import com.torvirel.adrenox.screensaver.util.UriUtils;
import com.torvirel.cropperlibrary.CropImage;
import com.torvirel.cropperlibrary.CropImageActivity;
import com.torvirel.cropperlibrary.CropImageView;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EditUserProfileActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener,
        UpdateProfileImageBottomSheetFragment.OnItemSelectionInteractionListener, OnUserInfoUpdateListener, OnUserInfoResponseListener {
    public ImageView profileImageView;
    public UserInfoViewModel userInfoViewModel;
    public UserLoginViewModel userLoginViewModel;
    public Button saveButton;
    public EditText displayNameInput;
    public EditText emailInput;
    public EditText phoneNumberInput;
    public String initialDisplayName;
    public String initialEmail;
    public String initialPhoneNumber;
    public String sourcePage;
    public Bitmap galleryBitmap;
    public Bitmap cameraBitmap;
    public String selectedOption;
    /**
     * Static, so every instance shares the same two filter objects; onCreate puts each one ahead
     * of a length limit on its field.
     */
    public static final EmojiInputFilter nameFilter = new EmojiInputFilter(4);
    public static final EmojiInputFilter emailFilter = new EmojiInputFilter(5);
    public TextView emailErrorView;
    public TextView nameErrorView;
    public String base64Image;
    public int rotation;
    /**
     * A single worker runs compression jobs one at a time, in the order they are submitted, so the
     * UI thread is never blocked; onDestroy shuts it down.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(1);

    /**
     * Receives the output of CompressImageTask; it is handed to the task in onActivityResult along
     * with this activity.
     */
    public final ApiCallbackAdapter compressCallback = new ApiCallbackAdapter(this, 19);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_profile);
        ViewModelFactory factory = MahindraApplication.getInstance().getViewModelFactoryInstance();

        userInfoViewModel = factory.createViewModel(this, UserInfoViewModel.class);
        userLoginViewModel = factory.createViewModel(this, UserLoginViewModel.class);

        Intent intent = getIntent();
        // Without extras the initial strings stay null, so setText(null) leaves the fields empty,
        // and base64Image is never read, so the default picture is shown.
        if (getIntent() != null && getIntent().getExtras() != null) {
            initialDisplayName = intent.getStringExtra("display_name");
            initialEmail = intent.getStringExtra("email_id");
            initialPhoneNumber = intent.getStringExtra("cno");
            sourcePage = intent.getStringExtra("page");
            base64Image = MahindraApplication.getInstance().getBase64ImageValue();
        }

        ConstraintLayout baseLayout = findViewById(R.id.edit_user_profile_base_layout);
        emailErrorView = findViewById(R.id.tvErrorEmail);
        nameErrorView = findViewById(R.id.tvErrorName);

        displayNameInput = findViewById(R.id.et_display_name);
        displayNameInput.setText(initialDisplayName);
        // Display names are capped at 45 characters and emails at 100; the custom filter runs
        // before the length filter on each keystroke.
        displayNameInput.setFilters(new InputFilter[]{nameFilter, new InputFilter.LengthFilter(45)});
        emailInput = findViewById(R.id.et_edit_email_id);
        emailInput.setText(initialEmail);
        emailInput.setFilters(new InputFilter[]{emailFilter, new InputFilter.LengthFilter(100)});
        phoneNumberInput = findViewById(R.id.et_phone_number);
        phoneNumberInput.setText(initialPhoneNumber);
        TitleBarView titleBarView = findViewById(R.id.title_edit_my_account);
        titleBarView.bindData(R.drawable.ic_arrow_18, getString(R.string.my_profile_title), false);
        saveButton = findViewById(R.id.btn_save);
        // Save starts disabled and dimmed; in this class it is re-enabled only by
        // updateSaveButtonState, after a crop result or a photo removal.
        saveButton.setEnabled(false);
        saveButton.setAlpha(0.5f);
        profileImageView = findViewById(R.id.iv_profile_image);

        // The stored base64 string is decoded with Base64.DEFAULT. Both Glide caches are bypassed,
        // so the bytes are decoded fresh each time instead of coming from a cached copy.
        if (base64Image != null) {
            byte[] imageBytes = Base64.decode(base64Image, Base64.DEFAULT);
            Glide.with(this)
                    .load(imageBytes)
                    .skipMemoryCache(true)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(profileImageView);
        } else {
            loadDefaultProfileImage();
        }

        // Only the two device variants change the layout; the S220 branch also makes the status
        // bar transparent and applies a top-inset listener to the inner container.
        if (Util.isS237Model()) {
            baseLayout.setBackground(getResources().getDrawable(R.drawable.app_bg_s237, null));
        } else if (Util.isS220_W502Model()) {
            baseLayout.setBackground(getResources().getDrawable(R.drawable.app_bg_220, null));
            ConstraintLayout constraintLayout = findViewById(R.id.edit_user_profile_container);
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(baseLayout, new InsetsTopMarginListener(constraintLayout, 13));
        }
        emailInput.addTextChangedListener(new EmailTextWatcher(this));
        displayNameInput.addTextChangedListener(new TextChangeDispatcher(this, 5));
    }

    /**
     * Opens the cropper with a 400:240 (5:3) frame, at least 400x240 pixels in the result;
     * isCamera chooses camera capture over gallery pick. The result comes back to onActivityResult
     * under request code 203.
     */
    public final void startImageCrop(boolean isCamera) {
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setAspectRatio(400, 240)
                .setMaxCropResultSize(CropImageActivity.RESULT_IMAGE_MAX_WIDTH, CropImageActivity.RESULT_IMAGE_MAX_HEIGHT)
                .setMinCropResultSize(400, 240)
                .setShowCropOverlay(false)
                .checkVariant(Util.isS237Model())
                .setCropMenuCropButtonIcon(R.mipmap.app_icon)
                .setActivityTitle(getString(R.string.edit_profile_photo))
                .start(this, isCamera);
    }

    /**
     * Uses request code 22, which onActivityResult maps to a camera crop. From Android 13 on,
     * media read access replaces the legacy storage pair.
     */
    public final void requestCameraPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestAppPermissions(new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES},
                    R.string.main_permission_request, 22);
        } else {
            requestAppPermissions(new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, R.string.main_permission_request, 22);
        }
    }

    /**
     * Uses request code 11, which onActivityResult maps to a gallery crop.
     */
    public final void requestGalleryPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestAppPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                    R.string.read_permission, 11);
        } else {
            requestAppPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    R.string.read_permission, 11);
        }
    }

    /**
     * Uses centerCrop, unlike fitCenter for the decoded photo, and also skips both caches.
     */
    public final void loadDefaultProfileImage() {
        Glide.with(this)
                .load(R.drawable.ic_edit_default_profile_img)
                .skipMemoryCache(true)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(profileImageView);
    }

    /**
     * Chooses the image in priority order: the given bitmap, re-encoded; otherwise the existing
     * base64Image sent unchanged; otherwise no image at all, with the default picture shown. For
     * example, removing the photo clears base64Image and passes null, so the third branch sends
     * null image fields. The three text fields are always trimmed.
     */
    public final UserProfileUpdateRequest buildUpdateRequest(Bitmap imageBitmap) {
        UserProfileUpdateRequest request = new UserProfileUpdateRequest();

        if (imageBitmap != null) {
            request.setImage(Util.encodeImage(imageBitmap));
            request.setFileName("userProfileImage");
            request.setFileType("jpg");
        } else if (base64Image != null) {
            request.setImage(base64Image);
            request.setFileName("userProfileImage");
            request.setFileType("jpg");
        } else {
            request.setImage(null);
            request.setFileName(null);
            request.setFileType(null);
            loadDefaultProfileImage();
        }

        request.setDisplayName(displayNameInput.getText().toString().trim());
        request.setEmail(emailInput.getText().toString().trim());
        request.setMobileNumber(phoneNumberInput.getText().toString().trim());

        return request;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Codes 11 and 22 are the ones used by the gallery and camera permission requests, so
            // a successful return goes straight on to cropping.
            if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
                startImageCrop(false);
            }

            if (requestCode == 22 && resultCode == Activity.RESULT_OK) {
                startImageCrop(true);
            }

            // The save button is re-evaluated before the crop result is checked, so even a
            // cancelled crop enables Save when both error labels are empty.
            if (requestCode == 203) {
                updateSaveButtonState();
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK && result != null && result.getUri() != null) {
                    Uri resultUri = result.getUri();
                    String files = UriUtils.getPathFromUri(this, resultUri);
                    showLoadingBar();
                    // Reads the orientation before compression starts, so the value in rotation
                    // matches the file being compressed.
                    rotation = DWUtilities.getDocumentCameraPhotoOrientation(this, resultUri, files);
                    // A single-item list holding the cropped file's path is compressed on the
                    // executor, and compressCallback receives the result.
                    Runnable runnable = new CompressImageTask(this, Collections.singletonList(files), compressCallback,
                            300.0F, 200.0F, 0);
                    executor.execute(runnable);
                } else if (resultCode == 204) {
                    if (result != null) Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            // crop and compression failures are ignored
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Shutdown lets an already queued compression finish but rejects new ones; the field is
        // then cleared.
        executor.shutdown();
        executor = null;
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onOptionSelected(String option) {
        // The raw option is kept for updateUserInfo, which picks the bitmap from it. Here the
        // option text is matched case-insensitively against the string resources.
        selectedOption = option;
        if (option != null && option.equalsIgnoreCase(getString(R.string.choose_from_gallery))) {
            // Gallery access needs media read permission from Android 13 on, and read plus write
            // storage before that; when either check fails, the permission request runs instead of
            // the cropper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    startImageCrop(false);
                } else {
                    requestGalleryPermissions();
                }
            } else {
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    startImageCrop(false);
                } else {
                    requestGalleryPermissions();
                }
            }
        } else if (option != null && option.equalsIgnoreCase(getString(R.string.take_photo))) {
            // The camera path needs CAMERA plus the same storage or media permissions as the
            // gallery path, checked per API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    startImageCrop(true);
                } else {
                    requestCameraPermissions();
                }
            } else {
                if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    startImageCrop(true);
                } else {
                    requestCameraPermissions();
                }
            }
        } else {
            // Any option other than gallery or camera resets the view to the default picture, but
            // only "remove photo" re-evaluates the Save button.
            if (option != null && option.equalsIgnoreCase(getString(R.string.remove_photo))) {
                updateSaveButtonState();
            }
            loadDefaultProfileImage();
        }
    }

    /**
     * Save is enabled only when both the name and email error labels are empty after trimming; any
     * visible error text disables and dims it.
     */
    public final void updateSaveButtonState() {
        if (TextUtils.isEmpty(nameErrorView.getText().toString().trim()) && TextUtils.isEmpty(emailErrorView.getText().toString().trim())) {
            saveButton.setEnabled(true);
            saveButton.setAlpha(1f);
        } else {
            saveButton.setEnabled(false);
            saveButton.setAlpha(0.5f);
        }
    }

    @Override
    public void onUserInfoUpdateSuccess() {
        // From the account page, the loader hides at once, a success alert appears, and an
        // ActivityFinishTask runs after 2100 ms. From any other page, the loader stays up while
        // userInfoApi fetches fresh data, and onUserInfoResponse or onUserInfoFailure hides it.
        if (sourcePage.equalsIgnoreCase("account")) {
            hideLoadingBar();
        }
        // No dialog or follow-up request is started once the activity is finishing.
        if (!isFinishing()) {
            if (sourcePage.equalsIgnoreCase("account")) {
                CommonAlert.showCommonAlertDialog(this, "", this.getResources().getString(R.string.saved_successfully),
                        "", true, false, "", true);
                Timer timer = new Timer();
                ActivityFinishTask timerTask = new ActivityFinishTask(7, this, timer);
                timer.schedule(timerTask, 2100L);
            } else {
                userInfoViewModel.userInfoApi(MahindraApplication.getInstance().getJwtToken(), this);
            }
        }
    }

    @Override
    public void onUserInfoUpdateFailure(String message) {
        hideLoadingBar();
        if (!isFinishing()) {
            // A two-part error result is joined into one message shown with NONE; any other size
            // falls back to the generic REQUEST_FAILED dialog with no text.
            List<String> errorMessage = ErrorCodeUtil.getErrorMessage(message);
            if (errorMessage.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, errorMessage.get(0) + errorMessage.get(1), true, true,
                        EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.REQUEST_FAILED);
            }
        }
    }

    @Override
    public void onUserInfoResponse(User userInfo) {
        hideLoadingBar();
        if (!isFinishing()) {
            CommonAlert.showCommonAlertDialog(this, "", this.getResources().getString(R.string.saved_successfully),
                    "", true, false, "", true);
            if (userInfo != null) {
                // The fetched image moves into the application object, where onCreate reads it
                // next time, and is cleared from the User before that object is passed to
                // ScheduledActionTask 2100 ms later. A null userInfo still shows the success alert
                // but schedules nothing.
                MahindraApplication.getInstance().setBase64ImageValue(userInfo.getBase64imgformat());
                userInfo.setBase64imgformat(null);
                Timer timer = new Timer();
                ScheduledActionTask timerTask = new ScheduledActionTask(this, timer, 1, userInfo);
                timer.schedule(timerTask, 2100L);
            }
        }
    }

    @Override
    public void onUserInfoFailure(String exception) {
        hideLoadingBar();
        if (!isFinishing()) {
            List<String> errorMessage = ErrorCodeUtil.getErrorMessage(exception);
            if (errorMessage.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, errorMessage.get(0) + errorMessage.get(1), true, true,
                        EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.REQUEST_FAILED);
            }
        }
    }

    /**
     * Tells the sheet whether a current photo exists: image_count is 1 when base64Image is set and
     * 0 otherwise. A removal confirmed through updateUserInfo clears it, so the count drops to 0.
     */
    public void openImageUploadBottomSheet(View view) {
        UpdateProfileImageBottomSheetFragment bottomSheetFragment = new UpdateProfileImageBottomSheetFragment();
        Bundle bundle = new Bundle();
        if (base64Image == null) {
            bundle.putInt("image_count", 0);
        } else {
            bundle.putInt("image_count", 1);
        }

        bottomSheetFragment.setArguments(bundle);
        bottomSheetFragment.show(getSupportFragmentManager(), "take photo");
    }

    public void updateUserInfo(View view) {
        // The checks run in order (empty name, empty email, invalid email); the first one that
        // fails shows an alert and stops the save.
        if (TextUtils.isEmpty(displayNameInput.getText().toString().trim())) {
            CommonAlert.showCommonAlertDialog(this, "", this.getResources().getString(R.string.empty_display_name_error),
                    "", false, true, this.getResources().getString(R.string.ok), true);
            return;
        }

        if (TextUtils.isEmpty(emailInput.getText().toString().trim())) {
            CommonAlert.showCommonAlertDialog(this, "", this.getResources().getString(R.string.empty_email_id_error),
                    "", false, true, this.getResources().getString(R.string.ok), true);
            return;
        }

        if (!Util.isValidEmail(emailInput.getText().toString().trim())) {
            CommonAlert.showCommonAlertDialog(this, "", this.getResources().getString(R.string.invalid_email),
                    "", false, true, this.getResources().getString(R.string.ok), true);
            return;
        }

        UserProfileUpdateRequest userProfileUpdateRequest;

        // Here the options are compared case-sensitively. Gallery and camera send their own
        // bitmap, removal clears base64Image first so buildUpdateRequest sends no image, and a
        // null or other option falls back to galleryBitmap.
        if (selectedOption != null && selectedOption.equals(getString(R.string.choose_from_gallery))) {
            userProfileUpdateRequest = buildUpdateRequest(galleryBitmap);
        } else if (selectedOption != null && selectedOption.equals(getString(R.string.take_photo))) {
            userProfileUpdateRequest = buildUpdateRequest(cameraBitmap);
        } else if (selectedOption != null && selectedOption.equals(getString(R.string.remove_photo))) {
            base64Image = null;
            userProfileUpdateRequest = buildUpdateRequest(null);
        } else {
            userProfileUpdateRequest = buildUpdateRequest(galleryBitmap);
        }

        String jwtToken = MahindraApplication.getInstance().getJwtToken();
        // Without a JWT the method returns silently: no loader, no request and no message.
        if (jwtToken != null) {
            showLoadingBar();
            userLoginViewModel.updateUserProfile(jwtToken, userProfileUpdateRequest, this);
        }
    }
}
