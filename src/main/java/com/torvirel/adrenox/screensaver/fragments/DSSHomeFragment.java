/*
 * Drives the screensaver image screen. On the first view creation it reads the VIN from the
 * arguments, builds the adapter and view model, and fetches the saved images.
 * onDownloadImageSuccess pads the result to at least five entries. showImageAt is the one place
 * that switches between the empty upload layout and the image layout, loads the large image with
 * Glide and picks the previous/next arrows. Edit and replace set the static
 * DSSConstants.EDIT_REPLACE flag, which onActivityResult reads to decide between replacing
 * selectedImage and uploading a new image. Every view-model call passes this fragment as the
 * DSSAPICallListener, and its callbacks hide the progress indicator or open status and
 * confirmation dialogs.
 */
package com.torvirel.adrenox.screensaver.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.adapter.ImageLoadListener;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.ActivityTask;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.databinding.FragmentDssHomeBinding;
import com.torvirel.adrenox.screensaver.activities.DynamicScreenSaverActivity;
import com.torvirel.adrenox.screensaver.adapters.DSSImageAdapter;
import com.torvirel.adrenox.screensaver.listener.DSSAPICallListener;
import com.torvirel.adrenox.screensaver.model.DSSEnabledStatusResponse;
import com.torvirel.adrenox.screensaver.model.DSSFetchResponse;
import com.torvirel.adrenox.screensaver.model.FetchDataModel;
import com.torvirel.adrenox.screensaver.util.DSSConstants;
import com.torvirel.adrenox.screensaver.util.UriUtils;
import com.torvirel.adrenox.screensaver.viewmodel.DSSImageListViewModel;
import com.torvirel.cropperlibrary.CropImage;
import com.torvirel.cropperlibrary.CropImageActivity;
import com.torvirel.cropperlibrary.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * class holds DSS functionality for user
 * ex. In this class user enabled images are fetched and set to display on IVI unit
 * through images on IVI unit set as Screensaver
 */
public class DSSHomeFragment extends DSSBaseFragment implements View.OnClickListener, DSSAPICallListener, DSSBottomSheetFragment.EnableDisable {

    /**
     * Assigned from the inherited dataBinding in onViewCreated; showImageAt and the edit flow
     * reach their views through it.
     */
    public FragmentDssHomeBinding binding;
    /**
     * Created once in onViewCreated; every API request in this class goes through it with this
     * fragment passed as the listener.
     */
    public DSSImageListViewModel viewModel;
    public DSSImageAdapter imageAdapter;
    /**
     * Raw list of FetchDataModel entries, created in onViewCreated and refilled by
     * onDownloadImageSuccess so it holds at least five entries, the extra ones empty models;
     * showImageAt casts and indexes its elements directly.
     */
    public ArrayList imageList;
    /**
     * Alert type of the last confirmation dialog opened here: 4 for delete, 1 or 5 after the IVI
     * status check.
     */
    public int pendingDialogType;
    /**
     * Path resolved from the crop result URI, handed to the upload or edit-or-replace call.
     */
    public String croppedImagePath;
    /**
     * Image the menu actions work on; set by showImageAt and dssImageLoad, and read for its file
     * id, status and IVI status by edit, replace, delete, enable/disable and the status callbacks.
     */
    public FetchDataModel selectedImage;
    public ProgressIndicator progressIndicator;
    public DSSBottomSheetFragment bottomSheet;
    public DynamicScreenSaverActivity activity;
    /**
     * Stays -1 until showImageAt displays an entry with a non-empty URL; moveNext and movePrevious
     * step from it.
     */
    public int selectedIndex = -1;
    /**
     * Mirror of selectedIndex that showImageAt uses to work out the neighbour indices.
     */
    public int currentIndex = -1;
    /**
     * Sent with the fetch, upload and screensaver-status calls; becomes null if the arguments
     * exist but lack a "vin" key.
     */
    public String vin = "";
    /**
     * Cleared before each large-image load; onEditImageClicked copies the displayed bitmap for
     * cropping only when it is true.
     */
    public boolean imageLoaded = false;

    /**
     * This method triggers the permission request needed to add an image
     */
    public void dssImageAdd() {
        // The host is stored only when onAttach sees a DynamicScreenSaverActivity, so with any
        // other host this does nothing.
        if (activity != null) {
            activity.requestRequiredPermission();
        }
    }

    /**
     * This method selects the given image and sets it to display
     *
     * @param imageData Gets URL to fetch image from cloud and complete image details
     */
    public void dssImageLoad(FetchDataModel imageData) {
        if (Util.isNetworkOnline(requireActivity())) {
            // indexOf uses FetchDataModel equality, and the same position drives both the
            // large-image display and the adapter row refresh.
            var pos = imageList.indexOf(imageData);
            selectedImage = imageData;
            showImageAt(pos);
            imageAdapter.notifyItemChanged(pos);
        } else {
            activity.showNoInternetDialog();
        }
    }

    /**
     * This method triggers Fetch DSS image API responsible to give saved images from cloud
     */
    public void fetchDSSImages() {
        // onDownloadImageSuccess and onDSSAPIFailure both take this indicator down again.
        progressIndicator.showProgress(requireActivity(), getResources().getString(R.string.progress_msg), false, true);
        viewModel.dssDownloadImages(vin, this);
    }

    /**
     * Cropping image from the image picked from gallery/camera
     */
    public final void startImageCrop(boolean isCameraIntent) {
        // The crop window is fixed at a 400:240 (5:3) ratio, with a 400x240 minimum and the
        // library's maximum result size; isCameraIntent is forwarded to start, and
        // onActivityResult handles request code 203 as a crop result.
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setAspectRatio(400, 240)
                .setMaxCropResultSize(CropImageActivity.RESULT_IMAGE_MAX_WIDTH, CropImageActivity.RESULT_IMAGE_MAX_HEIGHT)
                .setMinCropResultSize(400, 240)
                .setShowCropOverlay(false)
                .setCropMenuCropButtonIcon(R.mipmap.app_icon)
                .start(requireActivity(), this, isCameraIntent);
    }

    // File in the external pictures directory that holds the image to be cropped
    public final File getCropImageFile() {
        final File mediaStorageDir = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "AdrenoxConnect");
        Util.saveTextInSdCard("Util getOutputMediaFile: mediaStorageDir = " + mediaStorageDir);
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            // A null return makes FileOutputStream throw in onEditImageClicked, which catches it
            // and skips the crop.
            return null;
        }
        Util.saveTextInSdCard("Util getOutputMediaFile: mediaStorageDir = " + mediaStorageDir);

        // The name is fixed, so each edit overwrites the same file.
        final File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "DssImage" + ".jpeg");
        Util.saveTextInSdCard("Util getOutputMediaFile: mediaFile = " + mediaFile);
        return mediaFile;
    }

    // Hide the Progress indicator
    public void hideProgress() {
        progressIndicator.hideProgress();
    }

    /**
     * displays respective image at view along with screensaver status icon if screensaver set
     */
    public final void showImageAt(int selectedIndex) {
        // Hidden first so an entry whose status combination matches none of the branches below
        // shows no label.
        binding.tvImgActive.setVisibility(View.GONE);
        var url = ((FetchDataModel) imageList.get(selectedIndex)).getPreSignedUrl();
        // Only a null URL at index 0 selects the empty upload layout; any other null or empty URL
        // leaves the screen as it was, apart from the hidden label.
        if (selectedIndex == 0 && url == null) {
            binding.ivPrev.setVisibility(View.GONE);
            binding.ivNext.setVisibility(View.GONE);
            binding.noImgVisible.setVisibility(View.VISIBLE);
            binding.imgVisible.setVisibility(View.GONE);
            binding.dssTitlebar.iv_menu_option.setVisibility(View.GONE);
            binding.dssImagelist.setVisibility(View.GONE);
            binding.btnUpload.setVisibility(View.VISIBLE);
            binding.btnSetasScreensaver.setVisibility(View.GONE);
            // Clearing the Glide target first cancels a pending load, so it cannot later replace
            // the default drawable.
            Glide.with(requireActivity()).clear(binding.ivLargeDss);
            binding.ivLargeDss.setImageResource(R.drawable.ic_group_default_dss);
        } else {
            if (url != null && url.length() > 0) {
                binding.dssTitlebar.iv_menu_option.setVisibility(View.VISIBLE);
                binding.btnUpload.setVisibility(View.GONE);
                binding.btnSetasScreensaver.setVisibility(View.VISIBLE);
                binding.noImgVisible.setVisibility(View.GONE);
                binding.imgVisible.setVisibility(View.VISIBLE);
                binding.dssImagelist.setVisibility(View.VISIBLE);
                // The indices are assigned only on this path, so they point at the last entry
                // shown with a non-empty URL.
                this.selectedIndex = selectedIndex;
                currentIndex = selectedIndex;
                selectedImage = (FetchDataModel) imageList.get(selectedIndex);
                var url2 = selectedImage.getPreSignedUrl();
                // Reset before the new load; onEditImageClicked refuses to crop until it is true
                // again.
                imageLoaded = false;
                // Status 2 combined with IVI status 0, 3 or 4 picks the active, pushed-to-IVI or
                // in-queue text; the latter two get an info icon with 20 px padding.
                if (selectedImage.getStatus() == 2 && selectedImage.getIviStatus() == 0) {
                    binding.tvImgActive.setVisibility(View.VISIBLE);
                    binding.tvImgActive.setText(getString(R.string.dss_active_screensaver));
                    binding.tvImgActive.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else if (selectedImage.getStatus() == 2 && selectedImage.getIviStatus() == 3) {
                    binding.tvImgActive.setVisibility(View.VISIBLE);
                    binding.tvImgActive.setText(getString(R.string.dss_screensaver_pushed_to_ivi));
                    binding.tvImgActive.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dss_info_24, 0, 0, 0);
                    binding.tvImgActive.setCompoundDrawablePadding(20);
                } else if (selectedImage.getStatus() == 2 && selectedImage.getIviStatus() == 4) {
                    binding.tvImgActive.setVisibility(View.VISIBLE);
                    binding.tvImgActive.setText(getString(R.string.dss_in_queue_screensaver));
                    binding.tvImgActive.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dss_info_24, 0, 0, 0);
                    binding.tvImgActive.setCompoundDrawablePadding(20);
                }
                // DiskCacheStrategy.DATA keeps the unmodified downloaded data on disk; the error
                // drawable is the same default image used by the empty layout.
                Glide.with(requireActivity()).load(url2)
                        .placeholder(R.drawable.app_loading_animation)
                        .error(R.drawable.ic_group_default_dss)
                        .diskCacheStrategy(DiskCacheStrategy.DATA).listener(new ImageLoadListener(1, this)).into(binding.ivLargeDss);
                // Neighbours are clamped to the current index at either end so the lookups stay in
                // range. For example, with real images at 0 and 1 of five entries, showing 1 gives
                // left 0 and right 2, and only the previous arrow appears if entry 2 has no URL.
                var leftIndex = currentIndex;
                var rightIndex = currentIndex;
                if (currentIndex > 0) {
                    leftIndex = currentIndex - 1;
                }
                if (currentIndex < (imageList.size() - 1)) {
                    rightIndex = currentIndex + 1;
                }
                var preIndex = ((FetchDataModel) imageList.get(leftIndex)).getPreSignedUrl();
                var nxtIndex = ((FetchDataModel) imageList.get(rightIndex)).getPreSignedUrl();
                binding.ivNext.setVisibility(View.GONE);
                binding.ivPrev.setVisibility(View.GONE);
                // Index 0 can show only the next arrow and the last index only the previous one;
                // in between, each arrow appears only when that neighbour has a non-empty URL.
                if (currentIndex == 0) {
                    if (nxtIndex != null && nxtIndex.length() > 0)
                        binding.ivNext.setVisibility(View.VISIBLE);
                } else if (currentIndex == (imageList.size() - 1)) {
                    if (preIndex != null && preIndex.length() > 0)
                        binding.ivPrev.setVisibility(View.VISIBLE);
                } else if (currentIndex > 0 && currentIndex < (imageList.size() - 1)) {
                    if (nxtIndex != null && nxtIndex.length() > 0)
                        binding.ivNext.setVisibility(View.VISIBLE);
                    if (preIndex != null && preIndex.length() > 0)
                        binding.ivPrev.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * checks the screensaver status before the selected image is set as screen saver
     */
    public void imageSetAsScreenSaver() {
        if(Util.isNetworkOnline(requireActivity())) {
            // Offline, the no-internet dialog is shown instead of making the status request.
            viewModel.getScreenSaverEnabledStatusImages(vin, this);
        }else{
            activity.showNoInternetDialog();
        }
    }

    /**
     * Shows a full-screen message dialog and posts an ActivityTask built with 14, this fragment
     * and the dialog, to run 2000 ms later on a Handler bound to the calling thread's looper.
     */
    public final void showStatusDialog(int msgId) {
        var dsDialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar);
        dsDialog.setContentView(R.layout.dss_status_layout);
        TextView progress_txt = dsDialog.findViewById(R.id.progress_text);
        progress_txt.setText(msgId);
        var handler = new Handler();
        handler.postDelayed(new ActivityTask(14, this, dsDialog), 2000);
        dsDialog.show();
    }

    public final void showDialogFragment(int alertType, int titleId, int msgId, int positiveButtonTextId, int negativeButtonTextId, int button) {
        // Any fragment tagged "dialog" is removed in the same transaction, which is put on the
        // back stack before the new DSSDialogFragment is shown with the given alert type, string
        // ids and button value.
        var ft = requireActivity().getSupportFragmentManager().beginTransaction();
        var prev = requireActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        var newFragment = DSSDialogFragment.newInstance(alertType, titleId, msgId, positiveButtonTextId, negativeButtonTextId, button, 0, this);
        newFragment.show(ft, "");
    }

    public void moveNext() {
        if(Util.isNetworkOnline(requireActivity())) {
            // showImageAt moves selectedIndex only if the next entry has a URL, so stepping onto
            // an empty entry leaves the index where it was.
            showImageAt(selectedIndex + 1);
        }else{
            activity.showNoInternetDialog();
        }
    }

    public void movePrevious() {
        if(Util.isNetworkOnline(requireActivity())) {
            // Same rule as moveNext, one entry back.
            showImageAt(selectedIndex - 1);
        }else{
            activity.showNoInternetDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        // Handle the cropped image and upload it as DSS image or replace the selected one
        if (requestCode == 203) {
            CropImageView.CropResult result = CropImage.getActivityResult(resultIntent);
            // On success the static EDIT_REPLACE flag decides the route: when set, the crop
            // replaces selectedImage by its file id; when clear, it is uploaded as a new image for
            // the VIN.
            if (resultCode == Activity.RESULT_OK) {
                croppedImagePath = UriUtils.getPathFromUri(requireActivity(), result.getUri());
                progressIndicator.showProgress(requireActivity(), getResources().getString(R.string.progress_msg), true, true);
                if (DSSConstants.EDIT_REPLACE) {
                    viewModel.dssEditOrReplace(String.valueOf(selectedImage.getFileId()), croppedImagePath, this);
                } else {
                    viewModel.dssUploadImage(vin, croppedImagePath, this);
                }
            } else if (resultCode == 204) {
                // 204 is treated as a crop error and shown in a toast; other result codes, such as
                // a cancel, do nothing here.
                Toast.makeText(requireActivity(), "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
        // Cleared after every result, whatever the request code, so a later camera or gallery pick
        // uploads a new image unless edit or replace sets the flag again.
        DSSConstants.EDIT_REPLACE = false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a DynamicScreenSaverActivity host is kept; it gets two separate
        // DSSHomePermissionListener instances, one for the general permission and one for storage.
        if (context instanceof DynamicScreenSaverActivity) {
            DynamicScreenSaverActivity activity = (DynamicScreenSaverActivity) requireActivity();
            this.activity = activity;
            // Get notified for permission about image/storage
            activity.setOnPermissionListener(new DSSHomePermissionListener(this));
            activity.setOnStoragePermissionListener(new DSSHomePermissionListener(this));
        }
    }

    public void onCameraClicked() {
        bottomSheet.dismiss();
        // Camera and gallery both go through startImageCrop, differing only in the flag.
        startImageCrop(true);
    }

    @Override
    public void onClick(View view) {
        // Handles the title bar back and menu clicks; the menu asks the host for storage
        // permission.
        int id = view.getId();
        if (id == R.id.img_back) {
            requireActivity().onBackPressed();
        } else if (id == R.id.iv_menu_option) {
            // Request the storage permission
            if (activity != null) {
                activity.requestStoragePermission();
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The inherited view is inflated only once and returned on later calls, so the bindings
        // and the one-time setup in onViewCreated carry over when the view is requested again.
        if (view == null) {
            dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dss_home, container, false);
            view = dataBinding.getRoot();
        }
        return view;
    }

    // API call failure error dialog
    @Override
    public void onDSSAPIFailure(int error) {
        //Hide progress
        hideProgress();
        if (progressIndicator != null && progressIndicator.isShowing) {
            progressIndicator.hideProgress();
        }
        // The error argument is a string resource id; its text goes to ErrorCodeUtil, and only a
        // two-element result is joined into the dialog message. Any other size shows an empty
        // message with REQUEST_FAILED.
        var arErrorCode = ErrorCodeUtil.getErrorMessage(this.getResources().getString(error));
        if (arErrorCode.size() == 2)
            CommonAlert.showApiFailureErrorDialog(getActivity(), arErrorCode.get(0) + arErrorCode.get(1), true, false, EnumFailureType.NONE);
        else
            CommonAlert.showApiFailureErrorDialog(getActivity(), "", true, false, EnumFailureType.REQUEST_FAILED);
    }

    public void onDeleteImageClicked() {
        bottomSheet.dismiss();
        if (Util.isNetworkOnline(requireActivity())) {
            // Alert type 4 is both recorded in pendingDialogType and passed to the dialog.
            pendingDialogType = 4;
            showDialogFragment(4, R.string.dss_delete_confirm, R.string.dss_delete_confirm_content, R.string.menu_item_delete, com.torvirel.cropperlibrary.R.string.dss_cancel, 0);
        }else{
            activity.showNoInternetDialog();
        }
    }

    @Override
    public void onDeleteSuccess(boolean isSelected) {
        // When isSelected is true, the IVI status of selectedImage is requested next and the
        // progress stays up; otherwise progress is hidden and the deleted message is shown.
        if (isSelected) {
            //If Delete success then call API to validate SS enabled or not
            viewModel.getIVIStatusImage(String.valueOf(selectedImage.getFileId()), this);
        } else {
            progressIndicator.hideProgress();
            showStatusDialog(R.string.deleted_successfully);
        }
    }

    @Override
    public void onDownloadImageSuccess(DSSFetchResponse downloadImageResponse) {
        progressIndicator.hideProgress();
        //Image list clear and fill up to 5 rows with empty entries
        imageList.clear();
        int imageCount;
        if (downloadImageResponse != null && downloadImageResponse.getDataModel() != null) {
            if (downloadImageResponse.getDataModel().size() > 0) {
                imageList.addAll(downloadImageResponse.getDataModel());
            }
        }
        // Pads with empty FetchDataModel entries up to five. Two returned images give three
        // empties; seven give no padding and a size of seven; a null response or data list gives
        // five empties.
        if (imageList.size() < 5) {
            imageCount = imageList.size();
            while (imageCount != 5) {
                var empty = new FetchDataModel();
                imageList.add(empty);
                imageCount++;
            }
        }
        imageAdapter.setDssImageModelList(imageList);
        // Always starts at the first entry, which shows the empty upload layout when its URL is
        // null.
        showImageAt(0);
    }

    public void onEditImageClicked() {
        bottomSheet.dismiss();
        // Editing is refused with an info dialog for status 2 with IVI status 0, the combination
        // showImageAt labels as the active screensaver.
        if (selectedImage.getIviStatus() == 0 && selectedImage.getStatus() == 2) {
            showDialogFragment(2, R.string.dss_empty, R.string.dss_active_info, R.string.cancel, R.string.closetxt, 8);
        } else {
            // The ImageView drawable is cast to BitmapDrawable, so only a finished load is copied;
            // otherwise an error dialog is shown.
            if (imageLoaded) {
                // Set before the crop starts, so onActivityResult sends the result to
                // dssEditOrReplace for selectedImage instead of uploading it.
                DSSConstants.EDIT_REPLACE = true;
                Bitmap bitmap = ((BitmapDrawable) binding.ivLargeDss.getDrawable()).getBitmap();
                Util.saveTextInSdCard("Dss Home Fragment crop clicked: bitmap = " + bitmap);
                //Initializing the Uri to null
                Uri mCropImageUri = null;
                //Getting the context of the activity
                Context inContext = requireActivity();
                try {
                    //Getting the file where the bitmap is saved to get its Uri
                    File shareCache = getCropImageFile();
                    Util.saveTextInSdCard("Dss Home Fragment getImageUri: shareCache = " + shareCache);
                    // The displayed bitmap is written as a quality-100 JPEG into the crop file.
                    FileOutputStream out = new FileOutputStream(shareCache);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                    // The authority must match a FileProvider declared as the package name plus
                    // ".provider".
                    mCropImageUri = FileProvider.getUriForFile(inContext, inContext.getPackageName() + ".provider", shareCache);
                } catch (IOException | NullPointerException e) {
                    //Log the exception
                    Util.saveTextInSdCard("Dss Home Fragment getImageUri: exception = " + e.toString());
                    e.printStackTrace();
                }
                Util.saveTextInSdCard("Dss Home Fragment crop clicked: mCropImageUri = " + mCropImageUri);
                // Without a URI the crop never starts; the existing image is cropped at 4:3, not
                // the 400:240 ratio used for new images.
                if (mCropImageUri != null) {
                    CropImage.activity(mCropImageUri)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setCropShape(CropImageView.CropShape.RECTANGLE)
                            .setAspectRatio(4, 3)
                            .setMinCropResultSize(400, 240)
                            .setCropMenuCropButtonIcon(R.mipmap.app_icon)
                            .setShowCropOverlay(false)
                            .start(requireActivity(), this, false);
                }
            } else {
                showDialogFragment(2, R.string.alerts_no_data_available_fuel_station, R.string.show_img_load_error, R.string.closetxt, R.string.closetxt, 8);
            }
        }
    }

    @Override
    public void onEnableDisableClick(boolean isEnabled) {
        // Handle the action for the enabled click and disabled click
        bottomSheet.dismiss();
        progressIndicator.showProgress(requireActivity(), getResources().getString(R.string.please_wait), true, true);
        // Both cases go through dssDeleteImage with the file id: "2" when isEnabled is true, "3"
        // otherwise; progress stays up until a callback hides it.
        if (isEnabled) {
            viewModel.dssDeleteImage(String.valueOf(selectedImage.getFileId()), String.valueOf(2), this);
        } else {
            viewModel.dssDeleteImage(String.valueOf(selectedImage.getFileId()), String.valueOf(3), this);
        }
    }

    public void onGalleryClicked() {
        bottomSheet.dismiss();
        //Open image picker library on click of gallery icon
        startImageCrop(false);
    }

    @Override
    public void onIVIImageStatusSuccess(DSSEnabledStatusResponse dssEnabledStatusResponse) {
        // A non-null data model opens the type 1 confirmation, and a null one opens the type 5
        // apply dialog; pendingDialogType is set to match either way.
        if (dssEnabledStatusResponse.getDataModel() != null) {
            pendingDialogType = 1;
            showDialogFragment(1, R.string.confirm_screensaver, R.string.dss_ss_enabled_info, R.string.yes_button_text, R.string.no_button_text, 0);
        } else {
            pendingDialogType = 5;
            showDialogFragment(5, R.string.dss_img_apply_screensaver, R.string.dss_img_ss_content, R.string.apply, com.torvirel.cropperlibrary.R.string.dss_cancel, 0);
        }
    }

    @Override
    public void onIVIUserAcceptedSuccess() {
        hideProgress();
        showStatusDialog(R.string.dss_ss_applied);
    }

    public void onInfoClicked() {
        bottomSheet.dismiss();
        var transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // Any fragment tagged "info" is removed before a new DSSInfoFragment is shown on the back
        // stack.
        var fragment = requireActivity().getSupportFragmentManager().findFragmentByTag("info");
        if (fragment != null) {
            transaction.remove(fragment);
        }
        transaction.addToBackStack(null);
        var dialog = new DSSInfoFragment();
        dialog.show(transaction, "");
    }

    @Override
    public void onPushToIVISuccess() {
        // After a push, the IVI status of the selected image is fetched by its file id.
        viewModel.getIVIStatusImage(String.valueOf(selectedImage.getFileId()), this);
    }

    public void onReplaceClicked() {
        bottomSheet.dismiss();
        // Same active-screensaver refusal as onEditImageClicked.
        if (selectedImage.getIviStatus() == 0 && selectedImage.getStatus() == 2) {
            showDialogFragment(2, R.string.dss_empty, R.string.dss_active_info, R.string.cancel, R.string.closetxt, 8);
        } else {
            // The flag is set before the picker sheet opens, so if a camera or gallery pick
            // follows through startImageCrop, onActivityResult replaces selectedImage instead of
            // uploading.
            DSSConstants.EDIT_REPLACE = true;
            showBottomSheetFragment(true);
        }
    }

    @Override
    public void onSaveSuccess() {
        progressIndicator.hideProgress();
        showStatusDialog(R.string.saved_successfully);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Transparent background for the 502 model
        ConstraintLayout inflate = view.findViewById(R.id.dss_home_fragment_lyt);
        if (Util.isS220_W502Model()) {
            inflate.setBackgroundResource(R.color.transparent);
        }
        // The inherited ready flag runs this setup once per fragment instance, matching the view
        // reused by onCreateView; without it, each view creation would refetch and replace
        // imageList.
        if (!ready) {
            binding = (FragmentDssHomeBinding) dataBinding;
            binding.setLifecycleOwner(this);
            // Exposes this fragment to the layout as its presenter variable.
            binding.setPresenter(this);
            progressIndicator = ProgressIndicator.getInstance();
            //sets listener to TitleBar
            binding.dssTitlebar.btn_back.setOnClickListener(this);
            binding.dssTitlebar.bindData(R.drawable.ic_arrow_18, getString(R.string.dynamic_screensaver), false);
            binding.dssTitlebar.iv_menu_option.setVisibility(View.VISIBLE);
            binding.dssTitlebar.iv_menu_option.setOnClickListener(this);
            if (getArguments() != null) {
                //Fetching VIN number and saving in variable which is used everywhere to fetch API
                vin = getArguments().getString("vin");
            }
            imageAdapter = new DSSImageAdapter(this);
            binding.setAdapter(imageAdapter);
            ready = true;
            //Get view model responsible to invoke API
            viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, DSSImageListViewModel.class);
            //Initilize list to fetch and show images response
            imageList = new ArrayList<>();
            // The view model and imageList must exist before the fetch, because
            // onDownloadImageSuccess clears and refills the list.
            fetchDSSImages();
        }
    }

    public void showBottomSheetFragment(boolean isDeleteContentVisible) {
        // This fragment is passed for both constructor parameters.
        bottomSheet = new DSSBottomSheetFragment(this, this);
        Bundle args = new Bundle();
        // The isImgPickIntent key receives the isDeleteContentVisible value.
        args.putBoolean("isImgPickIntent", isDeleteContentVisible);
        // Status keys are added only when selectedImage and both of its statuses are non-null, so
        // the sheet gets none before an image has been shown.
        if (selectedImage != null && selectedImage.getIviStatus() != null && selectedImage.getStatus() != null) {
            args.putInt("isImgEnabled", selectedImage.getIviStatus());
            args.putInt("imgUserAction", selectedImage.getStatus());
        }
        bottomSheet.setArguments(args);
        bottomSheet.show(getChildFragmentManager(), "DSSBottomSheetFragment");
    }
}
