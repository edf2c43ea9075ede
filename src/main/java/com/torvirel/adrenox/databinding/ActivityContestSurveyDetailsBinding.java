/*
 * Holds references to the views of the contest survey details layout, plus two bindable variables:
 * a ContestSurveyRes as data and the details activity as presenter. A subclass supplies every view
 * through the long constructor and implements setData and setPresenter. The getters return
 * whatever those setters stored. Each static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_contest_survey_details. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The result is cast to this type, so the layout must yield
 * a binding of this class.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.mycommunity.activity.ContestSurveyDetailsActivity;
import com.torvirel.adrenox.mycommunity.model.ContestSurveyRes;

public abstract class ActivityContestSurveyDetailsBinding extends ViewDataBinding {

    /**
     * The only view given a click listener, which the subclass attaches during its executeBindings
     * pass.
     */
    @NonNull
    public final Button btnStart;

    @NonNull
    public final ConstraintLayout clClosed;

    @NonNull
    public final ConstraintLayout clContest;

    @NonNull
    public final ConstraintLayout clLayout;

    @NonNull
    public final ConstraintLayout clSurvey;

    @NonNull
    public final Guideline glBottom;

    /**
     * glBottom, glLeft and glRight come from the ids gl_bottom, gl_left and gl_right.
     */
    @NonNull
    public final Guideline glLeft;

    @NonNull
    public final Guideline glRight;

    /**
     * glleft and glright are different views from glLeft and glRight, despite names that differ
     * only in case. They come from the ids glleft and glright.
     */
    @NonNull
    public final Guideline glleft;

    @NonNull
    public final Guideline glright;

    @NonNull
    public final Guideline guidelineV2;

    @NonNull
    public final Guideline guidelineV8;

    @NonNull
    public final Guideline guidelinemid;

    @NonNull
    public final Guideline guidelinemid1;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivIcon1;

    @NonNull
    public final ImageView ivIcon11;

    @NonNull
    public final ImageView ivIcon12;

    @NonNull
    public final ImageView ivIcon3;

    @NonNull
    public final TitleBarView tbvContestSurveyDetails;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvEnds;

    @NonNull
    public final TextView tvEntries;

    @NonNull
    public final TextView tvEntriesCount;

    @NonNull
    public final TextView tvIsParticipanted;

    @NonNull
    public final TextView tvParticipants;

    @NonNull
    public final TextView tvParticipantsCount;

    @NonNull
    public final TextView tvSurveyEndDate;

    @NonNull
    public final TextView tvWinnerDate;

    @NonNull
    public final TextView tvWinnerText;

    /**
     * Set through setData and read by the subclass's click handler at click time. It is null until
     * set, and a null value is passed on unchanged.
     */
    @Bindable
    protected ContestSurveyRes mData;

    /**
     * Null until set. While it is null, the subclass ignores clicks on btnStart.
     */
    @Bindable
    protected ContestSurveyDetailsActivity mPresenter;

    /**
     * Parameters follow field-name order in ASCII, not layout order, so glLeft precedes glleft and
     * ivIcon12 precedes ivIcon3. The subclass must pass each view in exactly this order.
     * Parameters of the same type are interchangeable, so a swapped pair would compile and store
     * the wrong view.
     */
    public ActivityContestSurveyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  Button btnStart, ConstraintLayout clClosed, ConstraintLayout clContest,
                                                  ConstraintLayout clLayout, ConstraintLayout clSurvey, Guideline glBottom,
                                                  Guideline glLeft, Guideline glRight, Guideline glleft, Guideline glright,
                                                  Guideline guidelineV2, Guideline guidelineV8, Guideline guidelinemid,
                                                  Guideline guidelinemid1, ImageView ivIcon, ImageView ivIcon1,
                                                  ImageView ivIcon11, ImageView ivIcon12, ImageView ivIcon3,
                                                  TitleBarView tbvContestSurveyDetails, TextView title, TextView tvDetails,
                                                  TextView tvEndDate, TextView tvEnds, TextView tvEntries, TextView tvEntriesCount,
                                                  TextView tvIsParticipanted, TextView tvParticipants, TextView tvParticipantsCount,
                                                  TextView tvSurveyEndDate, TextView tvWinnerDate, TextView tvWinnerText) {
        // The local field count is handed to ViewDataBinding unchanged; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.clClosed = clClosed;
        this.clContest = clContest;
        this.clLayout = clLayout;
        this.clSurvey = clSurvey;
        this.glBottom = glBottom;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.glleft = glleft;
        this.glright = glright;
        this.guidelineV2 = guidelineV2;
        this.guidelineV8 = guidelineV8;
        this.guidelinemid = guidelinemid;
        this.guidelinemid1 = guidelinemid1;
        this.ivIcon = ivIcon;
        this.ivIcon1 = ivIcon1;
        this.ivIcon11 = ivIcon11;
        this.ivIcon12 = ivIcon12;
        this.ivIcon3 = ivIcon3;
        this.tbvContestSurveyDetails = tbvContestSurveyDetails;
        this.title = title;
        this.tvDetails = tvDetails;
        this.tvEndDate = tvEndDate;
        this.tvEnds = tvEnds;
        this.tvEntries = tvEntries;
        this.tvEntriesCount = tvEntriesCount;
        this.tvIsParticipanted = tvIsParticipanted;
        this.tvParticipants = tvParticipants;
        this.tvParticipantsCount = tvParticipantsCount;
        this.tvSurveyEndDate = tvSurveyEndDate;
        this.tvWinnerDate = tvWinnerDate;
        this.tvWinnerText = tvWinnerText;
    }

    /**
     * The implementation decides how the value is recorded. The subclass shown stores it, sets bit
     * 0x2, announces the change and requests a rebind.
     */
    public abstract void setData(@Nullable ContestSurveyRes data);

    @Nullable
    public ContestSurveyRes getData() {
        return mData;
    }

    /**
     * As with setData, the subclass stores the presenter, sets bit 0x1 and requests a rebind.
     */
    public abstract void setPresenter(@Nullable ContestSurveyDetailsActivity presenter);

    @Nullable
    public ContestSurveyDetailsActivity getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityContestSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component, so root
        // and attachToRoot keep their LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContestSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the path with a null parent and no attachment, through the three-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContestSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so LayoutInflater cannot apply parent layout parameters to the
        // root.
        return (ActivityContestSurveyDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contest_survey_details, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityContestSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityContestSurveyDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contest_survey_details, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated view, which must be the root of activity_contest_survey_details or
     * the cast fails.
     */
    public static ActivityContestSurveyDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContestSurveyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityContestSurveyDetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_contest_survey_details);
    }
}
