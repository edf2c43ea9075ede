/*
 * Lists e-manual video categories. onCreate requests the videos through EmanualViewModel. The view
 * model regroups the response into a category list, which is bound to a CategoryListAdapter. The
 * search box filters that adapter through CategorySearchWatcher, which also posts delayed tasks on
 * this activity's handler. The activity owns that handler and removes the pending filterRunnable
 * on destroy. Picking a category opens EmanualVideoListActivity with the category's name and count
 * as extras.
 */
package com.torvirel.adrenox.emanual.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.emanual.adapters.CategoryListAdapter;
import com.torvirel.adrenox.emanual.interfaces.OnVideoCategoryClick;
import com.torvirel.adrenox.emanual.interfaces.OnVideoCategoryResponseListener;
import com.torvirel.adrenox.emanual.model.CategoryModel;
import com.torvirel.adrenox.emanual.model.VideoModel;
import com.torvirel.adrenox.emanual.viewmodels.EmanualViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EmanualVideoCategoryActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener, OnVideoCategoryClick, OnVideoCategoryResponseListener {

    /**
     * Read by CategorySearchWatcher; assigned only in onVideoCategoryResponse.
     */
    public CategoryListAdapter categoryAdapter;
    public RecyclerView recyclerView;
    public EmanualViewModel emanualViewModel;
    public List categories;
    public TextView noDataView;
    public EditText searchEditText;
    /**
     * Created in onCreate and nulled in onDestroy; the watcher posts filterRunnable to it.
     */
    public Handler handler;
    /**
     * The latest task posted by the watcher, kept so onDestroy can remove it.
     */
    public Runnable filterRunnable;

    public EmanualVideoCategoryActivity() {
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emanual_video_category);
        emanualViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, EmanualViewModel.class);
        showLoadingBar();
        emanualViewModel.getVideoApi(this);
        Window window = getWindow();
        // drawing system bar backgrounds must be enabled and translucency cleared for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.alert_dialog_background_color));
        noDataView = findViewById(R.id.tv_no_data);
        TitleBarView titleBarView = findViewById(R.id.title_Bar);
        titleBarView.bindData(R.drawable.ic_arrow_18, getString(R.string.help_e_manual_text), false);
        new ArrayList<>();
        recyclerView = findViewById(R.id.card__recycler_view);
        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(EmanualVideoCategoryActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        AlertViewHelper.setDefaultItemAnimator(recyclerView);
        recyclerView.setHasFixedSize(true);
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        searchEditText = findViewById(R.id.edit_search_category);
        // Created before the watcher is attached, because every text change posts to this handler.
        handler = new Handler();
        searchEditText.addTextChangedListener(new CategorySearchWatcher(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing the pending task and dropping the handler keeps a delayed filter task from
            // running after the activity is gone.
            handler.removeCallbacks(filterRunnable);
            handler = null;
        }
    }

    @Override
    public void onNavigationIconClick() {
        // The back arrow goes through BaseActivity's common back handling.
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onItemClick(int position, CategoryModel category) {
        Intent intent = new Intent(EmanualVideoCategoryActivity.this, EmanualVideoListActivity.class);
        // The keys must match what EmanualVideoListActivity reads: category as a string, and
        // videocount, which it reads with getInt.
        intent.putExtra("category", category.getCategory());
        intent.putExtra("videocount", category.getVideoCount());
        startActivity(intent);
    }

    @Override
    public void onVideoCategoryResponse(List<VideoModel> videoModelList) {
        if (!isFinishing()) {
            hideLoadingBar();
        }
        if (videoModelList != null && videoModelList.size() > 0) {
            hideLoadingBar();
            // The return value is discarded here; the category list is read from the view model
            // after this grouping call.
            emanualViewModel.getVideoCategoryHashmap(videoModelList);
            categories = emanualViewModel.getCategoryList();
            categoryAdapter = new CategoryListAdapter(this, categories, this);
            recyclerView.setAdapter(categoryAdapter);
        }
    }

    @Override
    public void onVideoCategoryFailure(String errorCode) {
        if (!isFinishing()) {
            hideLoadingBar();
            // no_data_available gets a fixed message. Other codes go through ErrorCodeUtil, and a
            // two-element result is shown as title then message with no separator. Any other size
            // shows an empty message with REQUEST_FAILED.
            if ("no_data_available".equalsIgnoreCase(errorCode)) {
                String errorMessage = "No data available, try again later.";
                CommonAlert.showApiFailureErrorDialog(this, errorMessage, true, true, EnumFailureType.NONE);
            } else {
                List<String> errorMessageCodeList = ErrorCodeUtil.getErrorMessage(errorCode);
                if (errorMessageCodeList.size() == 2) {
                    String title = errorMessageCodeList.get(0);
                    String errorMessage = errorMessageCodeList.get(1);
                    CommonAlert.showApiFailureErrorDialog(this, title + errorMessage, true, true, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.REQUEST_FAILED);
                }
            }
        }
    }

    /**
     * These lifecycle overrides only call the superclass.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
