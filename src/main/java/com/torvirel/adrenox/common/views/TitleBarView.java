/*
 * A reusable title bar view that inflates a shared layout into itself and lets each screen show
 * only the controls it needs. The constructor looks up every child control, registers this view as
 * the click handler for all of them, and picks up click callbacks from the hosting Context for
 * each callback interface it implements. onClick then routes each tap, by view id, to the matching
 * callback. The bind methods set the title, set or hide the back icon, and switch one or two
 * screen-specific icons on or off. Visibility changes persist across bind calls, so each call
 * builds on whatever state earlier calls left.
 */
package com.torvirel.adrenox.common.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;

public class TitleBarView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Each listener field is set in the constructor only when the Context implements the matching
     * interface, and stays null otherwise. The fields are public, so a caller can also assign or
     * replace a listener after construction.
     */
    public OnNavigationIconClickListener navigationIconListener;
    public OnAddIconClickListener addIconListener;
    public OnDeleteIconClickListener deleteIconListener;
    public OnContactAddIconClickListener contactAddIconListener;
    public OnViewRestLogsClickListener viewRestLogsListener;
    public OnMySuvRefreshClickListener mySuvRefreshListener;
    public OnRaAddUserClickListener raAddUserListener;
    public OnFmcFmtAddClickListener fmcFmtAddListener;
    public OnGeoFenceMapViewClickListener geoFenceMapViewListener;
    public OnSettingsIconClickListener settingsIconListener;
    public OnRefreshGeoFenceListListener refreshGeoFenceListListener;
    public OnEcosenseViewClickListener ecosenseViewListener;
    public OnTripHistoryViewClickListener tripHistoryViewListener;
    public OnTripSummaryViewClickListener tripSummaryViewListener;
    public OnSettingsIconVurClickListener settingsIconVurListener;
    public OnLiveTrackInfoHintClickListener liveTrackInfoHintListener;
    public OnFMTLogs fmtLogsListener;
    public OnEditSkipOptionClickListener editSkipOptionListener;
    public OnSettingsAndAddClickListener settingsAndAddListener;
    public OnFuelDiaryShareBtnClickListener fuelDiaryShareBtnListener;
    public OnRVDIconClickListener rvdIconListener;
    public OnEarthViewSummaryClickListener earthViewSummaryListener;
    public OnMaintenanceTipsFavClickListener maintenanceTipsFavListener;
    public OnContestWinnerClickListener contestWinnerListener;
    public OnFastTagRechargeInfoClickListener fastTagRechargeInfoListener;

    /**
     * Fired by a tap on the back icon (img_back), which the bind methods set up or hide.
     */
    public interface OnNavigationIconClickListener {
        void onNavigationIconClick();
    }

    public interface OnAddIconClickListener {
        void onAddIconClick();
    }

    /**
     * Fired by the img_delete icon, which bindDataTimeFence and bindDataDocumentWallet show or
     * hide.
     */
    public interface OnDeleteIconClickListener {
        void onDeleteDocumentWallet();
    }

    /**
     * This has the same method signature as OnSettingsIconClickListener. A Context that implements
     * both supplies a single onAddClickListener, which then runs for both the add-contact icon and
     * the settings icon.
     */
    public interface OnContactAddIconClickListener {
        void onAddClickListener();
    }

    /**
     * Fired by the iv_view_reset_logs icon.
     */
    public interface OnViewRestLogsClickListener {
        void onResetLogsClick();
    }

    public interface OnMySuvRefreshClickListener {
        void onMySuvRefreshClick();
    }

    public interface OnRaAddUserClickListener {
        void onAddUserClick();
    }

    public interface OnFmcFmtAddClickListener {
        void onAddClick();
    }

    public interface OnGeoFenceMapViewClickListener {
        void onGeoFenceMapView();
    }

    /**
     * Fired by the iv_settings icon. The settings-and-add listener also fires on that tap, after
     * this one.
     */
    public interface OnSettingsIconClickListener {
        void onAddClickListener();
    }

    public interface OnRefreshGeoFenceListListener {
        void onRefreshGeoFence();
    }

    /**
     * Fired by the iv_menu_option icon, so the menu icon and this callback go together.
     */
    public interface OnEcosenseViewClickListener {
        void onEcosenseListView();
    }

    /**
     * The two methods map to two separate icons: onFilterTripHistoryView to iv_trip_history_filter
     * and onOptionTripHistoryView to iv_trip_history_options.
     */
    public interface OnTripHistoryViewClickListener {
        void onFilterTripHistoryView();

        void onOptionTripHistoryView();
    }

    public interface OnTripSummaryViewClickListener {
        void onShareClickView();
    }

    public interface OnSettingsIconVurClickListener {
        void onSettingIconClick();
    }

    public interface OnLiveTrackInfoHintClickListener {
        void onLiveTrackInfoHintClick();
    }

    public interface OnFMTLogs {
        void onFMTLogsClick();
    }

    public interface OnEditSkipOptionClickListener {
        void onEditSkipClick();
    }

    /**
     * The methods are tied to icons crosswise. onJourneySetting runs on a tap of img_add, and
     * onAddJourneyPlan runs on a tap of iv_settings. bindTitleDataWithAddAndSettings swaps the two
     * icons' images to match.
     */
    public interface OnSettingsAndAddClickListener {
        void onJourneySetting();

        void onAddJourneyPlan();
    }

    public interface OnFuelDiaryShareBtnClickListener {
        void onFuelDiaryShareBtnClick();
    }

    public interface OnRVDIconClickListener {
        void onRVDClickListener();
    }

    public interface OnEarthViewSummaryClickListener {
        void onEarthViewSummaryClick();
    }

    public interface OnMaintenanceTipsFavClickListener {
        void onMaintenanceTipsFavClick();
    }

    public interface OnContestWinnerClickListener {
        void onContestWinnerClick();
    }

    public interface OnFastTagRechargeInfoClickListener {
        void onRechargeInfoClickListener();
    }

    /**
     * All final view references are assigned exactly once, in the three-argument constructor, from
     * the inflated layout.
     */
    public final View bottomDividerView;
    public final TextView titleTextView;
    /**
     * These icons are the targets the bind methods show or hide. Each is also registered with
     * onClick, which identifies it by its layout id.
     */
    public final ImageView addIconView, deleteIconView, bellIconView, addContactIconView,
            vurSettingIconView, settingsIconView,
            tripHistoryFilterIconView, tripHistoryOptionsIconView, shareIconView, fmtLogsIconView,
            earthViewSummaryIconView, favTipsIconView, contestWinnerIconView, rvdIconView,
            fastagRechargeInfoIconView;

    /**
     * Shown and given text by bindTitleDataWithEdit. A tap on it goes to editSkipOptionListener.
     */
    public final TextView editJourneyPlanTextView;

    /**
     * Code-only construction, with no attributes and no default style.
     */
    public TitleBarView(Context context) {
        this(context, null);
    }

    /**
     * Used when the view is inflated from XML. It passes a default style attribute of 0.
     */
    public TitleBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Wiring follows a fixed order: listeners from the Context, then layout inflation, then the
     * view lookups, then click registration, then the divider gradient. The lookups must come
     * after inflation because the child views exist only once the layout is attached.
     */
    public TitleBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the Context object itself is tested with instanceof. If it is a wrapper around the
        // component that implements a listener, the test fails and the field stays null unless it
        // is assigned later.
        if (context instanceof OnNavigationIconClickListener) {
            navigationIconListener = (OnNavigationIconClickListener) context;
        }
        if (context instanceof OnAddIconClickListener) {
            addIconListener = (OnAddIconClickListener) context;
        }
        if (context instanceof OnDeleteIconClickListener) {
            deleteIconListener = (OnDeleteIconClickListener) context;
        }
        if (context instanceof OnContactAddIconClickListener) {
            contactAddIconListener = (OnContactAddIconClickListener) context;
        }
        if (context instanceof OnViewRestLogsClickListener) {
            viewRestLogsListener = (OnViewRestLogsClickListener) context;
        }
        if (context instanceof OnMySuvRefreshClickListener) {
            mySuvRefreshListener = (OnMySuvRefreshClickListener) context;
        }
        if (context instanceof OnRaAddUserClickListener) {
            raAddUserListener = (OnRaAddUserClickListener) context;
        }
        if (context instanceof OnFmcFmtAddClickListener) {
            fmcFmtAddListener = (OnFmcFmtAddClickListener) context;
        }
        if (context instanceof OnGeoFenceMapViewClickListener) {
            geoFenceMapViewListener = (OnGeoFenceMapViewClickListener) context;
        }
        if (context instanceof OnSettingsIconClickListener) {
            settingsIconListener = (OnSettingsIconClickListener) context;
        }
        if (context instanceof OnRefreshGeoFenceListListener) {
            refreshGeoFenceListListener = (OnRefreshGeoFenceListListener) context;
        }
        if (context instanceof OnEcosenseViewClickListener) {
            ecosenseViewListener = (OnEcosenseViewClickListener) context;
        }
        if (context instanceof OnTripHistoryViewClickListener) {
            tripHistoryViewListener = (OnTripHistoryViewClickListener) context;
        }
        if (context instanceof OnTripSummaryViewClickListener) {
            tripSummaryViewListener = (OnTripSummaryViewClickListener) context;
        }
        if (context instanceof OnSettingsIconVurClickListener) {
            settingsIconVurListener = (OnSettingsIconVurClickListener) context;
        }
        if (context instanceof OnLiveTrackInfoHintClickListener) {
            liveTrackInfoHintListener = (OnLiveTrackInfoHintClickListener) context;
        }
        if (context instanceof OnFMTLogs) {
            fmtLogsListener = (OnFMTLogs) context;
        }
        if (context instanceof OnEditSkipOptionClickListener) {
            editSkipOptionListener = (OnEditSkipOptionClickListener) context;
        }
        if (context instanceof OnSettingsAndAddClickListener) {
            settingsAndAddListener = (OnSettingsAndAddClickListener) context;
        }
        if (context instanceof OnFuelDiaryShareBtnClickListener) {
            fuelDiaryShareBtnListener = (OnFuelDiaryShareBtnClickListener) context;
        }
        if (context instanceof OnRVDIconClickListener) {
            rvdIconListener = (OnRVDIconClickListener) context;
        }
        if (context instanceof OnEarthViewSummaryClickListener) {
            earthViewSummaryListener = (OnEarthViewSummaryClickListener) context;
        }
        if (context instanceof OnMaintenanceTipsFavClickListener) {
            maintenanceTipsFavListener = (OnMaintenanceTipsFavClickListener) context;
        }
        if (context instanceof OnContestWinnerClickListener) {
            contestWinnerListener = (OnContestWinnerClickListener) context;
        }
        if (context instanceof OnFastTagRechargeInfoClickListener) {
            fastTagRechargeInfoListener = (OnFastTagRechargeInfoClickListener) context;
        }
        // With a non-null root, inflate attaches the layout's children to this view and returns
        // the root, so view is this view. Every following findViewById call therefore searches
        // this view's own subtree.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_title_bar, this);
        bottomDividerView = view.findViewById(R.id.bottom_divider);
        // titleBarContainer is final even though it is declared further down. Java only requires
        // that a final field is assigned once before the constructor finishes, and this line does
        // that.
        titleBarContainer = view.findViewById(R.id.common_titlebar);
        btn_back = view.findViewById(R.id.img_back);
        addIconView = view.findViewById(R.id.img_add);
        titleTextView = view.findViewById(R.id.text_title);
        rewards_imageview = view.findViewById(R.id.img_title);
        deleteIconView = view.findViewById(R.id.img_delete);
        bellIconView = view.findViewById(R.id.bell_icon);
        addContactIconView = view.findViewById(R.id.add_contact_icon);
        vurSettingIconView = view.findViewById(R.id.iv_vur_setting);
        mIvViewResetLogs = view.findViewById(R.id.iv_view_reset_logs);
        mIvMySuvRefresh = view.findViewById(R.id.iv_my_suv_refresh);
        mIvRaAddUser = view.findViewById(R.id.iv_ra_add_user);
        mIvFmcFmtAdd = view.findViewById(R.id.iv_fmc_fmt_add);
        ivMapViewGeoFence = view.findViewById(R.id.iv_map_view_geo_fence);
        ivRefreshGeoFenceList = view.findViewById(R.id.iv_geoFence_list_refresh);
        ivLiveTrackInfoHint = view.findViewById(R.id.live_track_info_hint_icon);
        settingsIconView = view.findViewById(R.id.iv_settings);
        iv_menu_option = view.findViewById(R.id.iv_menu_option);
        tripHistoryFilterIconView = view.findViewById(R.id.iv_trip_history_filter);
        tripHistoryOptionsIconView = view.findViewById(R.id.iv_trip_history_options);
        shareIconView = view.findViewById(R.id.iv_share_icon);
        fmtLogsIconView = view.findViewById(R.id.iv_view_fmt_logs);
        editJourneyPlanTextView = view.findViewById(R.id.tvEditJourneyPlan);
        fuel_dairy_share_btn = view.findViewById(R.id.fuel_dairy_share);
        earthViewSummaryIconView = view.findViewById(R.id.iv_earth_view_summary);
        favTipsIconView = view.findViewById(R.id.iv_fav_tips);
        contestWinnerIconView = view.findViewById(R.id.iv_contest_winner);
        rvdIconView = view.findViewById(R.id.ivRVDIcon);
        fastagRechargeInfoIconView = view.findViewById(R.id.iv_fastag_recharge_info);


        // Every control gets the same handler, so onClick must tell them apart by id. A control
        // with no case in the switch would do nothing when tapped.
        rvdIconView.setOnClickListener(this);
        fuel_dairy_share_btn.setOnClickListener(this);
        editJourneyPlanTextView.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        addIconView.setOnClickListener(this);
        vurSettingIconView.setOnClickListener(this);
        deleteIconView.setOnClickListener(this);
        addContactIconView.setOnClickListener(this);
        mIvViewResetLogs.setOnClickListener(this);
        mIvMySuvRefresh.setOnClickListener(this);
        mIvRaAddUser.setOnClickListener(this);
        mIvFmcFmtAdd.setOnClickListener(this);
        ivMapViewGeoFence.setOnClickListener(this);
        settingsIconView.setOnClickListener(this);
        ivRefreshGeoFenceList.setOnClickListener(this);
        ivLiveTrackInfoHint.setOnClickListener(this);
        tripHistoryFilterIconView.setOnClickListener(this);
        tripHistoryOptionsIconView.setOnClickListener(this);
        shareIconView.setOnClickListener(this);
        iv_menu_option.setOnClickListener(this);
        fmtLogsIconView.setOnClickListener(this);
        earthViewSummaryIconView.setOnClickListener(this);
        favTipsIconView.setOnClickListener(this);
        contestWinnerIconView.setOnClickListener(this);
        fastagRechargeInfoIconView.setOnClickListener(this);
        // The array gives five colours, which GradientDrawable spreads evenly from left to right.
        // The stops fall at 0, 0.25, 0.5, 0.75 and 1: white start, grey start, black centre, grey
        // end, white end.
        bottomDividerView.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ContextCompat.getColor(context, R.color.white_start_color),
                        ContextCompat.getColor(context, R.color.grey_start_color),
                        ContextCompat.getColor(context, R.color.black_center_color),
                        ContextCompat.getColor(context, R.color.grey_end_color),
                        ContextCompat.getColor(context, R.color.white_end_color),
                }));
    }

    /**
     * This is the general binding. A null title keeps whatever text is already shown. A
     * navigationIconResource of -1 hides the back icon; any other value is used as its image. For
     * example, bindData(R.drawable.x, null, true) keeps the current title, sets the back image and
     * shows the add icon. None of the bind methods sets the back icon VISIBLE again, so once
     * hidden, a later call only changes its image.
     */
    public void bindData(int navigationIconResource, String title, boolean isAddIconVisible) {
        if (title != null) {
            titleTextView.setText(title);
        }
        if (navigationIconResource != -1) {
            btn_back.setImageResource(navigationIconResource);
        } else {
            btn_back.setVisibility(GONE);
        }
        addIconView.setVisibility(isAddIconVisible ? VISIBLE : GONE);
    }

    /** Sets the title alone; the icons stay as the layout has them. */
    public void bindData(String title) {
        if (title != null) {
            titleTextView.setText(title);
        }
    }

    /**
     * Follows the same title and back-icon rules as bindData. The share icon follows
     * isShareVisible, and the add icon is always hidden, so the only action icon left is the one
     * that reaches tripSummaryViewListener.
     */
    public void bindDataToTripTripSummary(int navigationIconResource, String title, boolean isShareVisible) {

        if (title != null) {
            titleTextView.setText(title);
        }
        if (navigationIconResource != -1) {
            btn_back.setImageResource(navigationIconResource);
        } else {
            btn_back.setVisibility(GONE);
        }
        shareIconView.setVisibility(isShareVisible ? VISIBLE : GONE);
        addIconView.setVisibility(GONE);
    }

    /**
     * Does not touch the back icon. The edit text view always gets editJourneyText and is always
     * made visible. The add icon follows isAddIconVisible.
     */
    public void bindTitleDataWithEdit(int navigationIconResource, String title, String editJourneyText, boolean isAddIconVisible) {
        if (title != null) {
            titleTextView.setText(title);
        }
        editJourneyPlanTextView.setText(editJourneyText);
        editJourneyPlanTextView.setVisibility(VISIBLE);
        addIconView.setVisibility(isAddIconVisible ? VISIBLE : GONE);
    }

    /**
     * The images are swapped here. settingsIconView gets the add drawable and addIconView gets the
     * settings drawable. The add icon is then hidden, and isIconVisible controls the settings
     * icon. A tap on the visible icon reaches the iv_settings case, which calls
     * settingsIconListener and then settingsAndAddListener.onAddJourneyPlan.
     */
    public void bindTitleDataWithAddAndSettings(String title, boolean isIconVisible) {
        if (title != null) {
            titleTextView.setText(title);
        }
        settingsIconView.setImageResource(R.drawable.ic_add_18);
        addIconView.setImageResource(R.drawable.settings);
        addIconView.setVisibility(GONE);

        settingsIconView.setVisibility(isIconVisible ? VISIBLE : GONE);
    }

    /**
     * The filter icon follows isFilterVisible. The options icon and the add icon are always hidden
     * here.
     */
    public void bindDataToTripHistory(int navigationIconResource, String title, boolean isFilterVisible) {

        if (title != null) {
            titleTextView.setText(title);
        }
        if (navigationIconResource != -1) {
            btn_back.setImageResource(navigationIconResource);
        } else {
            btn_back.setVisibility(GONE);
        }
        tripHistoryFilterIconView.setVisibility(isFilterVisible ? VISIBLE : GONE);
        tripHistoryOptionsIconView.setVisibility(GONE);
        addIconView.setVisibility(GONE);

    }

    /**
     * Applies the usual title and back-icon rules. It then replaces the add icon's image with the
     * blue add drawable but leaves the add icon's visibility as it was.
     */
    public void bindDataCal(int navigationIconResource, String title, boolean isDeleteVisible) {
        if (title != null) {
            titleTextView.setText(title);
        }
        if (navigationIconResource != -1) {
            btn_back.setImageResource(navigationIconResource);
        } else {
            btn_back.setVisibility(GONE);
        }
        addIconView.setImageResource(R.drawable.ic_btn_add_blue);
    }

    /**
     * The earth-view summary icon follows isSummaryVisible, and the add icon is hidden.
     */
    public void bindDataToEarthViewSummary(int navigationIconResource, String title, boolean isSummaryVisible) {
        if (title != null) {
            titleTextView.setText(title);
        }
        if (navigationIconResource != -1) {
            btn_back.setImageResource(navigationIconResource);
        } else {
            btn_back.setVisibility(GONE);
        }
        earthViewSummaryIconView.setVisibility(isSummaryVisible ? VISIBLE : GONE);
        addIconView.setVisibility(GONE);
    }

    /**
     * Shows the favourite-tips icon, which routes to maintenanceTipsFavListener, and hides the add
     * icon.
     */
    public void bindDataToMaintenanaceSummary(int navigationIconResource, String title, boolean isFavTipsVisible) {
        if (title != null) {
            titleTextView.setText(title);
        }
        if (navigationIconResource != -1) {
            btn_back.setImageResource(navigationIconResource);
        } else {
            btn_back.setVisibility(GONE);
        }
        favTipsIconView.setVisibility(VISIBLE);
        addIconView.setVisibility(GONE);
    }

    /**
     * The recharge-info icon follows isFastagRecharge, and the add icon is hidden. Its click case
     * is one of the few that checks the listener for null first.
     */
    public void bindDataToFasTagRecharge(int navigationIconResource, String title, boolean isFastagRecharge) {
        if (title != null) {
            titleTextView.setText(title);
        }
        if (navigationIconResource != -1) {
            btn_back.setImageResource(navigationIconResource);
        } else {
            btn_back.setVisibility(GONE);
        }
        fastagRechargeInfoIconView.setVisibility(isFastagRecharge ? VISIBLE : GONE);
        addIconView.setVisibility(GONE);
    }

    /**
     * The bell icon follows isBellIconVisible, and the add icon is hidden. The bell icon has no
     * click registration in the constructor, so tapping it does nothing here.
     */
    public void bindDataPoi(int navigationIconResource, String title, boolean isBellIconVisible) {
        if (title != null) {
            titleTextView.setText(title);
        }
        if (navigationIconResource != -1) {
            btn_back.setImageResource(navigationIconResource);
        } else {
            btn_back.setVisibility(GONE);
        }
        bellIconView.setVisibility(isBellIconVisible ? VISIBLE : GONE);
        addIconView.setVisibility(GONE);
    }

    /**
     * The add and delete icons are set independently from the two flags. For example, (res, "x",
     * false, true) leaves add GONE and delete VISIBLE, and a tap on delete goes to
     * deleteIconListener.
     */
    public void bindDataTimeFence(int navigationIconResource, String title, boolean isAddIconVisible, boolean isDeleteIconVisible) {
        if (title != null) {
            titleTextView.setText(title);
        }
        if (navigationIconResource != -1) {
            btn_back.setImageResource(navigationIconResource);
        } else {
            btn_back.setVisibility(GONE);
        }
        addIconView.setVisibility(isAddIconVisible ? VISIBLE : GONE);
        deleteIconView.setVisibility(isDeleteIconVisible ? VISIBLE : GONE);
    }

    public void bindDataToContestSurvey(int navigationIconResource, String title, boolean isContestWinnerVisible) {
        if (title != null) {
            titleTextView.setText(title);
        }
        if (navigationIconResource != -1) {
            btn_back.setImageResource(navigationIconResource);
        } else {
            btn_back.setVisibility(GONE);
        }
        contestWinnerIconView.setVisibility(isContestWinnerVisible ? VISIBLE : GONE);
        addIconView.setVisibility(GONE);
    }

    /**
     * The VUR settings icon takes its visibility from isAddIconVisible, while the real add icon is
     * always hidden.
     */
    public void bindDataVur(int navigationIconResource, String title, boolean isAddIconVisible) {
        if (title != null) {
            titleTextView.setText(title);
        }
        if (navigationIconResource != -1) {
            btn_back.setImageResource(navigationIconResource);
        } else {
            btn_back.setVisibility(GONE);
        }
        vurSettingIconView.setVisibility(isAddIconVisible ? VISIBLE : GONE);
        addIconView.setVisibility(GONE);
    }

    /**
     * Always clears the title to an empty string, whatever title was set before. The add icon is
     * hidden.
     */
    public void bindDataAlexa(int navigationIconResource, boolean isAddIconVisible) {
        titleTextView.setText("");
        if (navigationIconResource != -1) {
            btn_back.setImageResource(navigationIconResource);
        } else {
            btn_back.setVisibility(GONE);
        }
        addIconView.setVisibility(GONE);
    }

    /**
     * The delete icon follows isDeleteVisible, and the add icon is hidden.
     */
    public void bindDataDocumentWallet(int navigationIconResource, String title, boolean isDeleteVisible) {
        if (title != null) {
            titleTextView.setText(title);
        }
        if (navigationIconResource != -1) {
            btn_back.setImageResource(navigationIconResource);
        } else {
            btn_back.setVisibility(GONE);
        }
        addIconView.setVisibility(GONE);
        deleteIconView.setVisibility(isDeleteVisible ? VISIBLE : GONE);
    }

    /**
     * The add-contact icon follows isVisible. Its taps go to contactAddIconListener.
     */
    public void bindDataToEAssist(int navigationIconResource, String title, boolean isVisible) {
        if (title != null) {
            titleTextView.setText(title);
        }
        if (navigationIconResource != -1) {
            btn_back.setImageResource(navigationIconResource);
        } else {
            btn_back.setVisibility(GONE);
        }
        addContactIconView.setVisibility(isVisible ? VISIBLE : GONE);
        addIconView.setVisibility(GONE);
    }

    /**
     * The RVD icon follows isRVDIconView, and the add icon is hidden.
     */
    public void bindDataRemote(int navigationIconResource, String title, boolean isRVDIconView) {
        if (title != null) {
            titleTextView.setText(title);
        }
        if (navigationIconResource != -1) {
            btn_back.setImageResource(navigationIconResource);
        } else {
            btn_back.setVisibility(GONE);
        }
        rvdIconView.setVisibility(isRVDIconView ? VISIBLE : GONE);
        addIconView.setVisibility(GONE);
    }

    /**
     * The add icon is hidden, and the FMT logs icon follows isVisible.
     */
    public void bindDataFMT(int navigationIconResource, String title, boolean isVisible) {
        if (title != null) {
            titleTextView.setText(title);
        }
        if (navigationIconResource != -1) {
            btn_back.setImageResource(navigationIconResource);
        } else {
            btn_back.setVisibility(GONE);
        }
        addIconView.setVisibility(GONE);
        fmtLogsIconView.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Shows the image next to the title with the given drawable. The bar's background colour is
     * resolved from color_rewards_title through the application singleton, and the add icon is
     * hidden. This works on titleBarContainer, not on this view, so the colour covers only that
     * container.
     */
    public void setRewardTitleImage(int resource) {
        rewards_imageview.setVisibility(VISIBLE);
        rewards_imageview.setImageResource(resource);
        @ColorInt int color = MahindraApplication.getInstance().getViewModelFactoryInstance()
                .getColorResource(getContext(), R.color.color_rewards_title);
        titleBarContainer.setBackgroundColor(color);
        addIconView.setVisibility(GONE);
    }

    /**
     * The cases differ in how they treat a missing listener. The img_add, iv_settings,
     * tvEditJourneyPlan and iv_fastag_recharge_info cases check for null and skip the call. Every
     * other case calls its listener directly, so the host must provide that listener before the
     * matching icon can be tapped.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        // These two fields are read once into locals, so each null check and the call after it use
        // the same reference for the whole dispatch.
        OnSettingsAndAddClickListener settingsAndAddClickedListener = settingsAndAddListener;
        OnTripHistoryViewClickListener tripHistoryViewClickListener = tripHistoryViewListener;

        switch (id) {

            // One tap can fire two callbacks: onAddIconClick first, then onJourneySetting, if both
            // listeners are present. A host that implements both interfaces sees both calls in
            // that order.
            case R.id.img_add:
                if (addIconListener != null) {
                    addIconListener.onAddIconClick();
                }
                if (settingsAndAddClickedListener != null) {
                    settingsAndAddClickedListener.onJourneySetting();
                }
                break;

            case R.id.add_contact_icon:
                contactAddIconListener.onAddClickListener();
                break;

            case R.id.img_delete:
                deleteIconListener.onDeleteDocumentWallet();
                break;
            case R.id.img_back:
                navigationIconListener.onNavigationIconClick();
                break;

            // Like the add case, this can notify two listeners on one tap: first
            // settingsIconListener, then onAddJourneyPlan.
            case R.id.iv_settings:
                if (settingsIconListener != null) {
                    settingsIconListener.onAddClickListener();
                }
                if (settingsAndAddClickedListener != null) {
                    settingsAndAddClickedListener.onAddJourneyPlan();
                }
                break;

            case R.id.iv_vur_setting:
                settingsIconVurListener.onSettingIconClick();
                break;

            case R.id.iv_view_fmt_logs:
                fmtLogsListener.onFMTLogsClick();
                break;

            case R.id.iv_view_reset_logs:
                viewRestLogsListener.onResetLogsClick();
                break;

            case R.id.iv_my_suv_refresh:
                mySuvRefreshListener.onMySuvRefreshClick();
                break;

            case R.id.iv_ra_add_user:
                raAddUserListener.onAddUserClick();
                break;

            case R.id.iv_fmc_fmt_add:
                fmcFmtAddListener.onAddClick();
                break;

            case R.id.iv_map_view_geo_fence:
                geoFenceMapViewListener.onGeoFenceMapView();
                break;

            case R.id.iv_geoFence_list_refresh:
                refreshGeoFenceListListener.onRefreshGeoFence();
                break;

            // The iv_menu_option id routes to the ecosense listener, not to a general menu
            // callback.
            case R.id.iv_menu_option:
                ecosenseViewListener.onEcosenseListView();
                break;

            case R.id.live_track_info_hint_icon:
                liveTrackInfoHintListener.onLiveTrackInfoHintClick();
                break;

            // The filter and options icons share one listener object and call its two different
            // methods.
            case R.id.iv_trip_history_filter:
                tripHistoryViewClickListener.onFilterTripHistoryView();
                break;

            case R.id.iv_trip_history_options:
                tripHistoryViewClickListener.onOptionTripHistoryView();
                break;

            case R.id.iv_share_icon:
                tripSummaryViewListener.onShareClickView();
                break;

            case R.id.tvEditJourneyPlan:
                if (editSkipOptionListener != null) {
                    editSkipOptionListener.onEditSkipClick();
                }
                break;

            case R.id.fuel_dairy_share:
                fuelDiaryShareBtnListener.onFuelDiaryShareBtnClick();
                break;

            case R.id.ivRVDIcon:
                rvdIconListener.onRVDClickListener();
                break;

            case R.id.iv_earth_view_summary:
                earthViewSummaryListener.onEarthViewSummaryClick();
                break;

            case R.id.iv_fav_tips:
                maintenanceTipsFavListener.onMaintenanceTipsFavClick();
                break;

            case R.id.iv_contest_winner:
                contestWinnerListener.onContestWinnerClick();
                break;
            case R.id.iv_fastag_recharge_info:
                if (fastTagRechargeInfoListener != null) {
                    fastTagRechargeInfoListener.onRechargeInfoClickListener();
                }
                break;
        }
    }

    /**
     * Assigned in the constructor from the common_titlebar id. setRewardTitleImage recolours this
     * container rather than the whole view.
     */
    public final ConstraintLayout titleBarContainer;

    /**
     * Unlike the final fields above, these references are not final. The constructor assigns each
     * one from the layout, but outside code may reassign them later.
     */
    public ImageView rewards_imageview;
    /**
     * The back icon. Every bind method that takes navigationIconResource uses -1 as the value that
     * hides it instead of setting an image.
     */
    public ImageView btn_back;
    public ImageView mIvViewResetLogs;
    public ImageView mIvMySuvRefresh;
    public ImageView mIvRaAddUser;
    public ImageView mIvFmcFmtAdd;
    public ImageView ivMapViewGeoFence;
    public ImageView ivRefreshGeoFenceList, ivLiveTrackInfoHint;
    /**
     * Registered for clicks like the other icons. Taps go to ecosenseViewListener.
     */
    public ImageView iv_menu_option;
    /**
     * Registered in the constructor. Taps go to fuelDiaryShareBtnListener.
     */
    public ImageView fuel_dairy_share_btn;

}
