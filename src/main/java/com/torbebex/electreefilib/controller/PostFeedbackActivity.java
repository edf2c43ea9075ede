/*
 * Feedback form for a charging station that collects name, email, title, review, suggestion and
 * four star ratings. onCreate applies the theme, reads the station model from the "stationID"
 * extra, binds the views, pre-fills name and email from UserDetails and tints the rating stars.
 * The submit button gets a FeedbackSubmitClickListener. validation() shows the error labels and
 * reports whether the form may be sent, and getFeedbackReview() starts the network call through
 * FeedbackSubmitRunnable after an internet check; both are reachable from outside this class.
 */
package com.torbebex.electreefilib.controller;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.utils.AppUtils;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Keep
public class PostFeedbackActivity extends BaseActivity {
    TextView labeltext;
    ImageView backBtn;
    ChargingStationInfoModel chargingStationInfoModel;
    EditText name, email, review, suggestion, title;
    TextView emailError, titleError, reviewError, suggestionError;
    RatingBar overallExperience, timelyResponse, overallSatisfaction, customerRating;
    private Button submitFeedback;
    /**
     * Parsed once per instance into an ARGB int, which is used as the tint for the filled and
     * partial star layers.
     */
    int fillStar = Color.parseColor("#107b29");
    //initialising textviews
    TextView feedbackCategoryTxt,titleTxt,emailTxt,reviewTxt,suggestionTxt,overallExperienceTxt,timlyResponseTxt,overallSatisfactionTxt,customerServicesTxt;

    @Override
    public void attachBaseContext(Context base) {
        // The base context is wrapped with the locale from EVSPSingleton before the activity
        // attaches to it, so resources load in the chosen language.
        base = EVSPSingleton.getInstance().setLocale(base);
        super.attachBaseContext(base);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch made while any view has focus hides the keyboard first; the event is then
        // dispatched as usual and its result is returned unchanged.
        if (getCurrentFocus() != null) {
            // hide the keyboard while a view has focus
            AppUtils.onKeyBoardDown(this);
        }
        return super.dispatchTouchEvent(event);
    }

    /***
     * Function for setting fonts for textviews in Custer Feedback form
     */
    private void setFontForTextViews(){
        // Headings use the semi-bold face and error labels use the regular face; every view here
        // must already be bound, so this runs only after the findViewById calls in onCreate.
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD,feedbackCategoryTxt, PostFeedbackActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD,titleTxt, PostFeedbackActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,emailError, PostFeedbackActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD,emailTxt, PostFeedbackActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD,reviewTxt, PostFeedbackActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD,suggestionTxt, PostFeedbackActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD,overallExperienceTxt, PostFeedbackActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD,timlyResponseTxt, PostFeedbackActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD,overallSatisfactionTxt, PostFeedbackActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD,customerServicesTxt, PostFeedbackActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,titleError, PostFeedbackActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,reviewError, PostFeedbackActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,suggestionError, PostFeedbackActivity.this);

    }

    //get feedback reviews from server
    public void getFeedbackReview() {
        // checkInternet receives a FeedbackSubmitRunnable built around this activity.
        EVSPSingleton.getRestApi().checkInternet(this, new FeedbackSubmitRunnable(PostFeedbackActivity.this));
    }

    /**
     * Validation for input fields
     */
    final boolean validation() {
        String email_ = email.getText().toString();
        Pattern pattern;
        Matcher matcher;
        String EMAIL_PATTERN = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE);
        matcher = pattern.matcher(email_);
        // Every check runs even after one fails, so all errors show at once; flag only records
        // whether any check failed.
        boolean flag = true;
        if (title.length() == 0) {
            flag = false;
            titleError.setVisibility(View.VISIBLE);
            titleError.setText(getResources().getString(R.string.fieldCanNotBeEmpty));
        } else {
            titleError.setVisibility(View.GONE);
        }
        if (email.length() == 0) {
            flag = false;
            emailError.setVisibility(View.VISIBLE);
            emailError.setText(getResources().getString(R.string.fieldCanNotBeEmpty));
        } else {
            emailError.setVisibility(View.GONE);
        }
        // An empty email also fails the pattern, so this block replaces the empty-field message
        // with the valid-email message. A valid address hides the label again.
        if (matcher.matches() == false) {
            flag = false;
            emailError.setVisibility(View.VISIBLE);
            emailError.setText(getResources().getString(R.string.validEmail));
        } else {
            emailError.setVisibility(View.GONE);
        }

        if (review.length() == 0) {
            flag = false;
            reviewError.setVisibility(View.VISIBLE);
            reviewError.setText(getResources().getString(R.string.fieldCanNotBeEmpty));
        } else {
            reviewError.setVisibility(View.GONE);
        }
       // A rating of 0 means the bar was never set, and all four must be non-zero; this failure
       // shows a toast instead of a label.
       if (overallExperience.getRating() == 0 || timelyResponse.getRating() == 0 || overallSatisfaction.getRating() == 0 || customerRating.getRating() == 0) {
            flag = false;
            EVSPSingleton.getInstance().showToast(R.string.rateUs);
        }
        return flag;
    }

    /**
     * On create method for activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //applying theme to activity
        switch (UserDetails.SdkTheme) {
            case "TVS":
                setTheme(R.style.TVS);
                break;
            case "Blue":
                setTheme(R.style.Blue);
                break;
            case "Green":
                setTheme(R.style.Green);
                break;
            default:
                setTheme(R.style.TVS);
                break;
        }
        setContentView(R.layout.activity_post_feedback);
        labeltext = (TextView) findViewById(R.id.labeltext);
        labeltext.setText(R.string.feedback_form);
        backBtn = (ImageView) findViewById(R.id.backBtn);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, labeltext, PostFeedbackActivity.this);
        backBtn.setOnClickListener(new FinishActivityListener2(PostFeedbackActivity.this));
        try {
            // Read from the "stationID" extra; a missing extra leaves the model null, and an extra
            // of the wrong type is caught, which also leaves it null.
            chargingStationInfoModel = (ChargingStationInfoModel) getIntent().getSerializableExtra("stationID");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //initialising views
        name = (EditText) findViewById(R.id.Name);
        email = (EditText) findViewById(R.id.Email);
        review = (EditText) findViewById(R.id.Review);
        suggestion = (EditText) findViewById(R.id.Suggestion);
        title = (EditText) findViewById(R.id.Title);
        overallExperience = (RatingBar) findViewById(R.id.OverallExperience);
        timelyResponse = (RatingBar) findViewById(R.id.TimelyResponse);
        overallSatisfaction = (RatingBar) findViewById(R.id.OverallSatisfaction);
        customerRating = (RatingBar) findViewById(R.id.CustomerRating);

        titleError = (TextView) findViewById(R.id.titleError);
        emailError = (TextView) findViewById(R.id.emailError);
        reviewError = (TextView) findViewById(R.id.reviewError);
        suggestionError = (TextView) findViewById(R.id.suggestionError);

        feedbackCategoryTxt= (TextView) findViewById(R.id.feedback_category_txt);
        titleTxt= (TextView) findViewById(R.id.title_txt);
        emailTxt= (TextView) findViewById(R.id.email_txt);
        reviewTxt= (TextView) findViewById(R.id.review_txt);
        suggestionTxt= (TextView) findViewById(R.id.suggestion_txt);
        overallExperienceTxt= (TextView)findViewById(R.id.overall_experience_txt);
        timlyResponseTxt= (TextView) findViewById(R.id.timly_response_txt);
        overallSatisfactionTxt= (TextView) findViewById(R.id.overall_satisfaction_txt);
        customerServicesTxt= (TextView) findViewById(R.id.customer_services_txt);

        setFontForTextViews();
        //putting values tp fields
        name.setText(UserDetails.EmployeeFirstName);
        email.setText(UserDetails.EmailID);

        // Each rating bar's progress drawable must be a LayerDrawable or this cast throws. In a
        // standard RatingBar, layers 1 and 2 are secondary progress and progress, so only those
        // are tinted with SRC_ATOP and the empty-star background at layer 0 keeps its look.
        LayerDrawable stars = (LayerDrawable) overallExperience.getProgressDrawable();
        LayerDrawable stars1 = (LayerDrawable) timelyResponse.getProgressDrawable();
        LayerDrawable stars2 = (LayerDrawable) overallSatisfaction.getProgressDrawable();
        LayerDrawable stars3 = (LayerDrawable) customerRating.getProgressDrawable();

        Drawable d1 = stars.getDrawable(2);
        d1.setColorFilter(fillStar, PorterDuff.Mode.SRC_ATOP);
        Drawable d2 = stars.getDrawable(1);
        d2.setColorFilter(fillStar, PorterDuff.Mode.SRC_ATOP);

        Drawable t1 = stars1.getDrawable(2);
        t1.setColorFilter(fillStar, PorterDuff.Mode.SRC_ATOP);
        Drawable t2 = stars1.getDrawable(1);
        t2.setColorFilter(fillStar, PorterDuff.Mode.SRC_ATOP);

        Drawable s1 = stars2.getDrawable(2);
        s1.setColorFilter(fillStar, PorterDuff.Mode.SRC_ATOP);
        Drawable s2 = stars2.getDrawable(1);
        s2.setColorFilter(fillStar, PorterDuff.Mode.SRC_ATOP);

        Drawable z1 = stars3.getDrawable(2);
        z1.setColorFilter(fillStar, PorterDuff.Mode.SRC_ATOP);
        Drawable z2 = stars3.getDrawable(1);
        z2.setColorFilter(fillStar, PorterDuff.Mode.SRC_ATOP);

        submitFeedback = (Button) findViewById(R.id.SubmitFeedback);
        // Submission starts from this listener, which is given this activity.
        submitFeedback.setOnClickListener(new FeedbackSubmitClickListener(PostFeedbackActivity.this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
