/*
 * Shows one wallet document of up to two pages, lets the user add or replace either page from the
 * gallery, the camera or a file picker, collects an expiry date and submits the result. onCreate
 * renders the pages and date passed in the intent; a tap on a page sets isPageOneSelected or
 * isPageTwoSelected, and that flag steers showSourceOptions, openCameraIntent, onActivityResult
 * and the processPageOneFile or processPageTwoFile call that follows. The process methods store
 * each page's local path in pageUrlMap and its Uri in pageUriMap, and set origin flags that
 * submitDocument later reads to pick the update, upload or no-document request. Replies arrive
 * through the GetDocumentCallBack methods, which finish the screen on success and open the list
 * screen.
 */
package com.torvirel.adrenox.documentwallet.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.DialogDismissClickListener;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.documentwallet.fragments.DocumentOptionPickerFragment;
import com.torvirel.adrenox.documentwallet.interfaces.GetDocumentCallBack;
import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;
import com.torvirel.adrenox.documentwallet.models.deletemodel.DocumentWalletDeleteRequest;
import com.torvirel.adrenox.documentwallet.models.postmodel.DocumentWalletPostRequest;
import com.torvirel.adrenox.documentwallet.models.requestmodel.MyDocumentWalletFinalRequest;
import com.torvirel.adrenox.documentwallet.utils.CameraUtilities;
import com.torvirel.adrenox.documentwallet.utils.Constant;
import com.torvirel.adrenox.documentwallet.utils.DWUtilities;
import com.torvirel.adrenox.documentwallet.utils.ENDPoints;
import com.torvirel.adrenox.documentwallet.viewmodels.MyDocumentWalletViewModel;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * The activity is its own listener for taps, title bar icons and document results, so the picker
 * fragment, the title bar and the view model all call straight back into methods of this class.
 */
public class DocumentWalletDetailActivity extends BaseActivity implements View.OnClickListener, TitleBarView.OnNavigationIconClickListener, GetDocumentCallBack, TitleBarView.OnDeleteIconClickListener {

    /**
     * Request codes given to startActivityForResult and matched again in onActivityResult; the
     * gallery pick uses the literal 100 and the permission request uses 107.
     */
    public static final int CAMERA_REQUESTED = 201;
    public static final int FILE_MANAGER_REQUESTED = 500;
    /**
     * Passed to CameraUtilities.getOutputMediaFile when the camera output file is created.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * Shared by every decode that passes it; once processing sets inSampleSize to 4 the value
     * stays, so a 4000 by 3000 photo decoded with these options comes back as 1000 by 750.
     */
    private final BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
    private ImageView pageOneImageView, pageTwoImageView;
    private ImageView pageOneScanPlaceholder, pageTwoScanPlaceholder;
    private ConstraintLayout contextView;
    private ConstraintLayout containerView;
    public TitleBarView titleBar;
    Dialog progressDialog, deleteDialog;
    MyDocumentWalletViewModel viewModel;
    Button saveButton;
    EditText expiryDateEdit;
    TextInputLayout expiryDateLayout;
    TextView errorTextView;
    ImageView pageOneDeleteButton, pageTwoDeleteButton;
    DocumentOptionPickerFragment optionPickerFragment;
    /**
     * Which page the next pick or preview applies to; onClick sets exactly one of the two
     * selection flags, they survive recreation through the saved bundle, and a process call that
     * reaches its end clears its own. isUpdate is false unless the intent carries it.
     */
    boolean isPageOneSelected = false, isPageTwoSelected = false, isUpdate;
    int documentType;
    /**
     * Origin of each page in this session; onActivityResult sets one of the three per page and
     * clears the other two, and a page present in pageUrlMap with none of them set is sent as
     * "NoUpdate".
     */
    boolean pageOneFromCamera, pageTwoFromCamera;
    boolean pageOneFromGallery, pageTwoFromGallery;
    boolean pageOneFromFileManager, pageTwoFromFileManager;
    /**
     * Absolute paths of the camera output files, one per page; being static they outlive a
     * recreation of the activity in the same process, and processing falls back to them when no
     * resized image is available.
     */
    static String pageOneCameraPath, pageTwoCameraPath;
    /**
     * True while a page slot holds a document; a tap on a loaded page opens a preview instead of
     * the source picker, and deleting the page sets it back to false.
     */
    boolean pageOneLoaded = false, pageTwoLoaded = false;
    String documentTitle;
    /**
     * Sent as the text field of every request built in submitDocument.
     */
    final String defaultText = "Empty Text";
    /**
     * Page types drive openFullScreenPreview: "SqliteData" for pages handed in by the intent,
     * "image/jpg" for gallery and file-manager images, "FileProvider" for camera photos and
     * "application/pdf" for picked PDFs. The Source fields keep the intent value, null when that
     * extra was absent, and submitDocument reads them later.
     */
    String pageOneType, pageTwoType, pageOneSource, pageTwoSource, pageOneUrl, pageTwoUrl, pageOneUrlPdf, pageTwoUrlPdf;
    /**
     * Target Uri of the current camera capture, kept in the saved bundle so the CAMERA_REQUESTED
     * result can still find the photo if the activity was recreated while the camera app was in
     * front.
     */
    Uri cameraImageUri = null;
    String expiryDate, expiryWarningText;
    DocumentWalletDeleteRequest deleteRequest = null;
    /**
     * Shared by the delete and upload success callbacks so that the list screen is started at most
     * once, whichever reply arrives first.
     */
    private boolean isDeleteHandled = false;
    /**
     * Both maps use the keys "strPageOneUrl" and "strPageTwoUrl": pageUrlMap holds the local file
     * path of each page and pageUriMap its source Uri. They are raw HashMaps, so every read casts
     * the value; a page removed from pageUrlMap is left out by submitDocument.
     */
    private final HashMap pageUrlMap = new HashMap<String, String>();
    private final HashMap pageUriMap = new HashMap<String, Uri>();
    /**
     * Rebuilt on each Save tap with the byte size of each page picked in this session, in page
     * order, as decimal strings, and passed into every request that submitDocument builds.
     */
    private final ArrayList<String> uploadFileSizes = new ArrayList<>();
    /**
     * Set by the dimension check in the first phase of processPageOneFile or processPageTwoFile
     * and read in its second phase to choose between the resized path and the fallback path; one
     * field serves both pages.
     */
    private boolean imageDimensionsValid = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_wallet_details);
        // Restoring the camera Uri and the selected page before anything else lets a result
        // delivered after recreation be applied to the same page that was tapped.
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getParcelable("cameraImageUri");
            isPageOneSelected = savedInstanceState.getBoolean("isPageOneSelected");
            isPageTwoSelected = savedInstanceState.getBoolean("isPageTwoSelected");
        }
        ProgressIndicator.getInstance();
        contextView = findViewById(R.id.parent_contextView);
        containerView = findViewById(R.id.parent_contextView_container);
        // Picks a model-specific background; on the second model the status bar is made
        // transparent and window insets are handed to a listener.
        if(Util.isS237Model()){
            contextView.setBackgroundResource(R.drawable.app_bg_s237);
        }
        else if(Util.isS220_W502Model()){
            contextView.setBackgroundResource(R.drawable.app_bg_220);
            Util.makeStatusBarTransparent(this.getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(contextView, new androidx.car.app.navigation.model.ContentInsetsListener(this, 27));
        }
        Intent intent = getIntent();
        // The view model comes from the application's shared factory and carries out delete,
        // update and upload, reporting back to this activity's callback methods.
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, MyDocumentWalletViewModel.class);

        // From API level 33 image access is asked for with READ_MEDIA_IMAGES; older releases need
        // the external storage read and write permissions. Both branches also ask for CAMERA under
        // request code 107.
        if (Build.VERSION.SDK_INT >= 33) {
            requestAppPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}, R.string.main_permission_request, 107);
        } else {
            requestAppPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},
                    R.string.main_permission_request, 107);
        }
        progressDialog = new Dialog(this);
        // The picker is obtained with this activity as its presenter; onDestroy clears the
        // picker's static presenter and instance when they still point here.
        optionPickerFragment = DocumentOptionPickerFragment.getInstance(this);
        if (intent != null) {
            // requireNonNull makes an intent without extras fail here, so every caller must pass
            // extras, normally with "documentType"; a missing int key reads as 0.
            documentType = Objects.requireNonNull(intent.getExtras()).getInt("documentType");
            // For each page a PDF extra wins over an image extra; either way the page type becomes
            // "SqliteData" and the Source field takes the same string, which is null when neither
            // extra was sent.
            if (intent.hasExtra("pageOneUrlPdf")) {
                pageOneUrlPdf = Objects.requireNonNull(intent.getExtras()).getString("pageOneUrlPdf");
                pageOneType = "SqliteData";
                pageOneSource = pageOneUrlPdf;
            } else {
                pageOneUrl = Objects.requireNonNull(intent.getExtras()).getString("pageOneUrl");
                pageOneType = "SqliteData";
                pageOneSource = pageOneUrl;
            }
            if (intent.hasExtra("pageTwoUrlPdf")) {
                pageTwoUrlPdf = Objects.requireNonNull(intent.getExtras()).getString("pageTwoUrlPdf");
                pageTwoType = "SqliteData";
                pageTwoSource = pageTwoUrlPdf;
            } else {
                pageTwoUrl = Objects.requireNonNull(intent.getExtras()).getString("pageTwoUrl");
                pageTwoType = "SqliteData";
                pageTwoSource = pageTwoUrl;
            }
            if (intent.hasExtra("isUpdate")) {
                isUpdate = intent.getExtras().getBoolean("isUpdate");
            }
            // requireNonNull throws when "expDate" is present but null; a missing key leaves
            // expiryDate null and the field empty.
            if (intent.hasExtra("expDate")) {
                expiryDate = Objects.requireNonNull(intent.getExtras().getString("expDate"));
            }
            if (intent.hasExtra("documentTiTle")) {
                documentTitle = Objects.requireNonNull(intent.getExtras().getString("documentTiTle"));
            }
        }
        titleBar = findViewById(R.id.doc_titlebarview);
        pageOneImageView = findViewById(R.id.pageOne_Source);
        pageOneImageView.setOnClickListener(this);
        pageTwoImageView = findViewById(R.id.pageTwo_Source);
        pageTwoImageView.setOnClickListener(this);
        pageOneScanPlaceholder = findViewById(R.id.scanned_imgOne);
        pageOneScanPlaceholder.setOnClickListener(this);
        pageTwoScanPlaceholder = findViewById(R.id.scanned_imgTwo);
        pageTwoScanPlaceholder.setOnClickListener(this);
        expiryDateEdit = findViewById(R.id.et_expiry_date);
        expiryDateLayout = findViewById(R.id.expiry_date_inputLayout);
        errorTextView = findViewById(R.id.error_textView);
        saveButton = findViewById(R.id.button_save);
        saveButton.setOnClickListener(this);

        pageOneDeleteButton = findViewById(R.id.delete_firstImage);
        pageTwoDeleteButton = findViewById(R.id.delete_secondImage);

        pageOneDeleteButton.setOnClickListener(this);
        pageTwoDeleteButton.setOnClickListener(this);
        expiryDateEdit.setOnClickListener(this);
        pageOneImageView.setClipToOutline(true);
        pageTwoImageView.setClipToOutline(true);

        // Both branches start with Save disabled at half opacity; it is enabled once a page is
        // processed or deleted. The last argument of bindDataDocumentWallet is isUpdate.
        if (isUpdate) {
            titleBar.bindDataDocumentWallet(R.drawable.ic_arrow_18, documentTitle, true);
            saveButton.setEnabled(false);
            saveButton.setBackground(getDrawable(R.drawable.alert_dialog_button_gradient));
            saveButton.setAlpha(0.5f);
        } else {
            titleBar.bindDataDocumentWallet(R.drawable.ic_arrow_18, documentTitle, false);
            saveButton.setEnabled(false);
            saveButton.setBackground(getDrawable(R.drawable.alert_dialog_button_gradient));
            saveButton.setAlpha(0.5f);
        }
       expiryWarningText = String.format(getString(R.string.doc_will_expire_today), documentTitle);
        // The stored expiry is converted for display by DWUtilities.parseDate with the stored
        // pattern yyyy-MM-dd and the display pattern dd-MMM-yyyy, the same display pattern that
        // showExpiryConfirmDialog validates against.
        if (expiryDate != null && expiryDate.length() > 0) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat fileDateFormat = new SimpleDateFormat("dd-MMM-yyyy",Locale.getDefault());
            String getNewDate =  (DWUtilities.parseDate(expiryDate, simpleDateFormat, fileDateFormat));
            expiryDateEdit.setText(getNewDate);
        }
        // A PDF path is checked before an image path. The first page is rendered to a bitmap by
        // DWUtilities.showPDF; if that fails the gallery icon is shown and the delete button stays
        // hidden, while pageOneLoaded is still true so a tap opens the preview.
        if (pageOneUrlPdf != null && pageOneUrlPdf.length() > 0) {
            pageOneScanPlaceholder.setVisibility(View.GONE);
            pageOneLoaded = true;
            Bitmap bitmap = null;
            pageUrlMap.put("strPageOneUrl", pageOneUrlPdf);
            try {
                bitmap = DWUtilities.showPDF(pageOneUrlPdf, this);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                pageOneImageView.setImageBitmap(bitmap);
                pageOneDeleteButton.setVisibility(View.VISIBLE);
                pageOneImageView.setClipToOutline(true);
            } else {
                pageOneImageView.setImageResource(R.drawable.iconfinder_gallery);
                pageOneImageView.setClipToOutline(true);
            }
        } else if (pageOneUrl != null && pageOneUrl.length() > 0) {
            // Images are loaded by Glide from the file with memory and disk caching turned off, so
            // each load reads the file as it is now; a half-size thumbnail appears first and
            // corners are rounded by 8 pixels.
            pageOneScanPlaceholder.setVisibility(View.GONE);
            pageOneDeleteButton.setVisibility(View.VISIBLE);
            pageOneLoaded = true;
            pageUrlMap.put("strPageOneUrl", pageOneUrl);
            Glide.with(this).load(new File(pageOneUrl)).thumbnail(0.5f).fitCenter().skipMemoryCache(true).transform(new RoundedCorners(8)).placeholder(R.drawable.iconfinder_gallery).diskCacheStrategy(DiskCacheStrategy.NONE).into(pageOneImageView);
            pageOneImageView.setClipToOutline(true);
        } else {
            pageOneDeleteButton.setVisibility(View.GONE);
        }
        // Page two follows the same order and rules as page one above, writing the "strPageTwoUrl"
        // key.
        if (pageTwoUrlPdf != null && pageTwoUrlPdf.length() > 0) {
            pageTwoScanPlaceholder.setVisibility(View.GONE);
            pageTwoLoaded = true;
            Bitmap bitmap = null;
            pageUrlMap.put("strPageTwoUrl", pageTwoUrlPdf);
            Uri.fromFile(new File(pageTwoUrlPdf));
            try {
                bitmap = DWUtilities.showPDF(pageTwoUrlPdf, this);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                pageTwoImageView.setImageBitmap(bitmap);
                pageTwoDeleteButton.setVisibility(View.VISIBLE);
                pageTwoImageView.setClipToOutline(true);
            } else {
                pageTwoImageView.setImageResource(R.drawable.iconfinder_gallery);
                pageTwoImageView.setClipToOutline(true);
            }
        } else if (pageTwoUrl != null && pageTwoUrl.length() > 0) {
            pageTwoLoaded = true;
            pageUrlMap.put("strPageTwoUrl", pageTwoUrl);
            pageTwoScanPlaceholder.setVisibility(View.GONE);
            pageTwoDeleteButton.setVisibility(View.VISIBLE);
            Glide.with(this).load(new File(pageTwoUrl)).thumbnail(0.5f).fitCenter().skipMemoryCache(true).transform(new RoundedCorners(8)).placeholder(R.drawable.iconfinder_gallery).diskCacheStrategy(DiskCacheStrategy.NONE).into(pageTwoImageView);
            pageTwoImageView.setClipToOutline(true);
        } else {
            pageTwoDeleteButton.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the capture Uri and the selection flags go into the bundle; page paths and origin
        // flags are not saved here.
        outState.putParcelable("cameraImageUri", cameraImageUri);
        outState.putBoolean("isPageOneSelected", isPageOneSelected);
        outState.putBoolean("isPageTwoSelected", isPageTwoSelected);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pageOne_Source:
            case R.id.scanned_imgOne:
                // Selecting one page always clears the other, so showSourceOptions and
                // onActivityResult act on a single page.
                isPageOneSelected = true;
                isPageTwoSelected = false;
                showSourceOptions();
                break;
            case R.id.pageTwo_Source:
            case R.id.scanned_imgTwo:
                isPageTwoSelected = true;
                isPageOneSelected = false;
                showSourceOptions();
                break;
            case R.id.et_expiry_date:
                try {
                    // The date picker opens on today, or on the stored expiry when both expiryDate
                    // and the field are non-empty; the chosen date is handled by
                    // DatePickerListener.
                    Calendar cal = Calendar.getInstance();
                    int year = cal.get(Calendar.YEAR);
                    int month = cal.get(Calendar.MONTH);
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(DocumentWalletDetailActivity.this, new DatePickerListener(DocumentWalletDetailActivity.this), year, month, day);
                    Calendar nextDayCal = Calendar.getInstance();
                    nextDayCal.add(Calendar.DATE, 1);
                    if (expiryDate != null && expiryDate.length()>0 && expiryDateEdit.getText() != null && expiryDateEdit.getText().length() > 0) {
                        Date initializeDate = DWUtilities.getDateInMilliSeconds(expiryDate);
                        Calendar calDate = Calendar.getInstance();
                        calDate.setTime(initializeDate);

                        if (initializeDate != null) {
                            datePickerDialog.getDatePicker().init(calDate.get(Calendar.YEAR), calDate.get(Calendar.MONTH), calDate.get(Calendar.DAY_OF_MONTH), null);
                        }
                    }
                    // The minimum date is this time tomorrow, so today and any earlier day cannot
                    // be picked; opening the picker on the 10th allows the 11th onward.
                    datePickerDialog.getDatePicker().setMinDate(nextDayCal.getTimeInMillis());
                    datePickerDialog.show();
                } catch (Exception e) {
                }
                break;
            case R.id.button_save:
                try {
                    // "NoUpdate" marks a page that was loaded from storage and not replaced
                    ArrayList<String> fileList = new ArrayList<>();
                    // Cleared first so repeated Save taps do not pile up sizes from earlier
                    // attempts.
                    uploadFileSizes.clear();
                    // A page contributes a size only when it was picked from a source in this
                    // session and its key is in pageUriMap; getFileSize returns bytes, so a
                    // 2,097,152-byte photo adds the string "2097152".
                    if (pageUrlMap != null && pageUrlMap.get("strPageOneUrl") != null && ((String) pageUrlMap.get("strPageOneUrl")).length() > 0) {
                        if (pageOneFromGallery) {
                            fileList.add((String) pageUrlMap.get("strPageOneUrl"));
                            if (pageUriMap.containsKey("strPageOneUrl"))
                                uploadFileSizes.add((getFileSize((Uri) pageUriMap.get("strPageOneUrl")) + ""));
                        } else if (pageOneFromCamera) {
                            fileList.add((String) pageUrlMap.get("strPageOneUrl"));
                            if (pageUriMap.containsKey("strPageOneUrl"))
                                uploadFileSizes.add((getFileSize((Uri) pageUriMap.get("strPageOneUrl")) + ""));
                        } else if (pageOneFromFileManager) {
                            fileList.add((String) pageUrlMap.get("strPageOneUrl"));
                            if (pageUriMap.containsKey("strPageOneUrl"))
                                uploadFileSizes.add((getFileSize((Uri) pageUriMap.get("strPageOneUrl")) + ""));
                        } else {
                            fileList.add("NoUpdate");
                        }
                    }
                    if (pageUrlMap.get("strPageTwoUrl") != null && ((String) pageUrlMap.get("strPageTwoUrl")).length() > 0) {
                        if (pageTwoFromGallery) {
                            fileList.add((String) pageUrlMap.get("strPageTwoUrl"));
                            if (pageUriMap.containsKey("strPageTwoUrl"))
                                uploadFileSizes.add((getFileSize((Uri) pageUriMap.get("strPageTwoUrl")) + ""));
                        } else if (pageTwoFromCamera) {
                            fileList.add((String) pageUrlMap.get("strPageTwoUrl"));
                            if (pageUriMap.containsKey("strPageTwoUrl"))
                                uploadFileSizes.add((getFileSize((Uri) pageUriMap.get("strPageTwoUrl")) + ""));
                        } else if (pageTwoFromFileManager) {
                            fileList.add((String) pageUrlMap.get("strPageTwoUrl"));
                            if (pageUriMap.containsKey("strPageTwoUrl"))
                                uploadFileSizes.add((getFileSize((Uri) pageUriMap.get("strPageTwoUrl")) + ""));
                        } else {
                            fileList.add("NoUpdate");
                        }
                    }
                    // Save needs an expiry text; with an empty field a snackbar is shown and
                    // nothing is sent. The loading bar shown here is hidden again in the callback
                    // methods below.
                    if (!TextUtils.isEmpty(expiryDateEdit.getText())) {
                        showLoadingBar();
                        submitDocument();
                    } else {
                        Snackbar.make(contextView, R.string.doc_expire_empty, Snackbar.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
                break;
            case R.id.delete_firstImage:
                // Deleting page one clears its preview and error, shows the placeholder, marks the
                // slot empty and removes its path from pageUrlMap so submitDocument leaves the
                // page out; resetSaveState then enables Save so a removal alone can be saved.
                expiryDateLayout.setErrorEnabled(false);
                pageOneImageView.setImageDrawable(null);
                errorTextView.setVisibility(View.GONE);
                pageOneScanPlaceholder.setVisibility(View.VISIBLE);
                pageOneDeleteButton.setVisibility(View.GONE);
                pageOneLoaded = false;
                pageOneUrl = "";
                pageUrlMap.remove("strPageOneUrl");
                resetSaveState();
                break;
            case R.id.delete_secondImage:
                // Same steps as for page one, applied to page two and the "strPageTwoUrl" key.
                expiryDateLayout.setErrorEnabled(false);
                pageTwoImageView.setImageDrawable(null);
                errorTextView.setVisibility(View.GONE);
                pageTwoScanPlaceholder.setVisibility(View.VISIBLE);
                pageTwoDeleteButton.setVisibility(View.GONE);
                pageTwoLoaded = false;
                pageTwoUrl = "";
                pageUrlMap.remove("strPageTwoUrl");
                resetSaveState();
                break;
        }
    }

    @Override
    public void onNavigationIconClick() {
        // The back arrow closes the screen without saving anything.
        finish();
    }

    /**
     * Builds a confirmation dialog that cannot be cancelled by back or an outside touch, so only
     * Yes (listener index 0) or No (index 1) closes it.
     */
    @Override
    public void onDeleteDocumentWallet() {
        deleteDialog = new Dialog(DocumentWalletDetailActivity.this);
        deleteDialog.setContentView(R.layout.delete_confirmation_dialog);
        Button btnYes = (Button) deleteDialog.findViewById(R.id.btn_yes);
        Button btnNo = (Button) deleteDialog.findViewById(R.id.btn_no);
        TextView tvPrimaryMessage = (TextView) deleteDialog.findViewById(R.id.tv_alert_primary_message);
        TextView tvSecondaryMessageOne = (TextView) deleteDialog.findViewById(R.id.tv_alert_secondary_message_one);
        TextView tvSecondaryMessageTwo = (TextView) deleteDialog.findViewById(R.id.tv_alert_secondary_message_two);
        tvPrimaryMessage.setText(getString(R.string.doc_delete_alert_title));
        tvSecondaryMessageOne.setText(getString(R.string.doc_wallet_delete_sub_message));
        tvSecondaryMessageTwo.setVisibility(View.GONE);
        if (deleteDialog.getWindow() != null) {
            AlertViewHelper.setWindowBackgroundColor(deleteDialog.getWindow(), 0);
        }
        deleteDialog.setCancelable(false);
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.show();
        btnYes.setOnClickListener(new DocumentWalletDetailActivity.DocumentDeleteConfirmListener(0));
        btnNo.setOnClickListener(new DocumentWalletDetailActivity.DocumentDeleteConfirmListener(1));
    }

    /**
     * Left empty: this screen acts only on delete, upload, server-message and error results.
     */
    @Override
    public void onDocumentCallBack(List<MyDocumentWalletDataModel> documentWalletDataModels) {

    }

    @Override
    public void onDeleteTableSuccess(List<MyDocumentWalletDataModel> dataModelList) {

    }

    @Override
    public void onGetAllDocuments(LiveData<List<MyDocumentWalletDataModel>> allDocumentsLiveData) {

    }

    @Override
    public void onDocumentDeleteSuccess() {
        // On a successful delete the loading bar is hidden, this screen finishes and the list
        // screen opens with "key" set to "Delete"; isDeleteHandled makes a repeated callback do
        // nothing.
        hideLoadingBar();
        if (!isDeleteHandled) {
            isDeleteHandled = true;
            finish();
            Intent intentSavedDocument = new Intent(this, DocumentWalletListActivity.class);
            intentSavedDocument.putExtra("key", "Delete");
            startActivity(intentSavedDocument);
        }
    }

    @Override
    public void onDocumentDeleteFailiure(String errorMessage) {
        // ErrorCodeUtil splits the error into parts; when it yields exactly two they are joined
        // into one message, otherwise the raw text is shown. Nothing is shown while the activity
        // is finishing.
        hideLoadingBar();
        if (!isFinishing()) {
            List<String> errorMessageList = ErrorCodeUtil.getErrorMessage(errorMessage);
            if (errorMessageList.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(DocumentWalletDetailActivity.this, errorMessageList.get(0) + errorMessageList.get(1), true, false, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(DocumentWalletDetailActivity.this, errorMessage, true, true, EnumFailureType.NONE);
            }
        }
    }

    @Override
    public void onDocumentServerAlert(String serverMessage) {
        hideLoadingBar();
        // Server-side messages are shown in a plain alert with an OK button once the loading bar
        // is hidden.
        CommonAlert.showCommonAlertDialog(DocumentWalletDetailActivity.this, "", serverMessage, "", false, true, getString(R.string.ok), true);
    }

    @Override
    public void onDocumentUploadSuccess(int statusCode) {
        // Same once-only guard as the delete path, sharing isDeleteHandled, with "key" set to
        // "Upload" for the list screen.
        hideLoadingBar();
        if (!isDeleteHandled) {
            finish();
            isDeleteHandled = true;
            Intent intentSavedDocument = new Intent(this, DocumentWalletListActivity.class);
            intentSavedDocument.putExtra("key", "Upload");
            startActivity(intentSavedDocument);
        }
    }

    @Override
    public void onConnectionTimeout(String errorCode) {
        // progressDialog is handed to CommonAlert together with the message; a timeout that
        // arrives while that dialog is showing, or while the activity is finishing, shows nothing
        // more. Two error parts are joined as in the delete failure path.
        hideLoadingBar();
        if (!progressDialog.isShowing() && !isFinishing()) {
            List<String> errorMessageList = ErrorCodeUtil.getErrorMessage(errorCode);
            if (errorMessageList.size() == 2) {
                CommonAlert.showApiFailureErrorWithDialog(DocumentWalletDetailActivity.this, progressDialog, errorMessageList.get(0) + errorMessageList.get(1), false, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorWithDialog(DocumentWalletDetailActivity.this, progressDialog, errorCode, false, true, EnumFailureType.NONE);
            }
        }
    }

    /**
     * Click listener for the delete confirmation dialog buttons
     */
    private class DocumentDeleteConfirmListener implements View.OnClickListener {
        /**
         * 0 for the Yes button and 1 for No, as set in onDeleteDocumentWallet.
         */
        private final int whichButton;

        public DocumentDeleteConfirmListener(int whichButton) {
            this.whichButton = whichButton;
        }

        @Override
        public void onClick(View view) {
            // Yes dismisses the dialog, shows the loading bar and asks the view model to delete
            // the document by type and expiry; the result comes back to onDocumentDeleteSuccess or
            // onDocumentDeleteFailiure.
            if (whichButton == 0) {
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                    showLoadingBar();
                    viewModel.deleteSingleDocument(documentType, expiryDate, DocumentWalletDetailActivity.this);
                }
            } else if (whichButton == 1) {
                deleteDialog.dismiss();
            }
        }
    }

    /**
     * Runs only while the expiry field is empty, so a date already entered is never replaced by
     * text read from an image. The result of DWUtilities.validateDocumentVisionDate on the read
     * text in the dd-MMM-yyyy pattern is handed to the Yes listener as isValidDate.
     */
    private void showExpiryConfirmDialog(String readExpiry) {
        if (TextUtils.isEmpty(expiryDateEdit.getText())) {
            boolean isExpired = DWUtilities.validateDocumentVisionDate(readExpiry, "dd-MMM-yyyy");
            Dialog visionDateDialog = new Dialog(DocumentWalletDetailActivity.this);
            visionDateDialog.setContentView(R.layout.layout_confirmation_dialog);
            Button yesButton = visionDateDialog.findViewById(R.id.btn_yes);
            Button noButton = visionDateDialog.findViewById(R.id.btn_no);
            TextView titleText = visionDateDialog.findViewById(R.id.tv_alert_primary_message);
            // The question is the info string, a space, the read text and a question mark.
            titleText.setText(getString(R.string.document_wallet_read_text_info) + ' ' + readExpiry + '?');
            if (visionDateDialog.getWindow() != null) {
                AlertViewHelper.setWindowBackgroundColor(visionDateDialog.getWindow(), 0);
            }
            visionDateDialog.setCancelable(false);
            visionDateDialog.setCanceledOnTouchOutside(false);
            visionDateDialog.show();
            yesButton.setOnClickListener(new DialogYesClickListener(visionDateDialog, isExpired, readExpiry));
            noButton.setOnClickListener(new DialogDismissClickListener(visionDateDialog, 5));
        }
    }

    /**
     * Yes-button handler for the read-date dialog: true copies the read text into the field; false
     * shows the expired error, clears both the field and expiryDate, and disables Save.
     */
    protected class DialogYesClickListener implements View.OnClickListener {
        private final Dialog dialog;
        private final boolean isValidDate;
        private final String visionDate;

        public DialogYesClickListener(Dialog dialog, boolean isValidDate, String visionDate) {
            this.dialog = dialog;
            this.isValidDate = isValidDate;
            this.visionDate = visionDate;
        }

        @Override
        public void onClick(View v) {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                    if (isValidDate) {
                        expiryDateEdit.setText(visionDate);
                    } else {
                        expiryDateLayout.setError(getString(R.string.doc_expire_fetch_have_expired));
                        expiryDateEdit.setText("");
                        expiryDate = "";
                        saveButton.setEnabled(false);
                        saveButton.setAlpha(0.5f);
                    }

                }
            } catch (Exception e) {
                handleException(e);
            }
        }
    }

    // A failed dialog action leaves the form as it was; the fault is only logged.
    private void handleException(Exception e) {
        e.printStackTrace();
    }

    /**
     * Runs only while the field is empty: shows the manual-entry error, clears the date, disables
     * Save and, unless finishing, shows an alert. It is used when no text is read from an image
     * and after each PDF page, since PDFs are not scanned for a date.
     */
    private void showManualExpiryPrompt() {
        if (TextUtils.isEmpty(expiryDateEdit.getText())) {
            expiryDateLayout.setError(getString(R.string.doc_expire_fetch_manual));
            expiryDateEdit.setText("");
            expiryDate = "";
            saveButton.setEnabled(false);
            saveButton.setAlpha(0.5f);
            if (!isFinishing()) {
                CommonAlert.showCommonAlertDialog(DocumentWalletDetailActivity.this, "", getString(R.string.doc_expire_fetch), getString(R.string.doc_expire_manual), false, true, getString(R.string.closetxt), false);
            }
        }
    }

    /**
     * Both selection flags are checked, but onClick sets exactly one, so one action runs: an empty
     * slot opens the picker tagged "upload_options" and a loaded slot opens the preview.
     */
    private void showSourceOptions() {
        try {
            if (isPageOneSelected) {
                if (!pageOneLoaded) {
                    optionPickerFragment.show(getSupportFragmentManager(), "upload_options");
                } else {
                    openFullScreenPreview();
                }
            }
            if (isPageTwoSelected) {
                if (!pageTwoLoaded) {
                    optionPickerFragment.show(getSupportFragmentManager(), "upload_options");
                } else {
                    openFullScreenPreview();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Called from the picker; closes it if shown, then picks an image from the internal media
     * store under request code 100, handled in onActivityResult.
     */
    public void openGallery() {
        if (optionPickerFragment != null && optionPickerFragment.isVisible()) {
            optionPickerFragment.dismiss();
        }
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        pickPhoto.setType("image/*");
        startActivityForResult(pickPhoto, 100);
    }

    /**
     * Closes the picker if shown and starts the capture; an exception from openCameraIntent is
     * caught here so the screen stays open.
     */
    public void openCamera() {

        if (optionPickerFragment != null && optionPickerFragment.isVisible()) {
            optionPickerFragment.dismiss();
        }
            try {
                openCameraIntent();
            } catch (Exception e) {
            }
    }

    /**
     * The type must be the wildcard for EXTRA_MIME_TYPES to narrow the choice to images and PDFs;
     * the result returns under FILE_MANAGER_REQUESTED.
     */
    public void openFileManager() {


        if (optionPickerFragment != null && optionPickerFragment.isVisible()) {
            optionPickerFragment.dismiss();
        }
        String[] mimeTypes = {"image/*", "application/pdf"};
        Intent getFromFileManager = new Intent(Intent.ACTION_GET_CONTENT);
        getFromFileManager.setType("*/*");
        getFromFileManager.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(getFromFileManager, FILE_MANAGER_REQUESTED);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery result is kept only if DWUtilities.validateDocumentFileType returns a value;
        // it is always processed as "jpeg" whatever that value is, and goes to page two whenever
        // page one is not selected.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String filePath = DWUtilities.validateDocumentFileType(data, this);
            if (filePath != null) {
                if (isPageOneSelected) {
                    pageOneFromCamera = false;
                    pageOneFromGallery = true;
                    pageOneFromFileManager = false;
                    pageOneType = "image/jpg";
                    processPageOneFile(data.getData(), "jpeg");
                } else {
                    pageTwoFromCamera = false;
                    pageTwoFromGallery = true;
                    pageTwoFromFileManager = false;
                    pageTwoType = "image/jpg";
                    processPageTwoFile(data.getData(), "jpeg");
                }
            } else {
                Snackbar.make(contextView, R.string.file_format, Snackbar.LENGTH_LONG).show();
            }
        } else if (requestCode == CAMERA_REQUESTED && resultCode == RESULT_OK) {

            // No data check here: the photo was written to cameraImageUri through EXTRA_OUTPUT,
            // and a capture with that extra may return a null data intent.
            if (isPageOneSelected) {
                pageOneType = "FileProvider";
                pageOneFromCamera = true;
                pageOneFromGallery = false;
                pageOneFromFileManager = false;
                processPageOneFile(cameraImageUri, "jpeg");
            } else {
                pageTwoType = "FileProvider";
                pageTwoFromCamera = true;
                pageTwoFromGallery = false;
                pageTwoFromFileManager = false;
                processPageTwoFile(cameraImageUri, "jpeg");
            }
        } else if (requestCode == FILE_MANAGER_REQUESTED && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The value from validateDocumentFileType is passed on as the file type; a value equal
            // to "application/pdf" sends the page through the PDF branch, and any other accepted
            // value is treated as an image.
            String filePath = DWUtilities.validateDocumentFileType(data, this);
            if (filePath != null) {
                if (isPageOneSelected) {
                    pageOneFromFileManager = true;
                    pageOneFromCamera = false;
                    pageOneFromGallery = false;
                    processPageOneFile(data.getData(), filePath);
                } else {
                    pageTwoFromFileManager = true;
                    pageTwoFromCamera = false;
                    pageTwoFromGallery = false;
                    processPageTwoFile(data.getData(), filePath);
                }
            } else {
                Snackbar.make(contextView, R.string.file_format, Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The output file is created and its path recorded for the selected page before the camera
     * starts, so processing can fall back to that path; the same file is exposed as a Uri through
     * CameraUtilities and given as EXTRA_OUTPUT.
     */
    public void openCameraIntent() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File mediaFile = CameraUtilities.getOutputMediaFile(getApplicationContext(), MEDIA_TYPE_IMAGE);
        if (mediaFile != null) {
            if (isPageOneSelected) {
                pageOneCameraPath = mediaFile.getAbsolutePath();
            } else {
                pageTwoCameraPath = mediaFile.getAbsolutePath();
            }
        }
        cameraImageUri = CameraUtilities.getOutputMediaFileUri(getApplicationContext(), mediaFile);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        startActivityForResult(captureIntent, CAMERA_REQUESTED);
    }

    /**
     * Only defers to the base class; no extra work follows a grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode) {
        super.onPermissionsGranted(requestCode);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The picker's static fields would otherwise keep this closed screen and its views.
        if (DocumentOptionPickerFragment.presenter == this) {
            DocumentOptionPickerFragment.presenter = null;
            DocumentOptionPickerFragment.instance = null;
        }
    }

    /**
     * Queries the Uri's provider and reads OpenableColumns.SIZE from the first row, in bytes; the
     * cursor is closed before the value is returned.
     */
    private long getFileSize(Uri fileUri) {
        Cursor returnCursor =
                getContentResolver().query(fileUri, null, null, null, null);
        returnCursor.moveToFirst();
        long fileSize = returnCursor.getLong(returnCursor.getColumnIndex(OpenableColumns.SIZE));
        returnCursor.close();

        return fileSize;
    }

    /**
     * Works in two phases. The first resolves a local path for the page, trying a resized copy for
     * images, and records it with its Uri in the maps. The second draws a preview: a rendered
     * first page for PDFs, or a 200 by 200 thumbnail for images, whose text is also read for an
     * expiry date. Save is enabled up front and is disabled again only on failure with no page
     * shown and no date.
     */
    private void processPageOneFile(Uri uri, String filetype) {
        saveButton.setEnabled(true);
        saveButton.setAlpha(1.0f);
        saveButton.setBackground(getDrawable(R.drawable.alert_dialog_button_gradient));
        Uri sourceUri = uri;
        String fileName = null;
        try {
            // PDFs from a Google Drive document Uri are read through getDriveFilePath, others
            // through getDocuPath; the path then goes through CameraUtilities.moveFile. An empty
            // result shows an error and returns before the maps change, so the slot keeps its
            // earlier state.
            if (filetype.equalsIgnoreCase("application/pdf")) {
                if(uri != null && DWUtilities.isGoogleDocumentUri(uri)) {
                    fileName = DWUtilities.getDriveFilePath(this, uri);
                } else {
                    fileName = uri != null ? DWUtilities.getDocuPath(this, uri) : null;
                }
                if(fileName != null) {
                    fileName = CameraUtilities.moveFile(fileName);
                }
                if (TextUtils.isEmpty(fileName)) {
                    Snackbar.make(contextView, getResources().getString(R.string.cv_pdf_error), Snackbar.LENGTH_SHORT).show();
                    return;
                }
            } else if (pageOneFromCamera) {
                // checkDocumentImageDimensions answers with "Uri" and "ImagePath" entries; when
                // either is missing the camera file path and original Uri are kept and
                // imageDimensionsValid is false, otherwise the resized Uri and the moved resized
                // path are used.
                if(sourceUri != null) {
                    Map<String, String> map = DWUtilities.checkDocumentImageDimensions(uri, this);
                    String resizedUriString = map.get("Uri");
                    Uri resizedUri = resizedUriString != null ? Uri.parse(resizedUriString) : null;
                    fileName = map.get("ImagePath");
                    if (resizedUri == null || fileName == null) {
                        imageDimensionsValid = false;
                        fileName = pageOneCameraPath;
                    } else {
                        imageDimensionsValid = true;
                        sourceUri = resizedUri;
                        fileName = CameraUtilities.moveFile(fileName);
                    }
                }
            } else if (pageOneFromFileManager) {
                // A file-manager image takes its path from getDocuPath and passes it through
                // moveFile.
                fileName = uri != null ? CameraUtilities.moveFile(DWUtilities.getDocuPath(this, uri)) : null;
            } else {
                // Gallery images get the same dimension check as camera photos, with the media
                // store path from getImagePath as the fallback.
                if(uri != null) {
                    Map<String, String> map = DWUtilities.checkDocumentImageDimensions(uri, this);
                    String resizedUriString = map.get("Uri");
                    Uri resizedUri = resizedUriString != null ? Uri.parse(resizedUriString) : null;
                    fileName = map.get("ImagePath");
                    if (resizedUri == null || fileName == null) {
                        imageDimensionsValid = false;
                        fileName = CameraUtilities.moveFile(DWUtilities.getImagePath(this, uri));
                    } else {
                        imageDimensionsValid = true;
                        sourceUri = resizedUri;
                        fileName = CameraUtilities.moveFile(fileName);
                    }
                }
            }
        } catch (IOException | NullPointerException e) {
            // An I/O failure or a null anywhere above leaves fileName null, which the second phase
            // treats as an unusable file.
            fileName = null;
            e.printStackTrace();
        }
        // Both maps are written even when fileName is null.
        pageUrlMap.put("strPageOneUrl", fileName);
        pageUriMap.put("strPageOneUrl", sourceUri);
        // A PDF that cannot be rendered, or has no path, shows an error and returns before the
        // slot is marked loaded; Save is switched back off only when neither page is shown and the
        // date field is empty, since a page or a date can still be saved. A rendered PDF asks for
        // the date by hand.
        if (filetype.contentEquals("application/pdf")) {
            pageOneType = "application/pdf";
            Bitmap bitmap = null;
            try {
                bitmap = DWUtilities.showDocumentPDFActivityReturn(sourceUri, this);
                if (bitmap == null || fileName == null) {
                    if (pageOneScanPlaceholder.getVisibility() == View.VISIBLE && pageTwoScanPlaceholder.getVisibility() == View.VISIBLE) {
                        if (TextUtils.isEmpty(expiryDateEdit.getText())) {
                            saveButton.setEnabled(false);
                            saveButton.setBackground(getDrawable(R.drawable.alert_dialog_button_gradient));
                            saveButton.setAlpha(0.5f);
                        }
                    }
                    Snackbar.make(contextView, "file error please try another file", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                pageOneImageView.setImageBitmap(bitmap);
                pageOneImageView.setClipToOutline(true);
                showManualExpiryPrompt();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // The image path is settled again: camera photos keep the resized path or fall back to
            // the camera file, gallery images keep the resized path or fall back to getImagePath,
            // and file-manager images take getDocuPath of the Uri in place of the moved path.
            try {
                if (pageOneFromCamera) {
                    pageOneType = "FileProvider";
                    if(!imageDimensionsValid)
                        fileName = pageOneCameraPath;
                } else if (pageOneFromGallery) {
                    pageOneType = "image/jpg";
                    if (sourceUri != null) {
                        if(!imageDimensionsValid)
                            fileName = DWUtilities.getImagePath(this, sourceUri);
                    } else {
                        fileName = null;
                    }
                } else {
                    pageOneType = "image/jpg";
                    fileName =sourceUri != null ?  DWUtilities.getDocuPath(this, sourceUri): null;
                }
                // Same failure handling as for a PDF: Save goes back off only when no page is
                // shown and no date is entered.
                if (fileName == null) {
                    if (pageOneScanPlaceholder.getVisibility() == View.VISIBLE && pageTwoScanPlaceholder.getVisibility() == View.VISIBLE) {
                        if (TextUtils.isEmpty(expiryDateEdit.getText())) {
                            saveButton.setEnabled(false);
                            saveButton.setBackground(getDrawable(R.drawable.alert_dialog_button_gradient));
                            saveButton.setAlpha(0.5f);
                        }
                    }
                    Snackbar.make(contextView, "file error please try another file", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // The returned angle feeds Matrix.postRotate. A non-zero angle decodes at a
                // quarter of each side and rotates; a 4000 by 3000 photo at 90 degrees decodes to
                // 1000 by 750 and ends as 750 by 1000.
                int orientation = DWUtilities.getDocumentCameraPhotoOrientation(this, sourceUri, fileName);
                if (orientation != 0) {
                    bitmapOptions.inSampleSize = 4;
                    Bitmap myBitmap = BitmapFactory.decodeFile(fileName, bitmapOptions);
                    Matrix matrix = new Matrix();
                    matrix.postRotate(orientation);
                    Bitmap rotatedBitmap = Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.getWidth(), myBitmap.getHeight(), matrix, true);
                    // Text found in the bitmap goes to the confirmation dialog; when none is found
                    // the manual-entry prompt is shown instead.
                    String readText = DWUtilities.readDocumentExpiryDateBitmap(rotatedBitmap, this);
                    if (readText != null) {
                        showExpiryConfirmDialog(readText);
                    } else {
                        showManualExpiryPrompt();
                    }
                    // The 200 by 200 preview is cut from the rotated bitmap before both source
                    // bitmaps are recycled; recycling first would leave nothing to crop.
                    Bitmap bitmap = ThumbnailUtils.extractThumbnail(rotatedBitmap, 200, 200);
                    pageOneImageView.setImageBitmap(bitmap);
                    pageOneImageView.setClipToOutline(true);
                    myBitmap.recycle();
                    rotatedBitmap.recycle();
                } else {
                    // Without rotation the file is decoded without bitmapOptions, so at full size;
                    // the inSampleSize set afterwards only affects later decodes that pass
                    // bitmapOptions.
                    Bitmap myBitmap = BitmapFactory.decodeFile(fileName);
                    String readText = DWUtilities.readDocumentExpiryDateBitmap(myBitmap, this);
                    bitmapOptions.inSampleSize = 4;
                    if (readText != null) {
                        showExpiryConfirmDialog(readText);
                    } else {
                        showManualExpiryPrompt();
                    }
                    Bitmap bitmap = ThumbnailUtils.extractThumbnail(myBitmap, 200, 200);
                    pageOneImageView.setImageBitmap(bitmap);
                    pageOneImageView.setClipToOutline(true);
                    myBitmap.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached after any image path that did not return early, including when a decode threw
        // and was caught, so the slot then counts as loaded even without a preview.
        pageOneScanPlaceholder.setVisibility(View.GONE);
        pageOneDeleteButton.setVisibility(View.VISIBLE);
        isPageOneSelected = false;
        pageOneLoaded = true;
    }

    /**
     * Mirrors processPageOneFile for page two, with one extra rule in the gallery branch below.
     */
    private void processPageTwoFile(Uri uri, String filetype) {
        saveButton.setEnabled(true);
        saveButton.setAlpha(1.0f);
        saveButton.setBackground(getDrawable(R.drawable.alert_dialog_button_gradient));
        Uri sourceUri = uri;
        String fileName = null;
        try {
            if (filetype.equalsIgnoreCase("application/pdf")) {
                if (uri != null && DWUtilities.isGoogleDocumentUri(uri)) {
                    fileName = DWUtilities.getDriveFilePath(this, uri);
                } else {
                    fileName = uri != null ? DWUtilities.getDocuPath(this, uri) : null;
                }
                if (fileName != null) {
                    fileName = CameraUtilities.moveFile(fileName);
                }
                if (TextUtils.isEmpty(fileName)) {
                    Snackbar.make(contextView, getResources().getString(R.string.cv_pdf_error), Snackbar.LENGTH_SHORT).show();
                    return;
                }
            } else if (pageTwoFromCamera) {
                if (sourceUri != null) {
                    Map<String, String> map = DWUtilities.checkDocumentImageDimensions(uri, this);
                    String resizedUriString = map.get("Uri");
                    Uri resizedUri = resizedUriString != null ? Uri.parse(resizedUriString) : null;
                    fileName = map.get("ImagePath");
                    if (resizedUri == null || fileName == null) {
                        imageDimensionsValid = false;
                        fileName = pageTwoCameraPath;
                    } else {
                        imageDimensionsValid = true;
                        sourceUri = resizedUri;
                        fileName = CameraUtilities.moveFile(fileName);
                    }
                }
            } else if (pageTwoFromFileManager) {
                fileName = uri != null ? CameraUtilities.moveFile(DWUtilities.getDocuPath(this, uri)) : null;
            } else {
                if (uri != null) {
                    Map<String, String> map = DWUtilities.checkDocumentImageDimensions(uri, this);
                    String resizedUriString = map.get("Uri");
                    Uri resizedUri = resizedUriString != null ? Uri.parse(resizedUriString) : null;
                    fileName = map.get("ImagePath");
                    // A gallery image whose dimension check reports "Size greater than 20 MB" in
                    // its path shows that message and returns before the maps change, leaving page
                    // two as it was.
                    if (fileName != null && fileName.contains("Size greater than 20 MB")) {
                        CommonAlert.showCommonAlertDialog(DocumentWalletDetailActivity.this, "", "Size greater than 20 MB", "", false, true, getString(R.string.ok), true);
                        return;
                    }
                    if (resizedUri == null || fileName == null) {
                        imageDimensionsValid = false;
                        fileName = CameraUtilities.moveFile(DWUtilities.getImagePath(this, uri));
                    } else {
                        imageDimensionsValid = true;
                        sourceUri = resizedUri;
                        fileName = CameraUtilities.moveFile(fileName);
                    }
                }
            }
        } catch (IOException | NullPointerException e) {
            fileName = null;
            e.printStackTrace();
        }
        pageUrlMap.put("strPageTwoUrl", fileName);
        pageUriMap.put("strPageTwoUrl", sourceUri);
        if (filetype.contentEquals("application/pdf")) {
            pageTwoType = "application/pdf";
            Bitmap bitmap = null;
            try {
                bitmap = DWUtilities.showDocumentPDFActivityReturn(sourceUri, this);
                if (bitmap == null || fileName == null) {
                    if (pageOneScanPlaceholder.getVisibility() == View.VISIBLE && pageTwoScanPlaceholder.getVisibility() == View.VISIBLE) {
                        if (TextUtils.isEmpty(expiryDateEdit.getText())) {
                            saveButton.setEnabled(false);
                            saveButton.setBackground(getDrawable(R.drawable.alert_dialog_button_gradient));
                            saveButton.setAlpha(0.5f);
                        }
                    }
                    Snackbar.make(contextView, "file error please try another file", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                pageTwoImageView.setImageBitmap(bitmap);
                pageTwoImageView.setClipToOutline(true);
                showManualExpiryPrompt();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (pageTwoFromCamera) {
                    pageTwoType = "FileProvider";
                    if(!imageDimensionsValid)
                        fileName = pageTwoCameraPath;
                } else if (pageTwoFromGallery) {
                    pageTwoType = "image/jpg";
                    if (sourceUri != null) {
                        if(!imageDimensionsValid)
                            fileName = DWUtilities.getImagePath(this, sourceUri);
                    } else {
                        fileName = null;
                    }
                } else {
                    pageTwoType = "image/jpg";
                    fileName =sourceUri != null ?  DWUtilities.getDocuPath(this, sourceUri): null;
                }
                if (fileName == null) {
                    if (pageOneScanPlaceholder.getVisibility() == View.VISIBLE && pageTwoScanPlaceholder.getVisibility() == View.VISIBLE) {
                        if (TextUtils.isEmpty(expiryDateEdit.getText())) {
                            saveButton.setEnabled(false);
                            saveButton.setBackground(getDrawable(R.drawable.alert_dialog_button_gradient));
                            saveButton.setAlpha(0.5f);
                        }
                    }
                    Snackbar.make(contextView, "file error please try another file", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                int orientation = DWUtilities.getDocumentCameraPhotoOrientation(this, sourceUri, fileName);
                if (orientation != 0) {
                    bitmapOptions.inSampleSize = 4;
                    Bitmap myBitmap = BitmapFactory.decodeFile(fileName, bitmapOptions);
                    Matrix matrix = new Matrix();
                    matrix.postRotate(orientation);
                    Bitmap rotatedBitmap = Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.getWidth(), myBitmap.getHeight(), matrix, true);
                    String readText = DWUtilities.readDocumentExpiryDateBitmap(rotatedBitmap, this);
                    if (readText != null) {
                        showExpiryConfirmDialog(readText);
                    } else {
                        showManualExpiryPrompt();
                    }
                    Bitmap bitmap = ThumbnailUtils.extractThumbnail(rotatedBitmap, 200, 200);
                    pageTwoImageView.setImageBitmap(bitmap);
                    pageTwoImageView.setClipToOutline(true);
                    myBitmap.recycle();
                    rotatedBitmap.recycle();
                } else {
                    Bitmap myBitmap = BitmapFactory.decodeFile(fileName);
                    String readText = DWUtilities.readDocumentExpiryDateBitmap(myBitmap, this);
                    bitmapOptions.inSampleSize = 4;
                    if (readText != null) {
                        showExpiryConfirmDialog(readText);
                    } else {
                        showManualExpiryPrompt();
                    }
                    Bitmap bitmap = ThumbnailUtils.extractThumbnail(myBitmap, 200, 200);
                    pageTwoImageView.setImageBitmap(bitmap);
                    pageTwoImageView.setClipToOutline(true);
                    myBitmap.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        pageTwoScanPlaceholder.setVisibility(View.GONE);
        pageTwoDeleteButton.setVisibility(View.VISIBLE);
        isPageTwoSelected = false;
        pageTwoLoaded = true;
    }

    /**
     * PDFs open in an external viewer; images go to FullScreenImageActivity with their paths in
     * "BitMapImage", their types in "FileTypeOne" or "FileTypeTwo" and the tapped page in
     * "CurrentPosition". Both page sections run, so the image list can hold both pages; a PDF
     * viewer is launched only for the selected page, which then returns.
     */
    private void openFullScreenPreview() {
        try {
            Intent intent = new Intent(DocumentWalletDetailActivity.this, FullScreenImageActivity.class);
            ArrayList<String> pages = new ArrayList<>();
            if ((pageOneType != null && pageOneType.equalsIgnoreCase("application/pdf"))) {
                String urlPath = (String) pageUrlMap.get("strPageOneUrl");
                File file = new File(urlPath);
                Intent target = new Intent(Intent.ACTION_VIEW);
                target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The file is exposed as a content Uri under the authority packageName plus
                // ".provider", which must match a FileProvider declared in the manifest; the read
                // grant lets the viewer open it.
                Uri uri = FileProvider.getUriForFile(DocumentWalletDetailActivity.this, DocumentWalletDetailActivity.this.getApplicationContext().getPackageName() + ".provider", file);
                target.setDataAndType(uri, "application/pdf");
                target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    if (isPageOneSelected) {
                        startActivity(target);
                    }
                } catch (ActivityNotFoundException e) {
                    // Raised when no installed app handles a PDF view intent; a snackbar tells the
                    // user instead.
                    Snackbar.make(contextView, R.string.pdf_app_not_found, Snackbar.LENGTH_SHORT).show();
                }
                // When page two was tapped, page one's PDF is not opened and the method goes on to
                // page two.
                if (isPageOneSelected){
                    return;
                }
            } else if (pageOneType != null && pageOneType.equalsIgnoreCase("SqliteData")) {
                // Pages handed in by the intent: a PDF path opens in the viewer, an image path is
                // added to the preview list.
                if (pageOneUrlPdf != null && pageOneUrlPdf.length() > 0) {
                    final File file = new File(pageOneUrlPdf);
                    Intent target = new Intent(Intent.ACTION_VIEW);
                    target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Uri uri = FileProvider.getUriForFile(DocumentWalletDetailActivity.this, DocumentWalletDetailActivity.this.getApplicationContext().getPackageName() + ".provider", file);
                    target.setDataAndType(uri, "application/pdf");
                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        if (isPageOneSelected) {
                            startActivity(target);
                        }
                    } catch (ActivityNotFoundException e) {
                        Snackbar.make(contextView, getString(R.string.pdf_app_not_found), Snackbar.LENGTH_SHORT).show();
                    }
                    if (isPageOneSelected) {
                        return;
                    }
                } else {
                    if (pageOneUrl != null) {
                        intent.putExtra("FileTypeOne", "SqliteData");
                        pages.add(pageOneUrl);
                    }
                    // The extra is put again after each page, so it ends up holding every path
                    // collected.
                    intent.putExtra("BitMapImage", pages);
                }
            } else if (pageOneType != null && pageOneType.equalsIgnoreCase("FileProvider")) {
                if (pageUrlMap.get("strPageOneUrl") != null) {
                    intent.putExtra("FileTypeOne", "FileProvider");
                    pages.add((String) pageUrlMap.get("strPageOneUrl"));
                }
                intent.putExtra("BitMapImage", pages);
            } else if (pageOneType != null && pageOneType.equalsIgnoreCase("image/jpg")) {
                if (pageUrlMap.get("strPageOneUrl") != null) {
                    pages.add((String) pageUrlMap.get("strPageOneUrl"));
                    intent.putExtra("FileTypeOne", "image/jpg");
                }
                intent.putExtra("BitMapImage", pages);
            }
// Page two follows the same type rules as page one above, against its own map key and selection
// flag.
if ((pageTwoType != null && pageTwoType.equalsIgnoreCase("application/pdf"))) {
    String urlPath = (String) pageUrlMap.get("strPageTwoUrl");
    File file = new File(urlPath);
    Intent target = new Intent(Intent.ACTION_VIEW);
    target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    Uri uri = FileProvider.getUriForFile(DocumentWalletDetailActivity.this, DocumentWalletDetailActivity.this.getApplicationContext().getPackageName() + ".provider", file);
    target.setDataAndType(uri, "application/pdf");
    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    try {
        if (isPageTwoSelected) {
            startActivity(target);
        }
    } catch (ActivityNotFoundException e) {
        Snackbar.make(contextView, getString(R.string.pdf_app_not_found), Snackbar.LENGTH_SHORT).show();
    }
    if (isPageTwoSelected){
        return;
    }
} else if (pageTwoType != null && pageTwoType.equalsIgnoreCase("SqliteData")) {
                if (pageTwoUrlPdf != null && pageTwoUrlPdf.length() > 0) {
                    final File file = new File(pageTwoUrlPdf);
                    Intent target = new Intent(Intent.ACTION_VIEW);
                    target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Uri uri = FileProvider.getUriForFile(DocumentWalletDetailActivity.this, DocumentWalletDetailActivity.this.getApplicationContext().getPackageName() + ".provider", file);
                    target.setDataAndType(uri, "application/pdf");
                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        if (isPageTwoSelected) {
                            startActivity(target);

                        }
                    } catch (ActivityNotFoundException e) {
                        Snackbar.make(contextView, getString(R.string.pdf_app_not_found), Snackbar.LENGTH_SHORT).show();
                    }
                    if (isPageTwoSelected) {
                        return;
                    }
                } else {
                    if (pageTwoUrl != null) {
                        pages.add(pageTwoUrl);
                        intent.putExtra("FileTypeTwo", "SqliteData");
                    }
                    intent.putExtra("BitMapImage", pages);
                }
            }  else if (pageTwoType != null && pageTwoType.equalsIgnoreCase("FileProvider")) {
                if (pageUrlMap.get("strPageTwoUrl") != null) {
                    intent.putExtra("FileTypeTwo", "FileProvider");
                    pages.add((String) pageUrlMap.get("strPageTwoUrl"));
                }
                intent.putExtra("BitMapImage", pages);
            } else if (pageTwoType != null && pageTwoType.equalsIgnoreCase("image/jpg")) {
                if (pageUrlMap.get("strPageTwoUrl") != null) {
                    pages.add((String) pageUrlMap.get("strPageTwoUrl"));
                    intent.putExtra("FileTypeTwo", "image/jpg");
                }
                intent.putExtra("BitMapImage", pages);
            }
            // Example: both pages are images and page two was tapped, so pages holds two paths and
            // "CurrentPosition" is "2". The preview starts only if at least one path was
            // collected.
            if (pages.size() > 0) {
                if (isPageOneSelected) {
                    intent.putExtra("CurrentPosition", "1");
                } else if (isPageTwoSelected) {
                    intent.putExtra("CurrentPosition", "2");
                }
                startActivity(intent);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Turns Save on after a page is deleted; when both placeholders are showing no page is left,
     * so the expiry text is cleared too while the expiryDate field keeps its value.
     */
    private void resetSaveState() {
        saveButton.setEnabled(true);
        saveButton.setBackground(getDrawable(R.drawable.alert_dialog_button_gradient));
        saveButton.setAlpha(1.0f);
        if (pageOneScanPlaceholder.getVisibility() == View.VISIBLE && pageTwoScanPlaceholder.getVisibility() == View.VISIBLE) {
            expiryDateEdit.setText("");
        }
    }

    /**
     * Builds an ordered list with one entry per page still in pageUrlMap: its path if picked in
     * this session, or "NoUpdate" if it came from the intent unchanged. The size and contents of
     * that list choose the call: all unchanged updates only the details, any new file uploads, and
     * an empty list submits without a document.
     */
    private void submitDocument() {
        ArrayList<String> paths = new ArrayList<>();
        if (pageUrlMap != null) {
            if (pageUrlMap.get("strPageOneUrl") != null && ((String) pageUrlMap.get("strPageOneUrl")).length() > 0) {
                if (pageOneFromGallery) {
                    paths.add((String) pageUrlMap.get("strPageOneUrl"));
                } else if (pageOneFromCamera) {
                    paths.add((String) pageUrlMap.get("strPageOneUrl"));
                } else if (pageOneFromFileManager) {
                    paths.add((String) pageUrlMap.get("strPageOneUrl"));
                } else {
                    paths.add("NoUpdate");
                }
            }
            if (pageUrlMap.get("strPageTwoUrl") != null && ((String) pageUrlMap.get("strPageTwoUrl")).length() > 0) {
                if (pageTwoFromGallery) {
                    paths.add((String) pageUrlMap.get("strPageTwoUrl"));
                } else if (pageTwoFromCamera) {
                    paths.add((String) pageUrlMap.get("strPageTwoUrl"));
                } else if (pageTwoFromFileManager) {
                    paths.add((String) pageUrlMap.get("strPageTwoUrl"));
                } else {
                    paths.add("NoUpdate");
                }
            }
        }
        // Example: page one kept and page two replaced from the camera gives ["NoUpdate", path];
        // not both are "NoUpdate", so both entries go to uploadDocumentToServer with a count of 2.
        if (paths.size() >= 2) {
            if (paths.get(0).contentEquals("NoUpdate") && paths.get(1).contentEquals("NoUpdate")) {
                // Both pages unchanged: no file is sent, only updateImageUploadSuccess with a page
                // count of 2.
                MyDocumentWalletFinalRequest request = new MyDocumentWalletFinalRequest(getString(R.string.success), documentType, "primary", ENDPoints.USER_ID, ENDPoints.VEHICLE_ID, defaultText, expiryDate, 2, uploadFileSizes);
               viewModel.updateImageUploadSuccess(request,this,null,true);

            } else {
                DocumentWalletPostRequest postRequest = new DocumentWalletPostRequest(ENDPoints.USER_ID, ENDPoints.VEHICLE_ID, paths.size(), documentType, "primary", "jpeg", uploadFileSizes);
                // Every upload request built here names the file type "jpeg", PDFs included, and
                // counts the entries in paths.
                MyDocumentWalletFinalRequest request = new MyDocumentWalletFinalRequest(getString(R.string.success), paths.size(), documentType, "primary", ENDPoints.USER_ID, ENDPoints.VEHICLE_ID, "jpeg", defaultText, expiryDate, uploadFileSizes);
                viewModel.uploadDocumentToServer(request, null, this, paths, isUpdate);

            }
        } else if (paths.size() == 1) {
            if (paths.get(0) != null) {
                // One page left and unchanged: the flag passed is true when that page is page one,
                // false when page one was deleted and page two stays.
                if (paths.get(0).contentEquals("NoUpdate")) {
                    boolean isPageOne = false;
                    if (pageUrlMap.get("strPageOneUrl") != null) {
                        isPageOne = true;
                    }
                    MyDocumentWalletFinalRequest request = new MyDocumentWalletFinalRequest(getString(R.string.success), documentType, "primary", ENDPoints.USER_ID, ENDPoints.VEHICLE_ID, defaultText, expiryDate, 1, uploadFileSizes);
                    viewModel.updateImageUploadSuccess(request,this,null,isPageOne);
                } else {
                    // The Source fields are non-null only when the intent carried an extra for
                    // that page, so this branch runs when the screen opened with both pages given
                    // and one new file remains; it sets the shared Constant.isPageRemoved before
                    // uploading.
                    if ((!paths.get(0).contentEquals("NoUpdate")) && (pageOneSource != null && pageTwoSource != null)) {

                        Constant.isPageRemoved = true;
                        DocumentWalletPostRequest postRequest = new DocumentWalletPostRequest(ENDPoints.USER_ID, ENDPoints.VEHICLE_ID, paths.size(), documentType, "primary", "jpeg", uploadFileSizes);
                        MyDocumentWalletFinalRequest request = new MyDocumentWalletFinalRequest(getString(R.string.success), paths.size(), documentType, "primary", ENDPoints.USER_ID, ENDPoints.VEHICLE_ID, "jpeg", defaultText, expiryDate, uploadFileSizes);
                        viewModel.uploadDocumentToServer(request, null, this, paths, isUpdate);

                    } else {
                        // Otherwise the single new file is uploaded without touching that flag.
                        DocumentWalletPostRequest postRequest = new DocumentWalletPostRequest(ENDPoints.USER_ID, ENDPoints.VEHICLE_ID, paths.size(), documentType, "primary", "jpeg", uploadFileSizes);
                        MyDocumentWalletFinalRequest request = new MyDocumentWalletFinalRequest(getString(R.string.success), paths.size(), documentType, "primary", ENDPoints.USER_ID, ENDPoints.VEHICLE_ID, "jpeg", defaultText, expiryDate, uploadFileSizes);
                        viewModel.uploadDocumentToServer(request, null, this, paths, isUpdate);

                    }
                }
            }
        } else {
            // No page left at all: the details go through uploadWithoutDocument with a count of 0
            // and an empty file type.
            MyDocumentWalletFinalRequest request = new MyDocumentWalletFinalRequest(getString(R.string.success), paths.size(), documentType, "primary", ENDPoints.USER_ID, ENDPoints.VEHICLE_ID, "", defaultText, expiryDate, uploadFileSizes);
            viewModel.uploadWithoutDocument(request, null, this, isUpdate);

        }
    }

}
