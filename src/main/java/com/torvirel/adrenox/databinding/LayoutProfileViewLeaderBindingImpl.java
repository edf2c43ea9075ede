/*
 * Keeps a leader-screen profile row in sync with a Participant. executeBindings writes the
 * participant's display name to tvUserName and passes its profile image string to
 * ProfileViewPagerLeaderAdapter.setFollowerProfileImage with ivUserimage. Tapping the image calls
 * FindMyTribeLeaderActivity.onAddFollowerClicked with the current position. Setters mark one bit
 * each in mDirtyFlags under the object lock and request a rebind. executeBindings reads and clears
 * the bits and redraws only what they cover. The presenter and position bits never change a view;
 * those two values are read at click time.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class LayoutProfileViewLeaderBindingImpl extends LayoutProfileViewLeaderBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Only tv_user_type is resolved by id, into slot 3. Slots 0 to 2 are the root layout, the
     * image and the name view, which the private constructor receives by index.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_type, 3);
    }

    // OnClickListener
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback4;

    /**
     * Handles clicks on ivUserimage. There is a single callback, so sourceId needs no check.
     * Presenter and position are read once into locals, so that the null check and the call use
     * the same values. Without a presenter nothing happens, and a null position is forwarded
     * unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // presenter
        com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeLeaderActivity mPresenter = this.mPresenter;
        // position
        java.lang.Integer mPosition = this.mPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (mPresenter) != (null);
        if (presenterJavaLangObjectNull) {

            mPresenter.onAddFollowerClicked(mPosition);
        }
    }

    /**
     * The array has 4 slots, one for each view the superclass constructor takes.
     */
    public LayoutProfileViewLeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutProfileViewLeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the bound views. setRootTag then records this binding on the root,
        // where it can be looked up later.
        this.ivUserimage.setTag(null);
        this.ltFollowerParent.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // Makes the first rebind a full pass, covering the click listener and the name and image
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 discards other pending bits without losing work, since 0x8 passes
                // both the 0x8 and the 0xa tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is still set, including the full-pass bit left
        // by the constructor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 47 selects presenter, 8 selects dataModel and 45 selects position; these are the same
        // ids each setter passes to notifyPropertyChanged. An unknown id returns false. A wrongly
        // typed value throws ClassCastException at the cast.
        boolean variableSet = true;
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeLeaderActivity) variable);
        }
        else if (8 == variableId) {
            setDataModel((com.torvirel.adrenox.followmycarortribe.models.Participant) variable);
        }
        else if (45 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which lies outside the 0xa and 0x8 masks. The pass this requests therefore
     * updates no view.
     */
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeLeaderActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside 0xa, so the next pass reads name and image again from this model.
     */
    @Override
    public void setDataModel(@Nullable com.torvirel.adrenox.followmycarortribe.models.Participant DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is outside both masks, so no view changes.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Always false: with 0 local fields there is nothing observable to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means that a setter running
        // mid-pass sets its bit again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvirel.adrenox.followmycarortribe.models.Participant dataModel = mDataModel;
        java.lang.String dataModelDisplayName = null;
        com.torvirel.adrenox.followmycarortribe.models.ProfileImage dataModelProfileImage = null;
        java.lang.String dataModelProfileImageImage = null;

        // Example: flags 0x2 (a new model) give 0x2 & 0xa = 0x2, so the block runs. Flags 0x5
        // (presenter and position) give 0x5 & 0xa = 0, so it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null model, or a null profileImage, leaves the strings null. Those nulls are
                // still sent to the views below.
                if (dataModel != null) {
                    // read dataModel.displayName
                    dataModelDisplayName = dataModel.getDisplayName();
                    // read dataModel.profileImage
                    dataModelProfileImage = dataModel.getProfileImage();
                }

                if (dataModelProfileImage != null) {
                    // read dataModel.profileImage.image
                    dataModelProfileImageImage = dataModelProfileImage.getImage();
                }
        }
        // The listener is attached only on a full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivUserimage.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.torvirel.adrenox.followmycarortribe.adapter.ProfileViewPagerLeaderAdapter.setFollowerProfileImage(this.ivUserimage, dataModelProfileImageImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dataModelDisplayName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): dataModel
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
