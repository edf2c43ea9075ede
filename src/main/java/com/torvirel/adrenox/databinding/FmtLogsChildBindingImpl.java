/*
 * Binds one FMTResponseDM log entry onto a row layout: name, start and end addresses, start and
 * end times, formatted duration, participant count, a tag string, a connected-from string, and the
 * visibility of two sections picked by request type. setDataModel stores the model, sets dirty bit
 * 0x2 and asks for a rebind, while invalidateAll sets bit 0x4. executeBindings later takes and
 * clears those bits under the object lock, then writes the views. The presenter is stored but
 * nothing here reads it, so setting it triggers no rebind. The view-details arrow changes only on
 * a full rebind.
 */
package com.torvirel.adrenox.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarLogsActivity;
import com.torvirel.adrenox.followmycarortribe.models.FMTResponseDM;

public class FmtLogsChildBindingImpl extends FmtLogsChildBinding  {

    /**
     * Maps the ids of views that carry no binding expression to their slots in the array that
     * mapBindings fills; slots 0 to 13, which hold the root ScrollView and the bound views, are
     * not listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.h0, 14);
        sViewsWithIds.put(R.id.h100, 15);
        sViewsWithIds.put(R.id.v0, 16);
        sViewsWithIds.put(R.id.v100, 17);
        sViewsWithIds.put(R.id.h10, 18);
        sViewsWithIds.put(R.id.rc_logs_type, 19);
        sViewsWithIds.put(R.id.ih05, 20);
        sViewsWithIds.put(R.id.iv0, 21);
        sViewsWithIds.put(R.id.iv60, 22);
        sViewsWithIds.put(R.id.iv100, 23);
        sViewsWithIds.put(R.id.start_marker, 24);
        sViewsWithIds.put(R.id.line, 25);
        sViewsWithIds.put(R.id.end_marker, 26);
        sViewsWithIds.put(R.id.bottom_divider, 27);
        sViewsWithIds.put(R.id.rc_log_users_img, 28);
        sViewsWithIds.put(R.id.rc_log_users_count, 29);
        sViewsWithIds.put(R.id.fl_small_ic, 30);
        sViewsWithIds.put(R.id.rc_log_users_img1, 31);
        sViewsWithIds.put(R.id.rc_log_users_img2, 32);
        sViewsWithIds.put(R.id.rc_log_view_details, 33);
        sViewsWithIds.put(R.id.lt_follower_parent, 34);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView9;

    // 0x2: dataModel changed, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public FmtLogsChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size, covering every slot from 0 to 34 that the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private FmtLogsChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the mapped views to the base class in its field order; the local field count of 0
        // means no observable object is tracked, which is why onFieldChange has nothing to match.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            );
        // Clears the tags that mapBindings used to locate the bound views, including the root
        // ScrollView and the unnamed slot-9 TextView.
        this.ltLeader.setTag(null);
        this.ltUserHeader.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Slot 9 has no field in the base class, so this class keeps it; it receives the formatted
        // duration.
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcLogConnectedFrom.setTag(null);
        this.rcLogEndAddress.setTag(null);
        this.rcLogStartAddress.setTag(null);
        this.rcLogTag.setTag(null);
        this.rcLogTitle.setTag(null);
        this.rcLogTripDate.setTag(null);
        this.rcLogTripDateEnd.setTag(null);
        this.rcLogTripDateStart.setTag(null);
        this.rcLogViewDetailsImg.setTag(null);
        this.tvLogUsers.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the initial all-ones flags (-1L) with just the full-rebind bit and schedules
        // the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setters and executeBindings both read and write.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, from a setter or invalidateAll whose pass has not run yet, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 47 routes to the presenter and id 8 to the data model. A value of another type makes
        // the cast throw ClassCastException, and any other id returns false so the caller knows
        // this layout has no such variable.
        if (47 == variableId) {
            setPresenter((FollowMyCarLogsActivity) variable);
        }
        else if (8 == variableId) {
            setDataModel((FMTResponseDM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable FollowMyCarLogsActivity Presenter) {
        // No dirty bit and no rebind here: no expression in executeBindings reads the presenter,
        // so changing it never changes the views.
        this.mPresenter = Presenter;
    }
    @Override
    public void setDataModel(@Nullable FMTResponseDM DataModel) {
        // The model is stored before the flag is set, so the pass that the rebind schedules reads
        // the new value.
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 8 matches the data-model case in setVariable; this notifies property-change listeners
        // registered on this binding.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, every callback is ignored and reports no change.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Taking the flags and zeroing them under the lock means a setter that runs during this
        // pass sets fresh bits and schedules another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps every value in this pass tied to the same model, even if
        // setDataModel runs meanwhile.
        com.torvirel.adrenox.followmycarortribe.models.FMTResponseDM dataModel = mDataModel;
        int dataModelParticipantsSize = 0;
        int dataModelRequestTypeValue = 0;
        int dataModelRequestSourceValue = 0;
        boolean dataModelRequestSourceIsZero = false;
        boolean dataModelRequestTypeIsZero = false;
        boolean dataModelRequestTypeIsOne = false;
        com.torvirel.adrenox.followmycarortribe.models.EndPlace dataModelEndPlace = null;
        java.lang.String dataModelEndPlaceAddress = null;
        com.torvirel.adrenox.followmycarortribe.models.StartPlace dataModelStartPlace = null;
        java.lang.String dataModelStartPlaceAddress = null;
        java.lang.Integer dataModelRequestSource = null;
        java.lang.Integer dataModelRequestType = null;
        java.lang.String dataModelDuration = null;
        java.lang.String dataModelDurationFormatted = null;
        java.lang.String dataModelStartsAt = null;
        java.lang.String dataModelStartsAtDate = null;
        java.lang.String dataModelEndsAt = null;
        java.lang.String dataModelEndsAtDate = null;
        java.lang.String dataModelName = null;
        java.util.List<com.torvirel.adrenox.followmycarortribe.models.Participant> dataModelParticipants = null;
        java.lang.String rcLogConnectedFromSource = null;
        java.lang.String rcLogConnectedFromText = null;
        java.lang.String rcLogTagText = null;
        int ltLeaderVisibility = 0;
        int ltUserHeaderVisibility = 0;

        // On a full rebind, records in the local flag copy whether tvLogUsers is visible right
        // now.
        if ((dirtyFlags & 0x4L) != 0) {
            if (tvLogUsers.getVisibility() == View.VISIBLE) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }

        // Mask 0x6 combines bits 0x2 and 0x4, so the model is read both when it changes and on a
        // full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model all reads are skipped and the defaults above stay: null
                // strings, zero participants, and zero request type and source.
                if (dataModel != null) {
                    // read dataModel.endPlace
                    dataModelEndPlace = dataModel.getEndPlace();
                    // read dataModel.duration
                    dataModelDuration = dataModel.getDuration();
                    // read dataModel.startsAt
                    dataModelStartsAt = dataModel.getStartsAt();
                    // read dataModel.name
                    dataModelName = dataModel.getName();
                    // read dataModel.requestSource
                    dataModelRequestSource = dataModel.getRequestSource();
                    // read dataModel.participants
                    dataModelParticipants = dataModel.getParticipants();
                    // read dataModel.requestType
                    dataModelRequestType = dataModel.getRequestType();
                    // read dataModel.startPlace
                    dataModelStartPlace = dataModel.getStartPlace();
                    // read dataModel.endsAt
                    dataModelEndsAt = dataModel.getEndsAt();
                }


                // Each nested object is checked separately, so a model without an end place leaves
                // the end address null rather than throwing.
                if (dataModelEndPlace != null) {
                    // read dataModel.endPlace.address
                    dataModelEndPlaceAddress = dataModelEndPlace.getAddress();
                }
                dataModelDurationFormatted = DateAndTimeUtils.formatHoursAndMinutes(dataModelDuration);
                // Start and end times are formatted with the same pattern, so both dates render in
                // one style; the start date goes to two views below.
                dataModelStartsAtDate = DateAndTimeUtils.getTimestampToDate(dataModelStartsAt, "dd MMM yyyy hh:mm a");
                // read safeUnbox(dataModel.requestSource)
                dataModelRequestSourceValue = ViewDataBinding.safeUnbox(dataModelRequestSource);
                // read safeUnbox(dataModel.requestType)
                dataModelRequestTypeValue = ViewDataBinding.safeUnbox(dataModelRequestType);
                dataModelEndsAtDate = DateAndTimeUtils.getTimestampToDate(dataModelEndsAt, "dd MMM yyyy hh:mm a");


                // A null participant list counts as 0 participants.
                if (dataModelParticipants != null) {
                    // read dataModel.participants.size()
                    dataModelParticipantsSize = dataModelParticipants.size();
                }


                if (dataModelStartPlace != null) {
                    // read dataModel.startPlace.address
                    dataModelStartPlaceAddress = dataModelStartPlace.getAddress();
                }

                dataModelRequestSourceIsZero = dataModelRequestSourceValue == 0;
                dataModelRequestTypeIsZero = dataModelRequestTypeValue == 0;
                dataModelRequestTypeIsOne = dataModelRequestTypeValue == 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelRequestSourceIsZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelRequestTypeIsZero) {
                        dirtyFlags |= 0x410L;
                }
                else {
                        dirtyFlags |= 0x208L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelRequestTypeIsOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // request source 0 is the mobile app, anything else the in-vehicle unit
                rcLogConnectedFromSource = rcLogConnectedFrom.getResources().getString(dataModelRequestSourceIsZero ? R.string.mobile : R.string.ivi);
                // Worked cases: type 0 shows ltLeader, hides ltUserHeader and uses follow_my_car.
                // Type 1 hides ltLeader, shows ltUserHeader and uses find_my_tribe. Type 2 hides
                // both sections and still uses find_my_tribe.
                ltLeaderVisibility = dataModelRequestTypeIsZero ? View.VISIBLE : View.GONE;
                rcLogTagText = dataModelRequestTypeIsZero
                        ? String.format(rcLogTag.getResources().getString(R.string.follow_my_car))
                        : String.format(rcLogTag.getResources().getString(R.string.find_my_tribe));
                ltUserHeaderVisibility = dataModelRequestTypeIsOne ? View.VISIBLE : View.GONE;
                // The source string chosen above is passed as the format argument of
                // connected_from.
                rcLogConnectedFromText = rcLogConnectedFrom.getResources().getString(R.string.connected_from, rcLogConnectedFromSource);
        }

        // Every view write sits behind the same 0x6 mask as the reads, so a model change rewrites
        // every text and visibility in one pass; with a null model the text views are given the
        // null values.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ltLeader.setVisibility(ltLeaderVisibility);
            this.ltUserHeader.setVisibility(ltUserHeaderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataModelDurationFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rcLogConnectedFrom, rcLogConnectedFromText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rcLogEndAddress, dataModelEndPlaceAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rcLogStartAddress, dataModelStartPlaceAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rcLogTag, rcLogTagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rcLogTitle, dataModelName);
            // rcLogTripDate and rcLogTripDateStart both receive the start date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rcLogTripDate, dataModelStartsAtDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rcLogTripDateEnd, dataModelEndsAtDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rcLogTripDateStart, dataModelStartsAtDate);
            // The count goes through FMTLogsRWAdapter.setCount rather than setText, and it is 0
            // when the list or the model is null.
            com.torvirel.adrenox.followmycarortribe.adapter.FMTLogsRWAdapter.setCount(this.tvLogUsers, dataModelParticipantsSize);
        }
        // The arrow is set only under bit 0x4, so setting a new model after toggling tvLogUsers
        // leaves the arrow as it was; only invalidateAll refreshes it. Example: a visible
        // tvLogUsers gives ic_arrow_down, and any other visibility gives ic_arrow_up.
        if ((dirtyFlags & 0x4L) != 0) {
            Context context = this.rcLogViewDetailsImg.getContext();
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rcLogViewDetailsImg,
                    AppCompatResources.getDrawable(context, tvLogUsers.getVisibility() == View.VISIBLE ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up));
        }
    }
}
