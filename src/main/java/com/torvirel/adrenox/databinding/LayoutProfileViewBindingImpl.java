/*
 * Binds a Participant to a profile row. executeBindings puts the participant's display name in
 * tvUserName and passes its profile image string to
 * ProfileViewPagerLeaderAdapter.setFollowerProfileImage for ivUserimage. A click on the image
 * calls the presenter's onAddFollowerClicked with the stored position. Each setter stores its
 * value, sets its bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose inputs changed. Presenter and
 * position are never written into a view; they are read only when the image is clicked.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class LayoutProfileViewBindingImpl extends LayoutProfileViewBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Puts the tv_user_type view at slot 3 of the bindings array, found by its id. Slots 0 to 2
     * hold the three views whose tags the private constructor clears.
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
     * Runs on a click of ivUserimage. sourceId is not checked because this binding has only one
     * click callback. Presenter and position are copied to locals so that the null check and the
     * call both see the same values. With no presenter the click does nothing, and a null position
     * is passed on as it is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // presenter
        com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeFollowerActivity mPresenter = this.mPresenter;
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
     * Resolves the layout's views into a four-slot array, indices 0 to 3, and hands it to the
     * private constructor.
     */
    public LayoutProfileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutProfileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the bound views. setRootTag then records this binding on the root
        // view, so the binding can be looked up from that view.
        this.ivUserimage.setTag(null);
        this.ltFollowerParent.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. Setters called before that pass runs only add their bits
        // to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops any other pending bits, and nothing is lost by this. 0x8
                // alone passes both the 0x8 test and the 0xa test in executeBindings, so every
                // binding runs.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its typed setter: 47 is presenter, 8 is dataModel and 45 is
        // position. Any other id returns false and changes nothing. A value of the wrong type
        // fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeFollowerActivity) variable);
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
     * Bit 0x1 is outside both masks in executeBindings, so the rebind changes no view. The new
     * presenter takes effect at the next click.
     */
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeFollowerActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies inside the 0xa mask, so the pending rebind reads displayName and profileImage
     * again from the new model.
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
     * Bit 0x4 matches neither mask, so no view changes. The position is only read when the image
     * is clicked.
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
     * Always returns false because no observable fields are tracked; the constructor passes a
     * local field count of 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step. A setter that runs during the pass sets
        // its bit again afterward and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvirel.adrenox.followmycarortribe.models.Participant dataModel = mDataModel;
        java.lang.String dataModelDisplayName = null;
        com.torvirel.adrenox.followmycarortribe.models.ProfileImage dataModelProfileImage = null;
        java.lang.String dataModelProfileImageImage = null;

        // 0xa is dataModel (0x2) plus the full-pass bit (0x8). For example, after setDataModel
        // alone the flags are 0x2, and 0x2 & 0xa = 0x2, so both values are read. After setPosition
        // alone, 0x4 & 0xa = 0 and this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null model, or a model whose profileImage is null, the values stay null.
                // null is still passed to both view updates below.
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
        // The listener is attached only on a full pass; later data changes leave it in place.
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
