/*
 * Walks through the questions of one contest or survey. index holds the current position, and
 * answers holds the chosen answer for each question, one slot per question. showQuestion redraws
 * the question, counter, options and buttons for index, and the adapter reports choices through
 * OnAnswerClicked. Submit sends the item's title id and all answers through the view model. This
 * activity, as the listener, then hides the loader and either posts the return to the contests
 * screen or shows an error dialog.
 */
package com.torvirel.adrenox.mycommunity.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.fragment.ActionRunnable;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityContestSurveyQuizBinding;
import com.torvirel.adrenox.mycommunity.adapter.ContestSurveyQuizAdapter;
import com.torvirel.adrenox.mycommunity.interfaces.OnSubmitContestSurveyAnswerListener;
import com.torvirel.adrenox.mycommunity.model.ContestSurveyRes;
import com.torvirel.adrenox.mycommunity.model.Datum;
import com.torvirel.adrenox.mycommunity.request.ContestSurveyQuizSubmitRequest;
import com.torvirel.adrenox.mycommunity.viewmodel.MyCommunityViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The questions of one contest or survey (passed as "response"), one at a time. Next moves on
 * once the question is answered; submit sends all answers and returns to the contest list.
 */
public class ContestSurveyQuizActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener,
        ContestSurveyQuizAdapter.OnAnswerClickListener, OnSubmitContestSurveyAnswerListener {

    /** ActionRunnable's kind that returns to the contests and surveys screen. */
    private static final int BACK_TO_CONTESTS = 18;

    public ActivityContestSurveyQuizBinding binding;
    public MyCommunityViewModel viewModel;
    public ContestSurveyQuizAdapter adapter;
    public ContestSurveyRes contestSurvey;
    /**
     * Stays an empty list when the intent has no item or the item has no questions; showQuestion
     * then hides all three buttons.
     */
    public List<Datum> questions = new ArrayList<>();
    /**
     * One slot per question, null until that question is answered; it is sized in onCreate once
     * questions is known.
     */
    public String[] answers = new String[0];
    /**
     * Position of the shown question, from 0 to questions.size() - 1; only backButton and
     * nextButton change it.
     */
    public int index;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contest_survey_quiz);
        binding.setPresenter(this);
        adapter = new ContestSurveyQuizAdapter(this);
        binding.setAdapter(adapter);
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance()
                .createViewModel(this, MyCommunityViewModel.class);
        contestSurvey = getIntent().getParcelableExtra("response");
        if (contestSurvey != null) {
            binding.setData(contestSurvey);
            binding.tbvContestSurveyQuiz.bindData(R.drawable.ic_arrow_18, contestSurvey.getTitle(), false);
            if (contestSurvey.getData() != null) {
                questions = contestSurvey.getData();
            }
        }
        // Sized after questions is chosen, so answers[i] belongs to questions.get(i).
        answers = new String[questions.size()];
        showQuestion();
    }

    public final void showQuestion() {
        if (questions.isEmpty()) {
            binding.btnBack.setVisibility(View.GONE);
            binding.btnNext.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.GONE);
            return;
        }
        Datum question = questions.get(index);
        binding.questions.setText(question.getQuestion());
        // The counter is one-based: index 1 of 5 questions shows 2/5.
        binding.questionsNo.setText((index + 1) + "/" + questions.size());
        // The adapter gets the whole answers array and the current index, so a choice can be
        // reported back with this question's index; a question without options shows an empty
        // list.
        adapter.update(question.getOptions() != null ? question.getOptions() : new ArrayList<>(), answers, index);
        binding.btnBack.setVisibility(index > 0 ? View.VISIBLE : View.GONE);
        // On the last question, submit replaces next; with a single question, index 0 is the last,
        // so only submit shows and back stays hidden.
        boolean last = index == questions.size() - 1;
        binding.btnNext.setVisibility(last ? View.GONE : View.VISIBLE);
        binding.btnSubmit.setVisibility(last ? View.VISIBLE : View.GONE);
    }

    @Override
    public void OnAnswerClicked(String answer, int questionIndex) {
        // Only stores the choice; moving on waits for the next or submit button.
        answers[questionIndex] = answer;
    }

    public void backButton() {
        if (index > 0) {
            index--;
            showQuestion();
        }
    }

    /**
     * Does nothing on the last question, or while the current answer is null or empty.
     */
    public void nextButton() {
        // A question must be answered before the next one shows
        if (index < questions.size() - 1 && !TextUtils.isEmpty(answers[index])) {
            index++;
            showQuestion();
        }
    }

    public void submitButton() {
        // Submit is refused without any message when any question, not only the current one, has
        // no answer.
        for (String answer : answers) {
            if (TextUtils.isEmpty(answer)) {
                return;
            }
        }
        showLoadingBar();
        // Arrays.asList keeps the answers in question order, so the request's list lines up with
        // the item's questions.
        viewModel.submitContestSurveyAnswer(new ContestSurveyQuizSubmitRequest(contestSurvey.getTitleId(), Arrays.asList(answers)), this);
    }

    @Override
    public void onSuccess() {
        // The response can arrive after the user has left, so the screen is only touched while it
        // is not finishing.
        if (!isFinishing()) {
            hideLoadingBar();
            // The return is posted to the main looper instead of run at once, so it happens after
            // this callback has finished.
            new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, BACK_TO_CONTESTS));
        }
    }

    @Override
    public void onFailure(String errorCode) {
        if (!isFinishing()) {
            hideLoadingBar();
            List<String> messageList = ErrorCodeUtil.getErrorMessage(errorCode);
            // A two-part message from ErrorCodeUtil is joined into one dialog text; any other
            // result falls back to the request-failed dialog with empty text.
            if (messageList.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, messageList.get(0) + messageList.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.REQUEST_FAILED);
            }
        }
    }

    @Override
    public void onNavigationIconClick() {
        handleCommonOnBackPressed();
    }
}
