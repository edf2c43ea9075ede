/*
 * Screen listing ways to raise an enquiry. It reads the vehicle list and user ID from the
 * launching intent, takes the registration number and VIN of the first vehicle, and shows call and
 * email rows through EnquiryRecyclerAdapter. The adapter receives those three values when it is
 * built, so they must be read before it is created. The background depends on Util's model checks.
 * For one model the layout draws under a transparent status bar, and WindowInsetsMarginListener
 * pushes the title bar down.
 */
package com.torvirel.adrenox.createenquiry.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.models.Vehicle;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.createenquiry.adapter.EnquiryRecyclerAdapter;
import com.torvirel.adrenox.createenquiry.models.CreateEnquiryData;
import com.torvirel.adrenox.documentwallet.viewlisteners.ItemOffsetDecorations;

import java.util.ArrayList;

public class CreateEnquiryActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener {
    /**
     * Read by WindowInsetsMarginListener's kind-0 branch.
     */
    public static final int DEFAULT_VALUE = 0;
    public EnquiryRecyclerAdapter adapter = null;
    public final ArrayList enquiryItems = new ArrayList();
    public RecyclerView recyclerView;
    public String registrationNumber;
    public String userId;
    public ArrayList vehicleList;
    public String vin;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_create_enquiry);
        // Null when the extra is absent; then registrationNumber and vin stay null and are passed
        // to the adapter as null.
        ArrayList parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("vehicleList");
        this.vehicleList = parcelableArrayListExtra;
        // Only index 0 is used: with three vehicles, the second and third are ignored.
        if (parcelableArrayListExtra != null && parcelableArrayListExtra.size() > 0) {
            this.registrationNumber = ((Vehicle) this.vehicleList.get(0)).getRegistrationNumber();
            this.vin = ((Vehicle) this.vehicleList.get(0)).getVinPlainText();
        }
        // Null when "userID" is missing, and that null reaches the adapter.
        this.userId = getIntent().getStringExtra("userID");
        TitleBarView titleBarView = (TitleBarView) findViewById(R.id.enq_title_bar_view);
        titleBarView.bindData(R.drawable.ic_arrow_18, getString(R.string.create_enquiry_title), false);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.create_enquiry_layout);
        // The S237 check is tried first, so it wins if both checks match; if neither matches, no
        // background is set here.
        if (Util.isS237Model()) {
            constraintLayout.setBackgroundResource(R.drawable.app_bg_s237);
        } else if (Util.isS220_W502Model()) {
            constraintLayout.setBackgroundResource(R.drawable.app_bg_220);
            // Content is drawn under the transparent status bar, so the kind-0 inset listener
            // moves the title bar down by the status bar height to keep it uncovered.
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(constraintLayout, new WindowInsetsMarginListener(titleBarView, 0));
        }
        // Declares that the RecyclerView's own size does not depend on its items, so item changes
        // need no relayout of the list itself.
        this.recyclerView.setHasFixedSize(true);
        AlertViewHelper.setDefaultItemAnimator(this.recyclerView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.addItemDecoration(new ItemOffsetDecorations(25, 1));
        ArrayList arrayList = this.enquiryItems;
        EnquiryRecyclerAdapter enquiryRecyclerAdapter = new EnquiryRecyclerAdapter(this, arrayList, this.registrationNumber, this.userId, this.vin);
        this.adapter = enquiryRecyclerAdapter;
        this.recyclerView.setAdapter(enquiryRecyclerAdapter);
        // The rows are added after setAdapter; the notifyDataSetChanged call below is what makes
        // them appear.
        arrayList.add(new CreateEnquiryData(R.drawable.ic_call_32, getString(R.string.enquiry_call_text), getString(R.string.enquiry_des_call)));
        arrayList.add(new CreateEnquiryData(R.drawable.ic_mail_32, getString(R.string.enquiry_email_text), getString(R.string.enquiry_des_email)));
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override // com.torvirel.adrenox.common.views.TitleBarView.OnNavigationIconClickListener
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }
}
