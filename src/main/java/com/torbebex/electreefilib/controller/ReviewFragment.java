/*
 * Shows a charging station's reviews in a list and lets a logged-in user open the screen for
 * posting feedback. The station model arrives through the fragment arguments. onCreate reads it
 * and starts the review fetch before onCreateView has built any views. onCreateView themes the
 * host activity, inflates the layout and wires the RecyclerView to an adapter over reviewsList.
 * Tapping the feedback button opens PostFeedbackActivity with the station model, or shows
 * EVSPSingleton's dailog for a guest.
 */
package com.torbebex.electreefilib.controller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.interfaces.FragmentLifecycle;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.ChargingStationReviewsModel;

import java.util.ArrayList;
import java.util.List;

@Keep
public class ReviewFragment extends Fragment implements FragmentLifecycle, View.OnClickListener {

    private SectionsPagerAdapter mSectionsPagerAdapter;
    private RecyclerView recyclerView;

    ChargingStationInfoModel chargingStationInfoModel;

    Button feedBackButton;
    TextView reviewEmpty;

    FrameLayout review_fragment;

    /**
     * Created with the fragment, so it exists before onCreate starts the fetch; onCreateView later
     * builds the adapter over this same field.
     */
    List<ChargingStationReviewsModel> reviewsList = new ArrayList<>();

    ChargingStationReviewAdapter reviewAdapter;
    private int stationID;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Stores the station model as a Serializable under ARG_PARAM1 and param2 under ARG_PARAM2. Use
     * this rather than the constructor so the values survive the fragment being recreated from its
     * arguments.
     */
    public static ReviewFragment newInstance(ChargingStationInfoModel chargingStationInfoModel, String param2) {
        ReviewFragment fragment = new ReviewFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, chargingStationInfoModel);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ReviewFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments no station is set and no reviews are requested. A cast failure is
        // logged and also skips the request.
        if (getArguments() != null) {
            try {
                chargingStationInfoModel = (ChargingStationInfoModel) getArguments().getSerializable(ARG_PARAM1);
                getFeedbackReview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;


        // UserDetails.SdkTheme must not be null, because a switch on a null String throws. Any
        // name other than TVS, Blue or Green falls back to the TVS style.
        switch (UserDetails.SdkTheme) {

            case  "TVS":
                getActivity().setTheme(R.style.TVS);
                break;

            case "Blue":
                getActivity().setTheme(R.style.Blue);
                break;

            case "Green":
                getActivity().setTheme(R.style.Green);
                break;

            default:
                getActivity().setTheme(R.style.TVS);
                break;

        }




        view = inflater.inflate(R.layout.fragment_review, container, false);
        feedBackButton = (Button) view.findViewById(R.id.feedBackButton);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        reviewEmpty = (TextView) view.findViewById(R.id.reviewEmpty);
        review_fragment = (FrameLayout) view.findViewById(R.id.review_fragment);
        reviewAdapter = new ChargingStationReviewAdapter(reviewsList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        AlertViewHelper.setDefaultItemAnimator(recyclerView);
        recyclerView.setAdapter(reviewAdapter);
        feedBackButton.setOnClickListener(this);
        reviewEmpty.setVisibility(View.GONE);

        return view;
    }

    public void onButtonPressed(Uri uri) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The FragmentLifecycle hooks and onButtonPressed are empty here.
     */
    @Override
    public void onPauseFragment(int oldPosition) {

    }

    @Override
    public void onResumeFragment(List reviewsModelList) {
    }

    @Override
    public void forPhotoFragment(ArrayList list){

    }

    public void getFeedbackReview() {
        // The request is wrapped in a FeedbackRequestRunnable holding this fragment and passed to
        // checkInternet with the host activity.
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new FeedbackRequestRunnable(this));

    }

    @Override
    public void onClick(View v) {
        if (v == feedBackButton) {
            if (UserDetails.isLoggedIn()) {
                Intent intent = new Intent(getContext(), PostFeedbackActivity.class);
                // The extra under key stationID holds the whole station model, not a numeric id.
                intent.putExtra("stationID", chargingStationInfoModel);
                startActivity(intent);
            } else {
                // Guests get EVSPSingleton's dailog instead of the feedback screen.
                EVSPSingleton.dailog(getContext());
            }
        }
    }
}
