/*
 * Shows the user's stored documents grouped by category and reacts to callbacks from the document
 * view model. onCreate copies user and vehicle identifiers from the launch intent into static
 * endpoint fields and requests media and camera permissions. Loading begins in
 * onPermissionsGranted, which observes documents if categories are already held or fetches
 * categories first. onDeleteTableSuccess starts an image load for each held document or, if there
 * are none, builds the adapter at once. Failure callbacks turn error codes into alert dialogs, and
 * onNewIntent shows delete or upload confirmations when the screen is reused.
 */
package com.torvirel.adrenox.documentwallet.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.models.Vehicle;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.createenquiry.activities.WindowInsetsMarginListener;
import com.torvirel.adrenox.documentwallet.adapter.DocumentListAdapter;
import com.torvirel.adrenox.documentwallet.interfaces.GetDocumentCallBack;
import com.torvirel.adrenox.documentwallet.interfaces.GetDocumentCategoryCallBack;
import com.torvirel.adrenox.documentwallet.models.datamodels.DocumentCategoriesDataModel;
import com.torvirel.adrenox.documentwallet.models.datamodels.DocumentCategoriesModel;
import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;
import com.torvirel.adrenox.documentwallet.utils.ENDPoints;
import com.torvirel.adrenox.documentwallet.viewlisteners.ItemOffsetDecorations;
import com.torvirel.adrenox.documentwallet.viewmodels.DocumentMainActivityViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DocumentWalletListActivity extends BaseActivity implements View.OnClickListener,
        TitleBarView.OnNavigationIconClickListener, GetDocumentCallBack,
        GetDocumentCategoryCallBack {

    public View lockerButton;
    /**
     * One dialog reused for connection-timeout errors; checking isShowing on it keeps those alerts
     * from stacking.
     */
    public Dialog dialog;
    public RecyclerView recyclerView;
    public List documents = new ArrayList();
    /**
     * setupAdapter reads this list and may remove one entry from it in place, so it must be set
     * before that call.
     */
    public List categories;
    public RelativeLayout parentLayout;
    public DocumentListAdapter adapter = null;
    public DocumentMainActivityViewModel viewModel;
    /**
     * Static, so shared by every instance; both are reset to 0 before a new batch of image loads
     * starts.
     */
    public static int noOfCalls = 0;
    public static int noOfCallsMade = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_document_wallet_new);
        TitleBarView titleBarView = findViewById(R.id.doc_titlebarview);
        titleBarView.bindDataDocumentWallet(R.drawable.ic_arrow_18, "My Documents", false);

        lockerButton = findViewById(R.id.bigLocker);
        parentLayout = findViewById(R.id.parentView);
        recyclerView = findViewById(R.id.recycler_view);

        lockerButton.setOnClickListener(this);
        recyclerView.setHasFixedSize(true);
        AlertViewHelper.setDefaultItemAnimator(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ItemOffsetDecorations(25, 1));
        recyclerView.setVisibility(View.GONE);
        lockerButton.setVisibility(View.GONE);
        // The background depends on the device model; on S220_W502 the status bar is also made
        // transparent and an insets listener adjusts the title bar's margin.
        if (Util.isS237Model()) {
            parentLayout.setBackgroundResource(R.drawable.app_bg_s237);
        } else if (Util.isS220_W502Model()) {
            parentLayout.setBackgroundResource(R.drawable.app_bg_220);
            Window window = this.getWindow();
            Util.makeStatusBarTransparent(window);
            ViewCompat.setOnApplyWindowInsetsListener(parentLayout, new WindowInsetsMarginListener(titleBarView, 1));
        }
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getExtras() != null) {
                // These values go into static fields, so they stay in effect after this screen
                // until something writes them again.
                ENDPoints.USER_ID = getIntent().getExtras().getString("userID");
                ArrayList vehicleList = getIntent().getParcelableArrayListExtra("vehicleList");
                // The first vehicle's VIN is only a default; an explicit vin extra, applied after
                // it, replaces it.
                if (vehicleList != null && vehicleList.size() > 0) {
                    Vehicle vehicle = (Vehicle) vehicleList.get(0);
                    ENDPoints.VEHICLE_ID = vehicle.getVin();
                }
                if (intent.hasExtra("vin")) {
                    ENDPoints.VEHICLE_ID = getIntent().getExtras().getString("vin");
                }
            }
        }


        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, DocumentMainActivityViewModel.class);
        // On API 33 and above READ_MEDIA_IMAGES stands in for the storage permissions used on
        // older releases; both sets include CAMERA and use request code 107.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestAppPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}, R.string.main_permission_request, 107);
        } else {
            requestAppPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, R.string.main_permission_request, 107);
        }
        dialog = new Dialog(DocumentWalletListActivity.this);
    }

    public final void setupAdapter(List localDBDocuments) {
        recyclerView.setVisibility(View.VISIBLE);
        if (Util.isS237Model()) {
            // On S237 models the first category whose type equals Pollution Control is removed
            // from the shared list; the break right after the removal stops the loop from reading
            // indexes shifted by it, and a later call finds nothing left to remove.
            for (int categoryIndex = 0; categoryIndex < categories.size(); categoryIndex++) {
                DocumentCategoriesDataModel documentCategoriesDataModel = (DocumentCategoriesDataModel) categories.get(categoryIndex);
                if (Objects.equals(documentCategoriesDataModel.getDocumentType(), "Pollution Control")) {
                    categories.remove(categoryIndex);
                    break;
                }

            }
        }

        // A new adapter pairs the categories with the given documents and replaces any earlier one
        // on the list.
        adapter = new DocumentListAdapter(this, categories, localDBDocuments);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Opens the installed locker app when getPackageInfo finds its package; if the lookup
        // throws NameNotFoundException or no PackageManager is available, control falls through to
        // opening the service's website with an ACTION_VIEW intent.
        if (v.getId() == R.id.bigLocker) {
            PackageManager pm = getPackageManager();
            if (pm != null) {
                try {
                    pm.getPackageInfo("com.digilocker.android", PackageManager.GET_ACTIVITIES);
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.digilocker.android"));
                    // Returning here keeps the website from opening as well.
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://digilocker.gov.in")));
        }
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }

    @Override
    public void onDocumentCallBack(List<MyDocumentWalletDataModel> myDocumentWalletDataModels) {
        hideLoadingBar();
        for (int i = 0; i < myDocumentWalletDataModels.size(); i++) {
            viewModel.insertIntoLocalDB(myDocumentWalletDataModels.get(i));
        }
    }

    @Override
    public void onConnectionTimeout(String error) {
        hideLoadingBar();
        // Skipped when the shared dialog is already up or the activity is finishing; a two-part
        // ErrorCodeUtil result is joined into one message, and any other size shows the raw error.
        if (!dialog.isShowing() && !isFinishing()) {
            List errors = ErrorCodeUtil.getErrorMessage(error);
            if (errors.size() == 2) {
                CommonAlert.showApiFailureErrorWithDialog(this, dialog,
                        (String) errors.get(0) + (String) errors.get(1), false, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorWithDialog(this, dialog,
                        error, false, true, EnumFailureType.NONE);
            }
        }
    }

    @Override
    public void onDocumentServerAlert(String alert) {

    }

    @Override
    public void onDeleteTableSuccess(List<MyDocumentWalletDataModel> myDocumentWalletDataModels) {
        // One image load is started per held document, passing its index and the current counter;
        // isCompleted is true only for the last index, e.g. three documents give false, false,
        // true.
        if (documents != null && documents.size() > 0) {
            noOfCalls = 0;
            noOfCallsMade = 0;
            boolean isCompleted = false;
        for (int i = 0; i < documents.size(); i++) {
            if (i == documents.size() - 1)
                isCompleted = true;
            viewModel.loadAmazonImages(documents, i, this, isCompleted, noOfCalls);

        }
    }else {
            // With no documents the loader is hidden and the adapter is built straight from the
            // empty list.
            hideLoadingBar();
            setupAdapter(documents);
        }


    }

    @Override
    public void onGetAllDocuments(LiveData<List<MyDocumentWalletDataModel>> listMutableLiveData) {

    }

    @Override
    public void onCategorySuccess() {
        hideLoadingBar();
    }

    @Override
    public void onCategoryFailed(String error) {
        hideLoadingBar();
        // A non-null error is shown as is; when it is null the text comes from ErrorCodeUtil, and
        // anything but a two-part result falls back to the generic request error string.
        if (error != null) {
            if (!isFinishing()) {
                CommonAlert.showApiFailureErrorDialog(this, error,
                        true, false, EnumFailureType.NONE);
            }
        } else {
            if (!isFinishing()) {
                List errors = ErrorCodeUtil.getErrorMessage(error);
                if (errors.size() == 2) {
                    CommonAlert.showApiFailureErrorDialog(this, (String) errors.get(0) + (String) errors.get(1),
                            true, false, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(this, getString(R.string.doc_req_error),
                            true, false, EnumFailureType.NONE);
                }
            }
        }
    }

    @Override
    public void onCategoryConnectionTimeout(String error) {
        hideLoadingBar();
        // A non-null error is split through ErrorCodeUtil, with the raw text as fallback, while
        // null shows the generic server error string.
        if (error != null) {
            if (!isFinishing()) {
                List errors = ErrorCodeUtil.getErrorMessage(error);
                if (errors.size() == 2) {
                    CommonAlert.showApiFailureErrorDialog(this, (String) errors.get(0) + (String) errors.get(1),
                            true, false, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(this, error,
                            true, false, EnumFailureType.NONE);
                }
            }
        } else {
            if (!isFinishing()) {
                CommonAlert.showApiFailureErrorDialog(this, getString(R.string.doc_server_error),
                        true, false, EnumFailureType.NONE);
            }
        }
    }

    @Override
    public void onDocumentDeleteSuccess() {
    }

    @Override
    public void onDocumentDeleteFailiure(String error) {
        hideLoadingBar();
        // Joins a two-part ErrorCodeUtil result or shows the raw error, and only while the
        // activity is not finishing.
        if (!isFinishing()) {
            List errors = ErrorCodeUtil.getErrorMessage(error);
            if (errors.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, (String) errors.get(0) + (String) errors.get(1),
                        true, false, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, error,
                        true, false, EnumFailureType.NONE);
            }
        }
    }

    @Override
    public void onDocumentUploadSuccess(int keyvalue) {
    }

    @Override
    public void onGetAllDocumentCategories(MutableLiveData<DocumentCategoriesModel> listMutableLiveData) {
        hideLoadingBar();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        hideLoadingBar();
        // Runs when the activity is reused with a new intent: documents are observed again with a
        // fresh observer before any message is shown.
        if (viewModel != null) {
            viewModel.getDocumentWallet().observe(this, new ListObserver(this, 1));
        }
        String documentListKey;
        if (intent.getExtras() != null && intent.hasExtra("key")) {
            documentListKey = intent.getExtras().getString("key");
            // A key of Delete, in any letter case, shows the deletion message and any other key
            // shows the upload message; without a key extra no alert appears.
            if (documentListKey.equalsIgnoreCase("Delete")) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (!isFinishing()) {
                    CommonAlert.showCommonAlertDialog(this, "", getString(R.string.deleted_successfully),
                            "", true, false, "", true);
                }
            } else {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (!isFinishing()) {
                    CommonAlert.showCommonAlertDialog(DocumentWalletListActivity.this, "", getString(R.string.upload_success), "",
                            true, false, "", true);
                }
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        super.onPermissionsGranted(requestCode);
        if (viewModel != null) {
            DocumentCategoriesModel categoriesModel = viewModel.getDocumentCategoriesMutableData().getValue();
            // If the category data already holds at least one entry, the list is shown and
            // documents are observed; otherwise the loader is shown, categories are requested and
            // their data is observed with a second observer.
            if (categoriesModel != null && categoriesModel.getDataModel().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                hideLoadingBar();
                if (viewModel != null) {
                    viewModel.getDocumentWallet().observe(this, new ListObserver(this, 1));
                }
            } else {
                showLoadingBar();
                viewModel.getAllDocumentCategories(this);
                viewModel.getDocumentCategoriesMutableData().observe(this, new ListObserver(this, 2));
            }
        }
    }
}
