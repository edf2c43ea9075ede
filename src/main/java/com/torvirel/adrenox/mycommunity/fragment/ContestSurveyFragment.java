/*
 * Shows either contests or surveys in a list, picked by a tab key passed in the arguments. On
 * every resume it shows the shared progress dialog and builds a request. The request type is 1 for
 * the key "Contests" and 2 for anything else. The view model is asked to fetch with this fragment
 * as the listener, so onSuccess or onFailure hide the progress and then fill the list, show an
 * empty message or show an error dialog. Tapping a row opens the details activity with the tab and
 * the tapped item.
 */
package com.torvirel.adrenox.mycommunity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.mycommunity.activity.ContestSurveyDetailsActivity;
import com.torvirel.adrenox.mycommunity.adapter.ContestSurveyAdapter;
import com.torvirel.adrenox.mycommunity.interfaces.ContestSurveyClickListener;
import com.torvirel.adrenox.mycommunity.interfaces.OnContestSurveyListener;
import com.torvirel.adrenox.mycommunity.model.ContestSurveyRes;
import com.torvirel.adrenox.mycommunity.request.ContestSurveyRequest;
import com.torvirel.adrenox.mycommunity.viewmodel.MyCommunityViewModel;

import java.util.ArrayList;
import java.util.List;

public class ContestSurveyFragment extends Fragment implements TitleBarView.OnNavigationIconClickListener, ContestSurveyClickListener, OnContestSurveyListener, ContestSurveyAdapter.ContestSurveyClickListener {
    public RecyclerView recyclerView;
    public TextView noContestText;
    public ProgressIndicator progressIndicator;
    /**
     * After a successful fetch this points at the response list itself rather than a copy of it.
     */
    public List<ContestSurveyRes> surveys = new ArrayList<>();
    public ContestSurveyAdapter surveyAdapter;
    public String tabSelected;
    public MyCommunityViewModel viewModel;

    /**
     * The argument key written here must match the key that onCreate reads back.
     */
    public static ContestSurveyFragment newInstance(String tabSelectedKey) {

        Bundle args = new Bundle();
        ContestSurveyFragment fragment = new ContestSurveyFragment();
        args.putString("TabSelected", tabSelectedKey);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The value read here decides both the request type and the empty-list message.
            tabSelected = getArguments().getString("TabSelected");
        }
        // The view model comes from the application's factory, with this fragment as its owner.
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance()
                .createViewModel(this, MyCommunityViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The progress indicator is one shared instance; its isShowing flag also decides whether
        // the callbacks act at all.
        progressIndicator = ProgressIndicator.getInstance();
        View view = inflater.inflate(R.layout.fragment_contest_survey, container, false);
        noContestText = view.findViewById(R.id.tvNoContestSurvey);
        recyclerView = view.findViewById(R.id.rvContestSurvey);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // The adapter gets this fragment as its click handler, so row taps arrive in
        // OnContestSurveyClicked.
        surveyAdapter = new ContestSurveyAdapter(this);

        recyclerView.setAdapter(surveyAdapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onNavigationIconClick() {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        // popBackStack only queues a pop, so the count does not shrink during the loop; one pop is
        // queued per entry present.
        for(int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
            fragmentManager.popBackStack();
        }
        // After the queued pops, a back press is dispatched so the activity handles leaving this
        // screen.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();

    }

    @Override
    public void onResume() {
        super.onResume();

        // The check stops a second dialog from being stacked when one is already showing.
        if (getActivity() != null && isAdded() && !progressIndicator.isShowing) {
            progressIndicator.showProgress(getActivity(), getResources().getString(R.string.please_wait), false, true);
        }

        ContestSurveyRequest request = new ContestSurveyRequest();

        // Only the exact key "Contests" gives type 1; any other tab value gives type 2.
        if(tabSelected.equals("Contests")){
            request.setType(1);
        } else {
            request.setType(2);
        }
        // The request is made on every resume, so returning from the details screen reloads the
        // list.
        viewModel.fetchContestSurvey(request,this);
    }

    @Override
    public void OnContestSurveyClicked(String tab,ContestSurveyRes response) {
        Intent intent = new Intent(getActivity(), ContestSurveyDetailsActivity.class);
        intent.putExtra("tabselected", tab);
        intent.putExtra("response", response);
        requireActivity().startActivity(intent);
    }

    @Override
    public void onContestSurveyClick(ContestSurveyRes response, String tab) {}

    @Override
    public void onFailure(String reasonCode) {
        if (getActivity() != null && isAdded() && progressIndicator != null) {
            // A failure is shown only while the progress is showing; once it is hidden, a later
            // reply is ignored.
            if (progressIndicator.isShowing) {
                progressIndicator.hideProgress();
                List<String> errorMsg = ErrorCodeUtil.getErrorMessage(reasonCode);
                // A two-part message is joined with no separator. For any other size, the raw
                // reason code is shown with REQUEST_FAILED.
                if (errorMsg.size() == 2) {
                    CommonAlert.showApiFailureErrorDialog(getActivity(), errorMsg.get(0) + errorMsg.get(1), true, true, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(getActivity(), reasonCode, true, true, EnumFailureType.REQUEST_FAILED);
                }
            }
        }
    }
    @Override
    public void onSuccess(List<ContestSurveyRes> data) {
        // Success is handled only while the progress is showing, so a reply arriving after it was
        // hidden is dropped.
        if (getActivity() != null && isAdded() && progressIndicator != null &&  progressIndicator.isShowing) {
            progressIndicator.hideProgress();
            // Empties the previous list object before the field is pointed at the response list.
            surveys.clear();
            surveys = data;
            // With one or more items the list is shown; with zero, a tab-specific message is shown
            // instead.
            if(surveys.size() > 0){
                noContestText.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                noContestText.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                if(tabSelected.equals("Contests")){
                    noContestText.setText(getResources().getString(R.string.no_contest_avail));
                } else {
                    noContestText.setText(getResources().getString(R.string.no_survey_avail));
                }
            }
            // The adapter is updated even when the list is empty, so rows from an earlier load are
            // replaced.
            surveyAdapter.update(tabSelected,surveys);

        }
    }
}
