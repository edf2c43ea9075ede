/*
 * Binds one contest-winner row: it fills four text views from a ContestsWinner data model and
 * routes a tap on the whole layout to the ContestWinnerAdapter presenter's viewDetails. Setters
 * store their input, set a bit in mDirtyFlags and call requestRebind. executeBindings later takes
 * and clears those bits under the object lock, reads the model with a null check at each step, and
 * writes the views. The click listener is created once in the constructor and attached only on a
 * pass where bit 0x4 is set, which invalidateAll ensures. A click reads the presenter and model
 * current at the moment of the tap, not the ones from the last bind.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public class ContestWinnerLayoutBindingImpl extends ContestWinnerLayoutBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Gives the ids that carry no binding expression a fixed slot: guideline_top 5, view 6,
     * ivArrow 7, view1 8. Slot 0 is the root and slots 1 to 4 are the four text views, as the
     * constructor's casts show.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
        sViewsWithIds.put(R.id.view1, 8);
    }
    // pending bindings: 0x1 presenter, 0x2 data model, 0x4 listeners
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * One listener instance is reused on every rebind; it carries source id 1, which
     * _internalCallbackOnClick matches to call viewDetails.
     */
    @Nullable
    public final android.view.View.OnClickListener mViewDetailsCallback;

    public ContestWinnerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the four text views and the four ids from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ContestWinnerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot mapBindings gave that view; a wrong index would pass a
        // different view or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that were used to find these views during mapping.
        this.clLayout.setTag(null);
        this.tvContestDate.setTag(null);
        this.tvContestTitle.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The source id 1 here must equal the value tested in _internalCallbackOnClick, or taps on
        // the layout would do nothing.
        mViewDetailsCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the listener bit and schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets only 0x4, yet 0x4 also passes the 0x6 test in executeBindings, so a full invalidation
     * rewrites both the listener and all four texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use, so a bit set on another thread is seen
     * here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 47 goes to setPresenter and 8 to setDataModel; any other id changes nothing and
     * returns false. An object of the wrong type for a matched id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.mycommunity.adapter.ContestWinnerAdapter) variable);
        }
        else if (8 == variableId) {
            setDataModel((com.torvirel.adrenox.mycommunity.model.ContestsWinner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 alone passes neither the 0x4 nor the 0x6 test, so a presenter change rewrites no
     * view; the click path reads mPresenter directly at tap time instead.
     */
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.mycommunity.adapter.ContestWinnerAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies inside mask 0x6, so the next executeBindings rewrites all four texts from the
     * new model; null is allowed.
     */
    @Override
    public void setDataModel(@Nullable com.torvirel.adrenox.mycommunity.model.ContestsWinner DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets bits for a later pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    // Reading mDataModel once keeps the whole pass on one model even if setDataModel runs
    // meanwhile.
    com.torvirel.adrenox.mycommunity.model.ContestsWinner dataModel = mDataModel;
    // localize variables for thread safety
    // dataModel.userInfo
    java.util.List<com.torvirel.adrenox.mycommunity.model.UserInfo> dataModelUserInfo = null;
    // dataModel.id
    com.torvirel.adrenox.mycommunity.model.DateTimeStamp dataModelId = null;
    // dataModelUserInfo.get(0)
    com.torvirel.adrenox.mycommunity.model.UserInfo dataModelUserInfoGet0 = null;
    java.lang.String dataModelTitle = null;
    // dataModelId.date
    java.lang.String dataModelIdDate = null;
    // dataModelUserInfoGet0.name
    java.lang.String dataModelUserInfoGet0Name = null;
    // dataModelUserInfoGet0.location
    java.lang.String dataModelUserInfoGet0Location = null;
    // com.torvirel.adrenox.common.utils.DateAndTimeUtils.communityCreatedContest(dataModelIdDate)
    java.lang.String comMahindraAdrenoxCommonUtilsDateAndTimeUtilsCommunityCreatedContestDataModelIdDate = null;

        if ((dirtyFlags & 0x6L) != 0) {
                    // With a null model every local stays null, so the title, name and location
                    // texts are set to null.
                    if (dataModel != null) {
                        // read dataModel.userInfo
                        dataModelUserInfo = dataModel.getUserInfo();
                        // read dataModel.id
                        dataModelId = dataModel.getId();
                        // read dataModel.title
                        dataModelTitle = dataModel.getTitle();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    // Only the first UserInfo is shown; a null or empty list leaves both name and
                    // location null.
                    if(dataModelUserInfo != null && !dataModelUserInfo.isEmpty()) {
                        // read dataModel.userInfo.get(0)
                        dataModelUserInfoGet0 = dataModelUserInfo.get(0);
                    }
                    if(dataModelId != null) {
                        // read dataModel.id.date
                        dataModelIdDate = dataModelId.getDate();
                    }
                    if(dataModelUserInfoGet0 != null) {
                        // read dataModel.userInfo.get(0).name
                        dataModelUserInfoGet0Name = dataModelUserInfoGet0.getName();
                        // read dataModel.userInfo.get(0).location
                        dataModelUserInfoGet0Location = dataModelUserInfoGet0.getLocation();
                    }

                    // read com.torvirel.adrenox.common.utils.DateAndTimeUtils.communityCreatedContest(dataModelIdDate)
                    comMahindraAdrenoxCommonUtilsDateAndTimeUtilsCommunityCreatedContestDataModelIdDate = com.torvirel.adrenox.common.utils.DateAndTimeUtils.communityCreatedContest(dataModelIdDate);
                }
        }
        // True after invalidateAll, since only that method sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clLayout.setOnClickListener(mViewDetailsCallback);
        }
        // Same 0x6 mask as the read step, so the texts are written exactly on the passes where the
        // locals were filled.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContestDate, comMahindraAdrenoxCommonUtilsDateAndTimeUtilsCommunityCreatedContestDataModelIdDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContestTitle, dataModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, dataModelUserInfoGet0Location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataModelUserInfoGet0Name);
        }
    }

    /**
     * Called by the shared listener with its source id; fields are read at tap time, a null
     * presenter makes the tap a no-op, and a null model is passed to viewDetails as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        com.torvirel.adrenox.mycommunity.adapter.ContestWinnerAdapter Presenter = mPresenter;
        com.torvirel.adrenox.mycommunity.model.ContestsWinner DataModel = mDataModel;

    if (sourceId == 1) {
            boolean presenterNotNull = false;

            presenterNotNull = (Presenter) != (null);
            if (presenterNotNull) {

                Presenter.viewDetails(DataModel);
            }
    }
    }
}
