/*
 * Shows a station's reviews in a list with a feedback button, like ReviewFragment. It differs in
 * four ways: the request goes through a FeedbackRequestRunnable, it inflates fragment_review_ocpi,
 * it picks the host activity's theme from UserDetails.SdkTheme, and it sets no background color.
 * newInstance stores the station model in the arguments, and onCreate reads it and starts the
 * request. That happens before onCreateView binds the views, so the view fields are null until
 * then. The adapter shares the reviewsList instance held here.
 */
package com.torbebex.electreefilib.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Use the {@link ReviewOCPIFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
@Keep
public class ReviewOCPIFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set from the arguments in onCreate. It is null when the fragment was built without
     * newInstance.
     */
    ChargingStationInfoModel chargingStationInfoModel;
    Button feedBackButton;
    ChargingStationReviewAdapter reviewAdapter;
    /**
     * Created eagerly, so the adapter built in onCreateView gets a non-null list to wrap.
     */
    List<ChargingStationReviewsModel> reviewsList = new ArrayList<>();
    TextView reviewEmpty, existingReviewsTxt;
    private String mParam1;
    private String mParam2;
    private RecyclerView recyclerView;
    private SectionsPagerAdapter mSectionsPagerAdapter;

    public ReviewOCPIFragment() {
        // Required empty public constructor
    }




    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ReviewOCPIFragment.
     */
    public static ReviewOCPIFragment newInstance(ChargingStationInfoModel param1, String param2) {
        ReviewOCPIFragment fragment = new ReviewOCPIFragment();
        Bundle args = new Bundle();
        // Stored as Serializable under ARG_PARAM1, the same key onCreate reads back.
        args.putSerializable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void setFontForTextViews() {
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, reviewEmpty, requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, existingReviewsTxt, requireContext());
    }

    public void getFeedbackReview() {
        // Passes this fragment so the request can reach its list and views.
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new FeedbackRequestRunnable(this));
    }


    @Override
    public void onClick(View v) {
        if (v == feedBackButton) {
            // Logged-in users open PostFeedbackActivity with the full station model under
            // "stationID". Others get EVSPSingleton.dailog.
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
        // With no arguments, nothing is loaded and no request is made.
        if (getArguments() != null) {
            try {
                // A failed cast or a throw from the request is only printed.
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
        // The activity theme is set before inflate so the inflated views take it. Unknown names
        // fall back to TVS, e.g. "Red" gives R.style.TVS. A null SdkTheme throws
        // NullPointerException in this switch.
        switch (UserDetails.SdkTheme) {
            case "TVS":
                // getActivity() is null when the fragment is not attached. onCreateView runs while
                // attached.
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
        View view = inflater.inflate(R.layout.fragment_review_ocpi, container, false);
        feedBackButton = (Button) view.findViewById(R.id.feedBackButton);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        reviewEmpty = (TextView) view.findViewById(R.id.reviewEmpty);
        existingReviewsTxt = (TextView) view.findViewById(R.id.existing_reviews_txt);
        reviewAdapter = new ChargingStationReviewAdapter(reviewsList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        AlertViewHelper.setDefaultItemAnimator(recyclerView);
        recyclerView.setAdapter(reviewAdapter);
        feedBackButton.setOnClickListener(this);
        // The empty-list message always starts hidden.
        reviewEmpty.setVisibility(View.GONE);
        // Called after the TextViews are bound, since setFont needs them non-null.
        setFontForTextViews();
        return view;
    }
}
