/*
 * Shows station images in a full-screen ViewPager dialog, with an "n of total" counter and the
 * current image's title. The pager adapter inflates one zoomable page per GridItem and loads its
 * image with Glide. A MetaInfoPageListener registered on the pager and the back button's
 * DismissClickListener both hold this dialog. The adapter and the counter read the same image
 * list, which must not be empty, since the constructor shows the first item's details at once.
 */
package com.torbebex.electreefilib.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.models.GridItem;
import com.torbebex.electreefilib.utils.TouchImageView;

import java.util.ArrayList;

@Keep
public class ViewStationImagesDialog extends AlertDialog
                                    implements DialogInterface.OnCancelListener,
                                               View.OnClickListener {
    private final int selectedPosition = 0;
    private final TextView lblCount;
    private final TextView lblTitle;
    private final TextView lblDate;
    ImageView backBtn;
    Context context;
    private final ArrayList<GridItem> images;
    private final MyViewPagerAdapter myViewPagerAdapter;
    private final ViewPager viewPager;
    /**
     * Created during field initialisation, before the constructor body runs, and given this
     * dialog.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener=new MetaInfoPageListener(this);

    public ViewStationImagesDialog(Context context, ArrayList<GridItem> images) {
        super(context);
        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.station_images_dialog,
                null);
        this.context=context;
        // Every view is looked up before setCurrentItem, which writes to the labels.
        viewPager = view.findViewById(R.id.viewpager);
        lblCount = view.findViewById(R.id.lbl_count);
        lblTitle = view.findViewById(R.id.title);
        lblDate = view.findViewById(R.id.date);
        backBtn=view.findViewById(R.id.backBtn);
        this.images=images;
        // The adapter is an inner class that reads images and context from this dialog, so both
        // are set before it is created.
        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
        // With an empty list, images.get(0) in displayMetaInfo throws IndexOutOfBoundsException.
        setCurrentItem(0);
        backBtn.setOnClickListener(new DismissClickListener(this));
        setView(view);
        setTitle("");
    }
    /**
     * position is 0-based, so for position 2 of 5 images the counter reads "3 of 5".
     */
    final void displayMetaInfo(int position) {
        lblCount.setText((position + 1) + " of " + images.size());

        GridItem image = images.get(position);
        lblTitle.setText(image.getTitle());

    }
    private void setCurrentItem(final int position) {
        // false jumps straight to the page without smooth scrolling.
        viewPager.setCurrentItem(position, false);
        displayMetaInfo(0);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {

    }

    @Override
    public void onClick(View view) {

    }
    public class MyViewPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // Removes the view that instantiateItem added, keeping the pager's children in step
            // with its live pages.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity works because instantiateItem returns the page view itself as the key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


            // Inflated without attaching; the view is added to the container below, as
            // PagerAdapter requires of instantiateItem.
            View view = inflater.inflate(R.layout.image_fullscreen_preview,
                    container, false);

            TouchImageView imageViewPreview = view
                    .findViewById(R.id.image_preview);

            GridItem image = images.get(position);

           // thumbnail(0.5f) shows a half-size load first while the full image arrives.
           Glide.with(context).load(image.getImage()).thumbnail(0.5f).into(imageViewPreview);
            container.addView(view);

            return view;
        }
    }
}
