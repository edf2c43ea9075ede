/*
 * Screen that shows one attraction passed in as a parcelable extra: its name in the title bar, its
 * original image, and a description cut to eight lines with a Read More toggle. When the
 * attraction has a slug, the view model fetches details first, and the loading bar stays up until
 * one of the two details callbacks calls bindPlaceDetails. Without a slug the screen binds at
 * once. The save action hands the attraction and its flipped saved state back to the caller, then
 * closes.
 */
package com.torvirel.adrenox.common.thrillophilia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.thrillophilia.callbacks.AttractionsDetailsListener;
import com.torvirel.adrenox.common.thrillophilia.models.Details;
import com.torvirel.adrenox.common.thrillophilia.models.Response;
import com.torvirel.adrenox.common.thrillophilia.viewmodel.ThrillophiliaViewModel;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityAttractionDetailsBinding;

public class AttractionDetailsActivity
        extends BaseActivity
        implements TitleBarView.OnNavigationIconClickListener, AttractionsDetailsListener {

    public Response attractionResponse = null;
    public ActivityAttractionDetailsBinding binding;
    public ThrillophiliaViewModel viewModel;
    /**
     * Records whether the attraction is already in the saved sightseeing selection. It is read
     * once in onCreate and flipped by onSaveSightSeeingPlace.
     */
    public boolean isSightSeeing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attraction_details);

        binding.setPresenter(this);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();

        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, ThrillophiliaViewModel.class);

        // Without extras, attractionResponse stays null, so bindPlaceDetails leaves every view
        // untouched.
        if (getIntent() != null && getIntent().getExtras() != null) {
            attractionResponse = getIntent().getExtras().getParcelable("intentAttractionResponseObj");
            isSightSeeing = Util.isSightSeeingSelected(attractionResponse);
        }

        // A slug is needed to fetch details. An attraction without one is shown only with the
        // description it arrived with.
        if (attractionResponse != null && !TextUtils.isEmpty(attractionResponse.getSlug())) {
            showLoadingBar();
            viewModel.getAttractionDetails(attractionResponse.getSlug(), this);
        } else {
            bindPlaceDetails();
        }
    }

    //region Common Callbacks

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    //endregion

    //region Private Helper methods

    public static final int DEFAULT_FLAG = 0;

    /**
     * Stores the full text in the view tag only the first time, so a later pass started by
     * ReadMoreSpan never stores the shortened text over it. The cut itself waits for the next
     * layout pass, when line positions are known. A maxLine of 8 shortens the text, while -1 keeps
     * all lines.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        final ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ReadMoreLayoutListener(tv, maxLine, expandText, viewMore));
    }

    public final void bindPlaceDetails() {
        TextView tvPlaceDescription = binding.tvPlaceDescription;
        if (attractionResponse != null) {
            if (isSightSeeing) {
                // A saved attraction shows the added icon and hides the add label. INVISIBLE keeps
                // the label's space in the layout.
                binding.ivAddSavePlace.setImageResource(R.drawable.ic_save_visited_place_added);
                binding.tvAddToPlace.setVisibility(View.INVISIBLE);
            }

            // An empty name falls back to a fixed title.
            String title = (!attractionResponse.getName().isEmpty()) ? attractionResponse.getName() : "Explore Place";
            binding.titleBarThrillophilia.bindTitleDataWithEdit(R.drawable.ic_arrow_18, title, "", false);
            String placeImage = attractionResponse.getImageUrls().getOriginal();
            // A null or empty URL loads nothing, leaving the view as it is. Otherwise the image
            // skips the disk cache but stays in the memory cache.
            if (placeImage != null && !placeImage.isEmpty()) {
                Glide.with(MahindraApplication.getAppContext())
                        .load(placeImage)
                        .skipMemoryCache(false)
                        .fitCenter()
                        .placeholder(R.drawable.iconfinder_gallery)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(binding.ivPlaceDetailPictures);
            }

            // The description is set and shortened only when it is non-empty, so an empty one
            // leaves the layout's own text.
            if (!TextUtils.isEmpty(attractionResponse.getDescription())){
                tvPlaceDescription.setText(attractionResponse.getDescription());
                makeTextViewResizable(tvPlaceDescription, 8, "Read More", true);
            }
        }
    }
    //endregion

    //region Callbacks

    public void onSaveSightSeeingPlace() {
        // This result intent has no target. The calling list screens read its sightSeeing and
        // isSightSeeing extras in onActivityResult.
        Intent intent = new Intent();
        intent.putExtra("sightSeeing", attractionResponse);
        // Works as a toggle: a saved attraction comes back with false so the caller removes it,
        // and an unsaved one comes back with true so the caller adds it.
        if (!isSightSeeing) {
            isSightSeeing = true;
            intent.putExtra("isSightSeeing",true );
        } else {
            isSightSeeing = false;
            intent.putExtra("isSightSeeing", false);
        }
        // Result code 1 differs from RESULT_CANCELED (0), which is the only result code both list
        // screens reject before applying the change.
        setResult(1, intent);
        finish();
    }

    //endregion

    //region Thrillophillia Callbacks

    @Override
    public void onAttractionsDetailsApiSuccess(Details details) {
        // Views are not touched once the activity is finishing.
        if (!isFinishing()) {
            hideLoadingBar();
            if (details != null) {
                // Only the description is taken from the fetched details. The rest of the
                // attraction stays as it was passed in.
                attractionResponse.setDescription(details.getDescription());
            }
            bindPlaceDetails();
        }
    }

    @Override
    public void onAttractionsDetailsApiFailure(String error) {
        if (!isFinishing()) {
            // On failure the attraction is still shown with the data it already had.
            hideLoadingBar();
            bindPlaceDetails();
        }
    }

    //endregion

}
