/*
 * Shows the reviews of one charging station in a list and offers a button to post feedback.
 * newInstance puts the station model into the fragment arguments. onCreate reads it back and
 * starts the review request through checkInternet with a FeedbackRequest holding this fragment.
 * Because that request starts in onCreate, the view fields are still null until onCreateView has
 * inflated and bound them. The adapter wraps the same reviewsList instance the fragment holds, so
 * entries added to that list show once the adapter is notified.
 */
package com.torbebex.electreefilib.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.ChargingStationReviewAdapter;
import com.torbebex.electreefilib.adapter.SectionsPagerAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.controller.PostFeedbackActivity;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.ChargingStationReviewsModel;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ReviewFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
@Keep
public class ReviewFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Filled in onCreate from the arguments. It stays null if the fragment was created without
     * newInstance.
     */
    ChargingStationInfoModel chargingStationInfoModel;
    Button feedBackButton;
    ChargingStationReviewAdapter reviewAdapter;
    /**
     * Created with the fragment, so the adapter built in onCreateView always has a non-null list.
     */
    List<ChargingStationReviewsModel> reviewsList = new ArrayList<>();
    private RecyclerView recyclerView;
    TextView reviewEmpty, existingReviewsTxt;
    FrameLayout review_fragment;
    private String mParam1;
    private String mParam2;
    private SectionsPagerAdapter mSectionsPagerAdapter;

    public ReviewFragment() {
        // Required empty public constructor
    }



    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ReviewFragment.
     */
    public static ReviewFragment newInstance(ChargingStationInfoModel param1, String param2) {
        ReviewFragment fragment = new ReviewFragment();
        Bundle args = new Bundle();
        // The model is stored as Serializable under ARG_PARAM1, the key onCreate reads it back
        // from.
        args.putSerializable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void setFontForTextViews() {
        // requireContext throws when the fragment is not attached. This is called only from
        // onCreateView, where it is attached.
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, reviewEmpty, requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, existingReviewsTxt, requireContext());
    }

    public void getFeedbackReview() {
        // The fragment itself is handed to the request, so its callbacks can reach the list and
        // views.
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new FeedbackRequest(this));
    }


    @Override
    public void onClick(View v) {
        if (v == feedBackButton) {
            // A logged-in user gets PostFeedbackActivity, with the whole station model under the
            // key "stationID". Anyone else gets the dialog from EVSPSingleton.dailog.
            if (UserDetails.isLoggedIn()) {
                Intent intent = new Intent(getContext(), PostFeedbackActivity.class);
                intent.putExtra("stationID", chargingStationInfoModel);
                startActivity(intent);
            } else {
                EVSPSingleton.dailog(getContext());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, no station is set and no reviews are requested.
        if (getArguments() != null) {
            try {
                // If the cast or the request throws, the error is only printed, and the review
                // request may not have been started.
                chargingStationInfoModel = (ChargingStationInfoModel) getArguments().getSerializable(ARG_PARAM1);
                getFeedbackReview();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Runs before inflate, so any theme it applies is in place when the layout is inflated.
        EVSPSingleton.setTheme(getActivity());
        View view = inflater.inflate(R.layout.fragment_review, container, false);
        feedBackButton = (Button) view.findViewById(R.id.feedBackButton);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        reviewEmpty = (TextView) view.findViewById(R.id.reviewEmpty);
        existingReviewsTxt = (TextView) view.findViewById(R.id.existing_reviews_txt);
        review_fragment = (FrameLayout) view.findViewById(R.id.review_fragment);
        setFontForTextViews();

        // Both branches set the same color. SdkTheme must be non-null, since a switch on a null
        // String throws NullPointerException.
        switch (UserDetails.SdkTheme) {
            case "Mahindra":
                review_fragment.setBackgroundColor(EVSPSingleton.getTitleTextColorForOrganization(getContext()));
                break;
            default:
                review_fragment.setBackgroundColor(EVSPSingleton.getTitleTextColorForOrganization(getContext()));
                break;
        }
        reviewAdapter = new ChargingStationReviewAdapter(reviewsList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        AlertViewHelper.setDefaultItemAnimator(recyclerView);
        recyclerView.setAdapter(reviewAdapter);
        feedBackButton.setOnClickListener(this);
        // The empty-list message starts hidden whatever the list holds.
        reviewEmpty.setVisibility(View.GONE);
        return view;
    }
}
