/*
 * Shows one support ticket's details and its history entries. The ticket chosen on
 * ComplaintHomeActivity arrives as a Serializable extra. onCreate binds the views, applies fonts
 * and theme colours, and starts IssueHistoryLoadTask with this activity. UpdateUI takes a loaded
 * ComplainHistoryModel, fills the id, date, status and description fields, and lists its history
 * entries.
 */
package com.torbebex.electreefilib.controller.complainModule;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.complain_module.ComplainHistoryAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.complain_module.ComplainHistoryModel;
import com.torbebex.electreefilib.models.complain_module.GetAllComplainModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

public class HistoryComplaintActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public TextView labelText,  issueStatusValue, issueDateValue, issueIdValue, issueDescriptionValue ;
    public TextView issueIdColon,issueIdText,dateColon,dateText,descriptionColon,descriptionText,statusColon,statusText,noIssueText,historyHeading;
    public RecyclerView historyRecycler;
    /**
     * The ticket handed over by ComplaintHomeActivity under the "getAllComplainModel" key.
     */
    public GetAllComplainModel complaint;
    public ComplainHistoryAdapter historyAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EVSPSingleton.getInstance();
        EVSPSingleton.setTheme(this);
        setContentView(R.layout.activity_history_complaint);
        labelText = findViewById(R.id.labeltext);

        backButton = findViewById(R.id.backBtn);
        labelText.setText("Support History");

        issueIdValue = findViewById(R.id.history_issue_id_val);
        issueDateValue = findViewById(R.id.issue_date_txt_val);
        issueStatusValue = findViewById(R.id.issue_status_txt_val);
        issueDescriptionValue = findViewById(R.id.issue_discp_txt_val);
        historyRecycler = findViewById(R.id.complain_history_rv);

        historyHeading = findViewById(R.id.history_heading_txt);
        descriptionColon = findViewById(R.id.issue_discp_txt_colon);
        descriptionText = findViewById(R.id.issue_discp_txt);
        statusColon = findViewById(R.id.issue_status_txt_colon);
        statusText = findViewById(R.id.issue_status_txt);
        dateColon = findViewById(R.id.issue_date_txt_colon);
        dateText = findViewById(R.id.issue_date_txt);
        issueIdColon = findViewById(R.id.issue_id_txt_colon);
        issueIdText = findViewById(R.id.issue_id_txt);
        noIssueText = findViewById(R.id.no_issue_txt);

        // Fonts are applied only after every view is bound, because setFontForTextViews touches
        // each of them.
        setFontForTextViews();

        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, labelText, this);

        // The screen must be started with this extra; without it, complaint is null and the next
        // line throws.
        complaint = (GetAllComplainModel) getIntent().getSerializableExtra("getAllComplainModel");
        complaint.getDescription();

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
            // Under the "Mahindra" theme the title colour comes from the organisation setting
            // instead of plain white.
            labelText.setTextColor(EVSPSingleton.getPageTitleTextColorForOrganization(HistoryComplaintActivity.this));
            backButton.setColorFilter(getResources().getColor(R.color.white,null), PorterDuff.Mode.SRC_IN);
        }
        // The history entries are shown as a vertical, top-down list.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        historyRecycler.setLayoutManager(mLayoutManager);
        historyRecycler.setItemAnimator(new DefaultItemAnimator());

        // The history loads once per creation of the activity, and nothing reloads it on resume.
        getComplainHistoryMethod();

        backButton.setOnClickListener(this);
    }

    public void getComplainHistoryMethod()
    {
        BackgroundWorker.run(this, R.string.please_wait, new IssueHistoryLoadTask(HistoryComplaintActivity.this));
    }


    public void setFontForTextViews()
    {
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, historyHeading,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, issueDescriptionValue,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, descriptionColon,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, descriptionText,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, issueStatusValue,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, statusColon,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, statusText,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, issueDateValue,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, dateColon,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, dateText,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, issueIdValue,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, issueIdColon,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, issueIdText,this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, noIssueText,this);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton)
        {
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * The header is filled from the loaded model, not from the intent's complaint. The id is
     * concatenated with an empty string, so 105 shows as "105"; passing an int to setText would
     * make it a resource id.
     */
    public void UpdateUI(ComplainHistoryModel complain) {
        issueIdValue.setText(""+complain.getIssueID());
        issueDateValue.setText(complain.getCreatedOn());
        issueStatusValue.setText(complain.getStatus());
        issueDescriptionValue.setText(complain.getComments());

        // A new adapter is built on each call, so another call replaces the listed history instead
        // of adding to it.
        historyAdapter = new ComplainHistoryAdapter(HistoryComplaintActivity.this, complain.getIssueHistory());
        historyRecycler.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();

        // noIssueText is only ever hidden here, when history has entries, so its visible state
        // comes from the layout. A null history throws, and the catch prints it and leaves the
        // text as it was.
        try
        {
            if (!complain.getIssueHistory().isEmpty())
            {
                noIssueText.setVisibility(View.GONE);
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
