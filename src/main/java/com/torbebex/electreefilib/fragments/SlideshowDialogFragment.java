/*
 * Shows a full-screen, swipeable pager of images passed in the fragment arguments, with a page
 * counter and title. onCreateView applies a style by SDK theme name, reads the "images" list and
 * the starting "position", attaches the inner adapter and the page listener, then jumps to the
 * start page. Each page is inflated on demand and loaded with Glide into a TouchImageView. The
 * back button gets a DismissClickListener2.
 */
package com.torbebex.electreefilib.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.GridItem;
import com.torbebex.electreefilib.utils.TouchImageView;

import java.util.ArrayList;

@Keep
public class SlideshowDialogFragment extends DialogFragment {
    private final String TAG= "SlideshowDialogFragment";
    private TextView lblCount, lblTitle, lblDate;
    /**
     * Index of the first page to show, read from the "position" argument.
     */
    private int selectedPosition = 0;
    ImageView backBtn;


    /**
     * No arguments are set here. Callers must supply "images" and "position" through setArguments
     * before the view is created, or getArguments() returns null in onCreateView.
     */
    public static SlideshowDialogFragment newInstance() {
        SlideshowDialogFragment f = new SlideshowDialogFragment();
        return f;
    }


    private ArrayList<GridItem> images;
    private MyViewPagerAdapter myViewPagerAdapter;
    private ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the dialog to the normal style with AppTheme before any view is created.
        setStyle(STYLE_NORMAL, R.style.AppTheme);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Names other than Green and Blue, including TVS itself, all apply the TVS style.
        switch (UserDetails.SdkTheme){
            case "TVS": getActivity().setTheme(R.style.TVS); break;
            case "Green": getActivity().setTheme(R.style.Green); break;
            case "Blue": getActivity().setTheme(R.style.Blue); break;
            default:getActivity().setTheme(R.style.TVS);break;
        }
        View v = inflater.inflate(R.layout.fragment_image_slider, container, false);
        viewPager = (ViewPager) v.findViewById(R.id.viewpager);
        lblCount = (TextView) v.findViewById(R.id.lbl_count);
        lblTitle = (TextView) v.findViewById(R.id.title);
        lblDate = (TextView) v.findViewById(R.id.date);
        backBtn = (ImageView) v.findViewById(R.id.backBtn);
        // The cast is unchecked, so a list with the wrong element type fails only later, in
        // displayMetaInfo or the adapter.
        images = (ArrayList<GridItem>) getArguments().getSerializable("images");
        selectedPosition = getArguments().getInt("position");
        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
        // setCurrentItem sets the labels itself, so the start page is labelled without relying on
        // onPageSelected.
        setCurrentItem(selectedPosition);
        backBtn.setOnClickListener(new DismissClickListener2(this));
        return v;
    }


    private void setCurrentItem(int position) {
        // With smoothScroll set to false, the pager jumps straight to the page without animation.
        viewPager.setCurrentItem(position, false);
        // This reads the field, not the parameter; the only call, from onCreateView, passes the
        // same value.
        displayMetaInfo(selectedPosition);
    }

    //	page change listener
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // Keeps the counter and title in step with each page change.
            displayMetaInfo(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    //	show image title and counter
    final void displayMetaInfo(int position) {
        // Example: position 0 in a list of 5 shows "1 of 5". An out-of-range position throws from
        // images.get.
        lblCount.setText((position + 1) + " of " + images.size());
        GridItem image = images.get(position);
        lblTitle.setText(image.getTitle());
    }

    /*******************************************************************
     *  View pager adapter
     * *****************************************************************/
    public class MyViewPagerAdapter extends PagerAdapter {
        /**
         * Each page view is added to the container and returned as its own key. isViewFromObject
         * compares that key by identity, and destroyItem removes it.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.image_fullscreen_preview, container, false);
            TouchImageView imageViewPreview = (TouchImageView) view.findViewById(R.id.image_preview);
            GridItem image = images.get(position);
            // thumbnail(0.5f) loads a version at half the size, shown while the full image loads.
            Glide.with(getActivity())
                    .load(image.getImage())
                    .thumbnail(0.5f)
                    .into(imageViewPreview)
            ;
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // The page count follows the list read when the view was created.
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }
}
