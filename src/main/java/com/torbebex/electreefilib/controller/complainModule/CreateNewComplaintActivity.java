/*
 * Lets the user raise a support ticket by choosing a category and a sub-category, writing a remark
 * and saying whether a call is allowed. On create, categories load through CategoryLoadTask.
 * Choosing one runs CategorySelectionListener, which sets issueTypeId and calls getAllSubCategory
 * to start SubCategoryLoadTask; SubCategorySelectedListener handles the second spinner. On submit,
 * onClick checks the form in order, and createComplainAPI sends the ids and remark through
 * SubmitIssueTask.
 */
package com.torbebex.electreefilib.controller.complainModule;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.caverock.androidsvg.ScreenHelpers;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.complain_module.AllCategoryModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.ArrayList;

public class CreateNewComplaintActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public Spinner categorySpinner, subCategorySpinner;
    public ArrayAdapter categoryAdapter, subCategoryAdapter;
    public EditText remarkEditText;
    public CheckBox authorisedCallCheckBox;
    public TextView submitButton, labelText;
    /**
     * CategorySelectionListener reads this list at spinner position minus one, so it has to stay
     * aligned with categoryItems after the placeholder entry.
     */
    public ArrayList<AllCategoryModel> categoryModels = new ArrayList<>();
    public ArrayList subCategoryModels = new ArrayList<>();
    /**
     * These are the spinner labels. Index 0 is the placeholder added in onCreate, and onClick
     * compares the current selection against that exact text.
     */
    public final ArrayList categoryItems = new ArrayList();
    public final ArrayList subCategoryItems = new ArrayList();
    /**
     * Both are null until a choice is made, and they are sent unchanged as IssueType and SubType.
     */
    public Integer issueTypeId,subTypeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EVSPSingleton.getInstance();
        EVSPSingleton.setTheme(this);
        setContentView(R.layout.activity_create_new_complaint);

        labelText = findViewById(R.id.labeltext);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, labelText, this);
        backButton = findViewById(R.id.backBtn);
        categorySpinner = findViewById(R.id.category_spinner);
        subCategorySpinner = findViewById(R.id.sub_category_spinner);
        remarkEditText = findViewById(R.id.remark_edit_txt);
        authorisedCallCheckBox = findViewById(R.id.authorised_call);
        submitButton = findViewById(R.id.submit_btn);
        labelText.setText("Create A Ticket");
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, submitButton, this);


        // This placeholder text must match the string checked in onClick, or validation would let
        // an unchosen category through.
        categoryItems.add("Select Category");
        categoryAdapter = new ArrayAdapter(this, R.layout.box_sppiner_mahindra, categoryItems);
        categoryAdapter.setDropDownViewResource(R.layout.mm_spinner_layout);
        categorySpinner.setAdapter(categoryAdapter);

        subCategoryItems.add("Select Sub-Category");
        subCategoryAdapter = new ArrayAdapter(this, R.layout.box_sppiner_mahindra, subCategoryItems);
        subCategoryAdapter.setDropDownViewResource(R.layout.mm_spinner_layout);
        subCategorySpinner.setAdapter(subCategoryAdapter);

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
            labelText.setTextColor(EVSPSingleton.getPageTitleTextColorForOrganization(CreateNewComplaintActivity.this));
            backButton.setColorFilter(getResources().getColor(R.color.white,null), PorterDuff.Mode.SRC_IN);
        }

        getAllCategory();
        // Position 0 is the placeholder, and CategorySelectionListener ignores it, so a selection
        // event for it triggers no sub-category load.
        categorySpinner.setOnItemSelectedListener(new CategorySelectionListener(CreateNewComplaintActivity.this));
        subCategorySpinner.setOnItemSelectedListener(new SubCategorySelectedListener(CreateNewComplaintActivity.this));
        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    public void getAllCategory()
    {
        JsonObject jsonObject = new JsonObject();
        TripSummaryHelpers.addIntProperties(14, jsonObject, "ActionID", 1, "StatusID");
        jsonObject.addProperty("FilterKey", "");
        // Categories are fetched through BackgroundWorker with a please-wait message, and
        // CategoryLoadTask is given this activity to fill it.
        BackgroundWorker.run(this, R.string.please_wait, new CategoryLoadTask(CreateNewComplaintActivity.this));

    }

    public void getAllSubCategory(String categoryId)
    {
        // categoryId arrives as the category's Integer id in text form, so 7 becomes "7".
        BackgroundWorker.run(this, R.string.please_wait, new SubCategoryLoadTask(CreateNewComplaintActivity.this,categoryId));
    }

    public void createComplainAPI()
    {
        // aBoolean always ends up equal to the checkbox state and is written into the request as a
        // JSON boolean.
        Boolean isCheck = authorisedCallCheckBox.isChecked();
        Boolean aBoolean = false;
        if (isCheck){
            aBoolean = true;
        }else {
            aBoolean = false;
        }
        JsonObject jsonObject = new JsonObject();
        // The request body carries the selected ids, the call permission and the remark text taken
        // as typed.
        jsonObject.addProperty("IssueType", issueTypeId);
        jsonObject.addProperty("SubType", subTypeId);
        jsonObject.addProperty("IsAuthorizedToCall", aBoolean);
        jsonObject.addProperty("Description", remarkEditText.getText().toString());

        BackgroundWorker.run(this, R.string.please_wait, new SubmitIssueTask(CreateNewComplaintActivity.this ,jsonObject));
    }


    @Override
    public void onClick(View v) {
        // The checks stop at the first failure: category, then sub-category, then a blank remark.
        // Only a fully filled form reaches createComplainAPI.
        if (v == submitButton)
        {
            if (categorySpinner.getSelectedItem().equals("Select Category"))
            {
                Toast.makeText(this, getResources().getString(R.string.select_complain_category), Toast.LENGTH_LONG).show();
            }
            else if (subCategorySpinner.getSelectedItem().equals("Select Sub-Category"))
            {
                Toast.makeText(this, getResources().getString(R.string.select_complain_sub_category), Toast.LENGTH_LONG).show();
            }
            else if (ScreenHelpers.isBlank(remarkEditText))
            {
                Toast.makeText(this, getResources().getString(R.string.enter_complain_remark), Toast.LENGTH_LONG).show();
            }
            else
            {
                createComplainAPI();
            }
        }
        if (v == backButton){
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
