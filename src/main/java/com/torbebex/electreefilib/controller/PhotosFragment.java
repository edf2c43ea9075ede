/*
 * Shows a charging station's photos in a grid and opens a slideshow dialog when one is tapped.
 * newInstance packs the station model into the arguments, and onCreate reads it back and starts
 * the photo request through an internet check with LoadPhotosRunnable, before any view exists.
 * onCreateView builds the grid and its adapter around mGridDataList. New data arrives through
 * updatePhotoAdapter, or through onResumeFragment, which the pager listener calls when this page
 * is selected and which only applies the list once isApiCalled is true.
 */
package com.torbebex.electreefilib.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.GridViewAdapter;
import com.torbebex.electreefilib.adapter.SectionsPagerAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.fragments.SlideshowDialogFragment;
import com.torbebex.electreefilib.interfaces.FragmentLifecycle;
import com.torbebex.electreefilib.interfaces.OnFragmentEventListener;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.GridItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PhotosFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
@Keep
public class PhotosFragment extends Fragment implements FragmentLifecycle, AdapterView.OnItemClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private SectionsPagerAdapter mSectionsPagerAdapter;
    private String mParam1;
    private String mParam2;

    ChargingStationInfoModel chargingStationInfoModel;

    private GridViewAdapter mGridAdapter;
    private ProgressBar progressBar;
    TextView photosEmpty;
    private GridView mGridView;
    /**
     * Handed to the adapter in onCreateView; updatePhotoAdapter replaces this reference and passes
     * the new list to the adapter through setGridData so both stay in step.
     */
    private List<GridItem> mGridDataList = new ArrayList<GridItem>();
    OnFragmentEventListener onFragmentEventListener;
    /**
     * While false, onResumeFragment ignores the list it receives.
     */
    boolean isApiCalled = false;


    public PhotosFragment() {
        // Required empty public constructor
    }

    /**
     * Hide progress bar
     */
    private void hideProgressBar() {

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param chargingStationInfoModel Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PhotosFragment.
     */

    public static PhotosFragment newInstance(ChargingStationInfoModel chargingStationInfoModel, String param2) {
        PhotosFragment fragment = new PhotosFragment();
        Bundle args = new Bundle();
        // The model must be Serializable for putSerializable; param2 is stored here but onCreate
        // never reads it back.
        args.putSerializable(ARG_PARAM1, chargingStationInfoModel);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * show progress bar
     */
    private void showProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     *To update photo adapter
     */
    final void updatePhotoAdapter(final List<GridItem> gridItemList) {
        // Must only be called after onCreateView, because photosEmpty and mGridAdapter are
        // assigned there, and with a non-null list. An empty list shows the empty label; the label
        // is only ever made visible here, never hidden.
        mGridDataList = gridItemList;
        if(mGridDataList.size() > 0)
        {

        }
        else
        {
            photosEmpty.setVisibility(View.VISIBLE);
        }
        mGridAdapter.setGridData(mGridDataList);
        mGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void forPhotoFragment(ArrayList data) {
    }

    /**
     * Get station photos from server
     */

    public void getStationPhotos() {
        // The request is wrapped in LoadPhotosRunnable, which is given this fragment, and handed
        // to checkInternet together with the host activity, already attached at onCreate time.
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new LoadPhotosRunnable(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            try {
                // The cast and the request share one try, so an argument of the wrong type skips
                // the photo request and only prints the stack trace.
                chargingStationInfoModel = (ChargingStationInfoModel) getArguments().getSerializable(ARG_PARAM1);
                getStationPhotos();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        //applying theme to activity
        switch (UserDetails.SdkTheme) {
            case "TVS":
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
        View fragmentView = inflater.inflate(R.layout.fragment_main,container,false);
        mGridView = (GridView) fragmentView.findViewById(R.id.gridView);
        photosEmpty = (TextView) fragmentView.findViewById(R.id.photosEmpty);
        progressBar =  fragmentView.findViewById(R.id.progressBar);
        mGridAdapter = new GridViewAdapter(getActivity(), R.layout.grid_item_layout, mGridDataList);
        mGridView.setAdapter(mGridAdapter);
        mGridView.setOnItemClickListener(this);
        // The host activity must implement OnFragmentEventListener, otherwise this cast throws
        // ClassCastException during view creation.
        onFragmentEventListener = (OnFragmentEventListener) getActivity();
        return fragmentView;
    }

    /**
     * On image click showing slider
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        try {
            Bundle bundle = new Bundle();
            // The cast works for the initial ArrayList; a list passed in later that is not
            // Serializable throws here and is only printed. The dialog gets the whole list plus
            // the tapped index to start from.
            bundle.putSerializable("images", (Serializable) mGridDataList);
            bundle.putInt("position", position);

            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            // Create and show the dialog.
            SlideshowDialogFragment newFragment = SlideshowDialogFragment.newInstance();
            newFragment.setArguments(bundle);
            // The "slideshow" tag identifies the dialog in the activity's fragment manager.
            newFragment.show(ft, "slideshow");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPauseFragment(int position) {
    }

    /**
     * Updating photo adapter
     */
    @Override
    public void onResumeFragment(List isApiCalled) {
        // The parameter shadows the field: this.isApiCalled is the boolean gate, while the
        // parameter is the photo list handed over by the pager listener.
        try {
            if (this.isApiCalled) {
                mGridDataList =  isApiCalled;
                updatePhotoAdapter(mGridDataList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
