/*
 * Row view for one user log entry, filled first from XML attributes in setupView and later from
 * data in bindUserView. The two- and three-argument constructors both run setupView. The
 * one-argument constructor does not, which leaves binding null so the bind methods do nothing. A
 * Base64 photo, when given, is loaded over the placeholder drawable through Glide.
 */
package com.torvirel.adrenox.followmycarortribe.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.databinding.LayoutFmtUserLogBinding;

public class FMTUserLogView extends ConstraintLayout {

    public LayoutFmtUserLogBinding binding;

    public FMTUserLogView(Context context) {
        super(context);
    }

    public FMTUserLogView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupView(context, attrs);
    }

    public FMTUserLogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupView(context, attrs);
    }

    /**
     * Decodes the Base64 string to bytes and has Glide centre-crop and then circle-crop it, with
     * memory and disk caching off so each call loads afresh; a malformed string makes
     * Base64.decode throw IllegalArgumentException.
     */
    public void bindImage(final String img) {
        if (binding != null) {
            Glide.with(binding.ivFollowerImage.getContext())
                    .load(Base64.decode(img, Base64.DEFAULT))
                    .skipMemoryCache(true)
                    .centerCrop()
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.ivFollowerImage);
        }
    }

    /**
     * Fields are set from the parameters. The drawable is shown first and, when userImage is
     * given, it is loaded over it as Base64 via bindImage.
     */
    public void bindUserView(Drawable drawable, String name, String addedBy, String addedOn, String userType, String userImage) {
        if (binding != null) {
            binding.tvFollowerName.setText(name);
            binding.tvUserAddedBy.setText(addedBy);
            binding.tvUserType.setText(userType);
            binding.ivFollowerImage.setImageDrawable(drawable);
            binding.tvUserConnDateTime.setText(addedOn);
            // A null or empty string keeps the placeholder drawable set above.
            if (userImage != null && !userImage.isEmpty()) {
                bindImage(userImage);
            }
        }
    }

    /**
     * Final, so a subclass cannot override this method while it runs from the constructor.
     */
    public final void setupView(Context context, AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.layout_fmt_user_log,
                this,
                false
        );

        addView(binding.getRoot());

        if (binding != null) {
            // Reads the styleable array by index: 3 is the name, 0 added-by, 4 user type, 2 image
            // and 1 date. recycle returns the TypedArray for reuse, so it must follow the last
            // read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FMTUserLogView);
            binding.tvFollowerName.setText(typedArray.getString(3));
            binding.tvUserAddedBy.setText(typedArray.getString(0));
            binding.tvUserType.setText(typedArray.getString(4));
            binding.ivFollowerImage.setImageDrawable(typedArray.getDrawable(2));
            binding.tvUserConnDateTime.setText(typedArray.getString(1));
            typedArray.recycle();
        }

        if (binding != null) {
            binding.executePendingBindings();
        }
    }
}
