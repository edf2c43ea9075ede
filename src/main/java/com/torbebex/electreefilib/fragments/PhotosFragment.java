/*
 * Shows a charging station's photos in a grid and opens a slideshow dialog at the tapped photo.
 * onCreate reads the station model from the arguments and starts a photo request through
 * checkInternet. onCreateView applies the theme, inflates the grid and binds a GridViewAdapter to
 * mGridDataList. Photo lists come in through updatePhotoAdapter or onResumeFragment. Both replace
 * the list and refresh the adapter, and onResumeFragment acts only once isApiCalled is true.
 */
package com.torbebex.electreefilib.fragments;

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
import com.torbebex.electreefilib.interfaces.FragmentLifecycle;
import com.torbebex.electreefilib.interfaces.OnFragmentEventListener;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.GridItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class PhotosFragment extends Fragment implements FragmentLifecycle, AdapterView.OnItemClickListener {

    private ProgressBar progressBar;
    OnFragmentEventListener onFragmentEventListener;
    private GridView mGridView;
    private GridViewAdapter mGridAdapter;
    private String mParam1;
    private String mParam2;
    TextView photosEmpty;
    ChargingStationInfoModel chargingStationInfoModel;
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * The list is shared with the adapter and with the slideshow bundle. It is replaced as a whole
     * rather than edited in place.
     */
    private List<GridItem> mGridDataList = new ArrayList<>();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Starts false; onResumeFragment ignores incoming lists until it is set.
     */
    boolean isApiCalled=false;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PhotosFragment.
     */
    public static PhotosFragment newInstance(ChargingStationInfoModel param1, String param2) {
        // Only ARG_PARAM1, the serialized station model, is read back in onCreate. param2 is
        // stored under ARG_PARAM2.
        PhotosFragment fragment = new PhotosFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public PhotosFragment() {
        // Required empty public constructor
    }

    private void showProgressBar() {
        // The progress bar only exists after onCreateView, hence the null check.
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);

    }

    private void hideProgressBar() {
        // Same null guard as showProgressBar, for calls made before the view exists.
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);

    }
    /**
     * Uses photosEmpty and mGridAdapter without null checks, so it relies on onCreateView having
     * already run.
     */
    void updatePhotoAdapter(List<GridItem> mGridDataList){

        this.mGridDataList=mGridDataList;
        // An empty list makes the empty-state text visible. A non-empty list leaves that text's
        // visibility unchanged.
        if(mGridDataList.size()>0){
        }else {
            photosEmpty.setVisibility(View.VISIBLE);
        }
        // The adapter receives the new list first and is then told to redraw.
        mGridAdapter.setGridData(this.mGridDataList);
        mGridAdapter.notifyDataSetChanged();

    }
    @Override
    public void forPhotoFragment(ArrayList photos) {

    }

    public void getStationPhotos(){
     // The request object gets this fragment so the result can be routed back to it.
     EVSPSingleton.getRestApi().checkInternet(getActivity(), new StationPhotosRequest(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            try {
                // A wrong argument type throws here and is only printed. In that case
                // getStationPhotos is skipped, so no request is made.
                chargingStationInfoModel = (ChargingStationInfoModel) getArguments().getSerializable(ARG_PARAM1);
               getStationPhotos();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

        @Override
        public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
            String theme = UserDetails.SdkTheme;
            // Unknown theme names fall back to TVS. The theme is set before inflating so the new
            // views pick it up.
            switch (theme) {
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
            }
            View v = inflater.inflate(R.layout.fragment_main, container, false);
            mGridView = (GridView) v.findViewById(R.id.gridView);
            photosEmpty = (TextView) v.findViewById(R.id.photosEmpty);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar);

            // The adapter starts out holding the same list object as mGridDataList.
            mGridAdapter = new GridViewAdapter(getActivity(), R.layout.grid_item_layout, mGridDataList);
            mGridView.setAdapter(mGridAdapter);
            mGridView.setOnItemClickListener(this);

            // The host activity must implement OnFragmentEventListener, or this cast throws.
            onFragmentEventListener = (OnFragmentEventListener) getActivity();
            return v;
        }

        @Override
        public void onItemClick (AdapterView < ? > parent, View view,int position, long id){
            try {
                Bundle bundle = new Bundle();
                // The list must be Serializable, which holds for ArrayList. Otherwise the cast
                // throws and the failure is only printed. The slideshow opens at the tapped index.
                bundle.putSerializable("images", (Serializable) mGridDataList);
                bundle.putInt("position", position);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                SlideshowDialogFragment newFragment = SlideshowDialogFragment.newInstance();
                newFragment.setArguments(bundle);
                newFragment.show(ft, "slideshow");
            } catch(Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onPauseFragment ( int viewPagerPosition){

        }


        @Override
        public void onResumeFragment(List arrayList){
        try {
            if(isApiCalled) {
                // The raw list is taken as is, with no type check on its items.
                this.mGridDataList = arrayList;
              updatePhotoAdapter(this.mGridDataList);
            }
        }catch (Exception e){e.printStackTrace();}
        }
    }
