/*
 * Supplies full-screen ViewPager pages. Page n inflates the full-screen image layout and loads the
 * local path filePaths[n] into its ImageView with Glide, showing a half-size thumbnail first and
 * using no memory or disk cache. sourceTypes[n] decides how the path is handed to Glide. Both
 * lists are read by the same index, so sourceTypes must be at least as long as filePaths, whose
 * size is the page count.
 */
package com.torvirel.adrenox.documentwallet.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirel.adrenox.R;

import java.io.File;
import java.util.ArrayList;

public class FullScreenPageAdapter extends PagerAdapter {
    public final ArrayList<String> filePaths;
    public final Context context;
    public final ArrayList<String> sourceTypes;

    public FullScreenPageAdapter(Context context2, ArrayList<String> filePaths2, ArrayList<String> sourceTypes2) {
        this.context = context2;
        this.filePaths = filePaths2;
        this.sourceTypes = sourceTypes2;
    }

    @Override
    public int getCount() {
        return this.filePaths.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context2 = this.context;
        View itemView = LayoutInflater.from(context2).inflate(R.layout.activity_full_screen_image, container, false);
        ImageView imgDisplay = (ImageView) itemView.findViewById(R.id.full_screen_image);
        // A "SqliteData" page also fails the "FileProvider" test below, so its path is loaded
        // again there with the view stretched to fill the page. That later Glide request for the
        // same ImageView replaces this one.
        if (!(this.sourceTypes.get(position) == null || !this.sourceTypes.get(position).equalsIgnoreCase("SqliteData"))) {
            File uri = new File(this.filePaths.get(position));
            Glide.with(context2).load(uri).thumbnail(0.5f).skipMemoryCache(true).fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE).into(imgDisplay);
        }
        // Any type other than "FileProvider", including null, loads the path as a File, and
        // nothing loads if the path is null. "FileProvider" loads the path as a file Uri built
        // with Uri.fromFile.
        if (this.sourceTypes.get(position) == null || !this.sourceTypes.get(position).equalsIgnoreCase("FileProvider")) {
            if (this.filePaths.get(position) != null) {
                imgDisplay.getLayoutParams().height = LayoutParams.MATCH_PARENT;
                imgDisplay.getLayoutParams().width = LayoutParams.MATCH_PARENT;
                Context context3 = this.context;
                RequestManager img = Glide.with(context3);
                File file = new File(this.filePaths.get(position));

                img.load(file).thumbnail(0.5f).skipMemoryCache(true).fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE).into(imgDisplay);
            }
        } else {
            imgDisplay.getLayoutParams().height = LayoutParams.MATCH_PARENT;
            imgDisplay.getLayoutParams().width = LayoutParams.MATCH_PARENT;
            Context context4 = this.context;
            Uri uri2 = Uri.fromFile(new File(this.filePaths.get(position)));
            Glide.with(context4).load(uri2).thumbnail(0.5f).skipMemoryCache(true).fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE).into(imgDisplay);
        }
        // The inflated view is added to the container and also returned as the page key. That is
        // why isViewFromObject can compare by identity and destroyItem can remove the key
        // directly.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
