/*
 * Supplies ViewPager pages, one per image URL. Each page inflates the full-screen image layout,
 * loads its URL with Glide and is added to the container. Glide only sends an Authorization header
 * with the app's JWT for URLs on the document-read path. destroyItem removes the same view object
 * that instantiateItem returned, which is why isViewFromObject can compare by identity.
 */
package com.torvirel.adrenox.expensemanagement.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;

import java.util.ArrayList;

/*
This class is used to implement full screen image view in viewpager..
 */

public class ExpenseFullScreenAdapter extends PagerAdapter {
    public final Context context;
    /**
     * A raw ArrayList, so every read is cast to String before use.
     */
    public final ArrayList imageUrls;

    // constructor
    public ExpenseFullScreenAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so an empty list shows no pages.
        return this.imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view == object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The inflated view is attached by container.addView below, which is why attachToRoot is
        // false here.
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.activity_full_screen_image, container, false);

        ImageView imageView = itemView.findViewById(R.id.full_screen_image);
        String jwt_token = null;
        // A null URL still yields an added page, but its ImageView gets no image.
        if (imageUrls.get(position) != null) {
            // URLs on the document-read path need the user's JWT. If getJwtToken returns null, the
            // request goes out with no Authorization header.
            if (((String) imageUrls.get(position)).contains("com/V1/documentwallet/document/read/")) {
                jwt_token = MahindraApplication.getInstance().getJwtToken();
                LazyHeaders.Builder builder = null;
                builder = new LazyHeaders.Builder();
                if (jwt_token != null)
                    builder.addHeader("Authorization", jwt_token);
                LazyHeaders headers = builder.build();
                GlideUrl glideUrl = new GlideUrl((String) imageUrls.get(position), headers);
                // Skipping the memory cache and using DiskCacheStrategy.NONE makes each page load
                // fetch the image again. thumbnail(0.5f) shows a half-size version first.
                Glide
                        .with(context)
                        .load(glideUrl)
                        .thumbnail(0.5f)
                        .skipMemoryCache(true)
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load((String) imageUrls.get(position))
                        .thumbnail(0.5f)
                        .skipMemoryCache(true)
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);
            }
        }

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // The object is the page view returned by instantiateItem, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }
}
