/*
 * Concrete binding for smart_personalisation_child. The constructor resolves 22 views into an
 * array, hands them to the parent and attaches a click callback. Setters record dirty bits and
 * request a rebind. executeBindings later reads the profile details and writes names, image, type,
 * button text and pairing status into the views. Bit 0x1 means profile details changed, 0x2 means
 * the presenter changed, and 0x4 means everything must be rebound. Clicks on btnStatus go through
 * mCallback5 to _internalCallbackOnClick, which reads the presenter and profile at click time and
 * calls presenter.performAction.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.generated.callback.OnClickListener;

public class SmartPersonalisationChildBindingImpl extends SmartPersonalisationChildBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to slots 7 to 21 of the bindings array. Slots 0 to 6 are missing here; they
     * are the views whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v0, 7);
        sViewsWithIds.put(R.id.v40, 8);
        sViewsWithIds.put(R.id.v70, 9);
        sViewsWithIds.put(R.id.v65, 10);
        sViewsWithIds.put(R.id.v90, 11);
        sViewsWithIds.put(R.id.v100, 12);
        sViewsWithIds.put(R.id.h0, 13);
        sViewsWithIds.put(R.id.h40, 14);
        sViewsWithIds.put(R.id.h50, 15);
        sViewsWithIds.put(R.id.h60, 16);
        sViewsWithIds.put(R.id.h80, 17);
        sViewsWithIds.put(R.id.h98, 18);
        sViewsWithIds.put(R.id.h100, 19);
        sViewsWithIds.put(R.id.tv_status, 20);
        sViewsWithIds.put(R.id.view15, 21);
    }
    /**
     * Calls back into this binding with source id 1 and is attached to btnStatus only on a full
     * invalidation.
     */
    public final OnClickListener mCallback5;

    public SmartPersonalisationChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, so indices run 0 to 21 and match the highest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private SmartPersonalisationChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.view.View) bindings[21]
            );
        // Tags are cleared after mapping so the lookup markers do not stay on the views.
        this.btnStatus.setTag(null);
        this.ivProfileImage.setTag(null);
        this.ivProfileStatus.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvProfileName.setTag(null);
        this.tvProfileType.setTag(null);
        this.tvUserName.setTag(null);
        // Links this binding to its root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Sets bit 0x4, so the first executeBindings both attaches the click listener and fills
        // every view, because the 0x5 mask includes 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any earlier bits; 0x4 already makes every
                // binding block run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * 48 routes to setProfileDetails and 47 to setPresenter, matching the ids each setter passes
     * to notifyPropertyChanged. Any other id returns false so the caller knows the variable was
     * not taken. An object of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setProfileDetails((com.torvirel.adrenox.smartpersonalization.models.SmartPersonalizationDM) variable);
        }
        else if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.smartpersonalization.activities.SmartPersonalizationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileDetails(@Nullable com.torvirel.adrenox.smartpersonalization.models.SmartPersonalizationDM ProfileDetails) {
        this.mProfileDetails = ProfileDetails;
        synchronized(this) {
            // Bit 0x1 on its own triggers the text and image block through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.torvirel.adrenox.smartpersonalization.activities.SmartPersonalizationActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 matches none of the masks in executeBindings, so a new presenter changes no
            // view and is only read on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvirel.adrenox.smartpersonalization.models.SmartPersonalizationDM profileDetails = mProfileDetails;

        java.lang.String profileDetailsProfileName = null;
        java.lang.Integer profileDetailsLinkedWith = null;
        java.lang.Integer profileDetailsUserType = null;
        java.lang.String profileDetailsUserImage = null;
        java.lang.String profileDetailsUserName = null;
        java.lang.String pairButtonText = null;
        java.lang.String pairedStatusText = null;

        int profileDetailsLinkedWithInt = 0;
        int profileDetailsUserTypeInt = 0;
        boolean profileDetailsLinked = false;
        boolean profileDetailsPaired = false;

        // 0x5 covers a profile change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With null details every read value stays null, and safeUnbox turns the null
                // Integers into 0. The row then shows the pair text and the not-paired status.
                if (profileDetails != null) {
                    // read profileDetails.profileName
                    profileDetailsProfileName = profileDetails.getProfileName();
                    // read profileDetails.userName
                    profileDetailsUserName = profileDetails.getUserName();
                    // read profileDetails.linkedWith
                    profileDetailsLinkedWith = profileDetails.getLinkedWith();
                    // read profileDetails.userType
                    profileDetailsUserType = profileDetails.getUserType();
                    // read profileDetails.userImage
                    profileDetailsUserImage = profileDetails.getUserImage();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(profileDetails.linkedWith)
                profileDetailsLinkedWithInt = androidx.databinding.ViewDataBinding.safeUnbox(profileDetailsLinkedWith);
                // read androidx.databinding.ViewDataBinding.safeUnbox(profileDetails.userType)
                profileDetailsUserTypeInt = androidx.databinding.ViewDataBinding.safeUnbox(profileDetailsUserType);
                // Two derived flags come from one value. linkedWith 1 gives linked and paired, so
                // the button reads unpair and the status reads paired. linkedWith 2 gives linked
                // but not paired: unpair with not-paired status. linkedWith 0 gives pair with
                // not-paired status.
                profileDetailsLinked = profileDetailsLinkedWithInt != 0;
                profileDetailsPaired = profileDetailsLinkedWithInt == 1;
            if((dirtyFlags & 0x5L) != 0) {
                if(profileDetailsLinked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(profileDetailsPaired) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // linkedWith != 0 ? R.string.unpair : R.string.pair
                if (profileDetailsLinked) {
                    // Strings are resolved through each view's own resources, so they follow the
                    // current configuration's locale.
                    pairButtonText = btnStatus.getResources().getString(R.string.unpair);
                } else {
                    pairButtonText = btnStatus.getResources().getString(R.string.pair);
                }
                // linkedWith == 1 ? R.string.paired_status : R.string.not_paired_status
                if (profileDetailsPaired) {
                    pairedStatusText = ivProfileStatus.getResources().getString(R.string.paired_status);
                } else {
                    pairedStatusText = ivProfileStatus.getResources().getString(R.string.not_paired_status);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation; profile updates reuse the same listener.
            this.btnStatus.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStatus, pairButtonText);
            // ProfileListRW receives the unboxed linkedWith value, so a null linkedWith arrives as
            // 0.
            com.torvirel.adrenox.smartpersonalization.adapter.ProfileListRW.setButtonStatus(this.btnStatus, profileDetailsLinkedWithInt);
            com.torvirel.adrenox.smartpersonalization.adapter.ProfileListRW.setProfileImage(this.ivProfileImage, profileDetailsUserImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivProfileStatus, pairedStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileName, profileDetailsProfileName);
            com.torvirel.adrenox.smartpersonalization.adapter.ProfileListRW.setProfileType(this.tvProfileType, profileDetailsUserTypeInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, profileDetailsUserName);
        }
    }
    /**
     * Reads both fields when the click happens, not at bind time. A null presenter makes the click
     * do nothing, while null profile details are passed through unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.torvirel.adrenox.smartpersonalization.models.SmartPersonalizationDM profileDetails = mProfileDetails;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        com.torvirel.adrenox.smartpersonalization.activities.SmartPersonalizationActivity presenter = mPresenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.performAction(profileDetails);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
