/*
 * Shows the user's support tickets split into an open tab and a closed tab. Each time the screen
 * resumes, getAllIssueById starts a ComplaintListTask through BackgroundWorker. That task refills
 * openList and closedList, which this activity owns, and then shows the open tab. Tapping a tab
 * puts a fresh AllComplainAdapter over the matching list and restyles both tab buttons. Tapping a
 * ticket opens HistoryComplaintActivity with that ticket, and the create-ticket area opens
 * CreateNewComplaintActivity.
 */
package com.torbebex.electreefilib.controller.complainModule;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.findmycar.activities.ListenerDispatcher;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.complain_module.AllComplainAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.complain_module.GetAllComplainModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.ArrayList;

public class ComplaintHomeActivity extends BaseActivity implements View.OnClickListener, AllComplainAdapter.ComplainClcikInterface {
    public ImageView backButton;
    public TextView openButton,closeButton, noIssueText, createTicketText,labelText;
    public ConstraintLayout createTicketLayout;
    public RecyclerView complaintRecycler;
    /**
     * Both lists are final, so ComplaintListTask clears and refills them in place instead of
     * replacing them, and onClick reads whatever the latest fetch put there.
     */
    public final ArrayList<GetAllComplainModel> openList = new ArrayList<>();
    public final ArrayList<GetAllComplainModel> closedList = new ArrayList<>();
    /**
     * Replaced with a new adapter whenever a tab is tapped here or a fetch completes in
     * ComplaintListTask.
     */
    public AllComplainAdapter complainAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EVSPSingleton.getInstance();
        EVSPSingleton.setTheme(this);
        setContentView(R.layout.activity_complaint_home);

        openButton = findViewById(R.id.open_btn);
        labelText = findViewById(R.id.labeltext);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD,labelText,this);

        backButton = findViewById(R.id.backBtn);
        closeButton = findViewById(R.id.close_btn);
        createTicketLayout = findViewById(R.id.create_ticket_constl);
        createTicketText = findViewById(R.id.create_ticket_txt);
        noIssueText = findViewById(R.id.no_issue_txt);
        complaintRecycler = findViewById(R.id.complaint_recycler);

        labelText.setText("My Support");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        complaintRecycler.setLayoutManager(mLayoutManager);
        AlertViewHelper.setDefaultItemAnimator(complaintRecycler);

        // Any theme other than "Mahindra" gets a white title and a white back icon; the "Mahindra"
        // case is handled by the if below, which takes the title colour from the organisation.
        switch (UserDetails.SdkTheme){
            case "Mahindra":
                break;
            default:
                labelText.setTextColor(getResources().getColor(R.color.white,null));
                backButton.setColorFilter(getResources().getColor(R.color.white,null), PorterDuff.Mode.SRC_IN);
                break;
        }

        if(UserDetails.SdkTheme.equals("Mahindra"))
        {
            labelText.setTextColor(EVSPSingleton.getPageTitleTextColorForOrganization(ComplaintHomeActivity.this));
            backButton.setColorFilter(getResources().getColor(R.color.white,null), PorterDuff.Mode.SRC_IN);
        }

        openButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        createTicketLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        setFontForTextViews();
    }

    public void getAllIssueById()
    {
        JsonObject jsonObject = new JsonObject();
        TripSummaryHelpers.addIntProperties(14, jsonObject, "ActionID", 1, "StatusID");
        jsonObject.addProperty("FilterKey", "");
        jsonObject.addProperty("OrganizationId", Integer.valueOf(UserDetails.OrganizationId));
        // The fetch runs through BackgroundWorker with a please-wait message, and its result is
        // handled in ComplaintListTask.onComplete.
        BackgroundWorker.run(this, R.string.please_wait, new ComplaintListTask(ComplaintHomeActivity.this));
    }


    @Override
    public void onClick(View v)
    {
        // The selected tab is given a 42dp height and the other tab 40dp, so the two branches
        // below swap these heights.
        ViewGroup.MarginLayoutParams openlayoutParams = (ConstraintLayout.LayoutParams) openButton.getLayoutParams();
        ViewGroup.MarginLayoutParams closelayoutParams = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        // The open-tab styling here matches what ComplaintListTask.onComplete applies after a
        // fetch, so a change to tab appearance has to be made in both places.
        if (v == openButton) {

            openlayoutParams.height = getResources().getDimensionPixelSize(R.dimen.dimen_42dp);
            closelayoutParams.height = getResources().getDimensionPixelSize(R.dimen.dimen_40dp);

            openButton.setLayoutParams(openlayoutParams);
            closeButton.setLayoutParams(closelayoutParams);


            openButton.setTextColor(getResources().getColor(R.color.roof_copper, null));
            closeButton.setTextColor(getResources().getColor(R.color.white, null));
            openButton.setBackground(getResources().getDrawable(R.drawable.mahindra_selected_bottom_line, null));
            closeButton.setBackground(getResources().getDrawable(R.drawable.mahindra_unselected_bottom_line, null));

            // Each tap builds a new adapter over the list and sets the click callback through
            // ListenerDispatcher with this activity, the same wiring ComplaintListTask uses.
            complainAdapter = new AllComplainAdapter(ComplaintHomeActivity.this, openList);
            complaintRecycler.setAdapter(complainAdapter);
            complainAdapter.setComplainClcikInterface(new ListenerDispatcher(ComplaintHomeActivity.this, 23));
            complainAdapter.notifyDataSetChanged();

            TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, openButton,this);

            // openList is final and always set, so only the empty check decides whether "No Open
            // Issue Found" appears.
            if (openList != null && openList.isEmpty()) {
                noIssueText.setVisibility(View.VISIBLE);
                noIssueText.setText("No Open Issue Found");
            } else {
                noIssueText.setVisibility(View.GONE);
            }
        }
        if (v == closeButton) {

            openlayoutParams.height = getResources().getDimensionPixelSize(R.dimen.dimen_40dp);
            closelayoutParams.height = getResources().getDimensionPixelSize(R.dimen.dimen_42dp);

            openButton.setLayoutParams(openlayoutParams);
            closeButton.setLayoutParams(closelayoutParams);

            closeButton.setTextColor(getResources().getColor(R.color.roof_copper, null));
            // Here the unselected open button is coloured roof_copper_dark, while in the open-tab
            // branch the unselected close button is coloured white.
            openButton.setTextColor(getResources().getColor(R.color.roof_copper_dark, null));
            openButton.setBackground(getResources().getDrawable(R.drawable.mahindra_unselected_bottom_line, null));
            closeButton.setBackground(getResources().getDrawable(R.drawable.mahindra_selected_bottom_line, null));

            complainAdapter = new AllComplainAdapter(ComplaintHomeActivity.this, closedList);
            complaintRecycler.setAdapter(complainAdapter);
            complainAdapter.setComplainClcikInterface(new ListenerDispatcher(ComplaintHomeActivity.this, 23));

            complainAdapter.notifyDataSetChanged();

            TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, closeButton,this);

            if (closedList != null && closedList.isEmpty()) {
                noIssueText.setVisibility(View.VISIBLE);
                noIssueText.setText("No Closed Issue Found");
            } else {
                noIssueText.setVisibility(View.GONE);
            }
        }
        // Nothing is refreshed when the create screen opens; the list is fetched again by onResume
        // when the user comes back.
        if (v == createTicketLayout){
            startActivity(new Intent(ComplaintHomeActivity.this, CreateNewComplaintActivity.class));
        }
        if (v == backButton){
            finish();
        }

    }

    /**
     * Open starts semi-bold as the default selected tab; closed starts in the regular font.
     */
    public void setFontForTextViews()
    {
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, closeButton,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, openButton,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, createTicketText,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, noIssueText,this);
    }

    @Override
    public void onResume() {
        // Fetching in onResume instead of onCreate reloads both lists every time the screen
        // returns, for example after the user creates a ticket.
        super.onResume();
        getAllIssueById();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClickComplaintClick(int  position, GetAllComplainModel getAllComplainModel) {

        Intent intent = new Intent(ComplaintHomeActivity.this, HistoryComplaintActivity.class);
        intent.putExtra("getAllComplainModel",getAllComplainModel);
        startActivity(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
