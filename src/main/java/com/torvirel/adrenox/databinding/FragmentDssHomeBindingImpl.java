/*
 * Concrete binding for the DSS home layout: it maps 16 view slots, keeps four click callbacks that
 * all report back to this object, and sends each click by source id to a presenter method.
 * setPresenter and setAdapter OR a dirty bit and request a rebind. executeBindings takes a
 * snapshot of the flags and clears them, attaches the click listeners only on a full invalidation
 * (0x4), and sets the list adapter when the adapter bit or the full bit is set. Clicks read
 * mPresenter when they happen, so a presenter set after the listeners are attached is still used.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.generated.callback.OnClickListener;

public class FragmentDssHomeBindingImpl extends FragmentDssHomeBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 15 are found by id; slots 0 to 5 are the root, the two buttons, the two arrow
        // images and the list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dss_titlebar, 6);
        sViewsWithIds.put(R.id.guideline_title_bar, 7);
        sViewsWithIds.put(R.id.no_img_visible, 8);
        sViewsWithIds.put(R.id.iv_thumbnail_dss, 9);
        sViewsWithIds.put(R.id.no_img_txt_info, 10);
        sViewsWithIds.put(R.id.img_visible, 11);
        sViewsWithIds.put(R.id.iv_large_dss, 12);
        sViewsWithIds.put(R.id.tv_img_active, 13);
        sViewsWithIds.put(R.id.imgView_layout, 14);
        sViewsWithIds.put(R.id.ctrl_layout, 15);
    }
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on: 1 upload, 2
     * previous, 3 next, 4 set as screensaver.
     */
    @Nullable
    public final OnClickListener mNextCallback;
    @Nullable
    public final OnClickListener mSetAsScreensaverCallback;
    @Nullable
    public final OnClickListener mPreviousCallback;
    @Nullable
    public final OnClickListener mUploadCallback;

    public FragmentDssHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes, so null is passed; 16 is one past the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentDssHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle and always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.jsibbold.zoomage.ZoomageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnSetasScreensaver.setTag(null);
        this.btnUpload.setTag(null);
        this.dssHomeFragmentLyt.setTag(null);
        this.dssImagelist.setTag(null);
        this.ivNext.setTag(null);
        this.ivPrev.setTag(null);
        setRootTag(root);
        // listeners
        mNextCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        // The callbacks must exist before the first executeBindings attaches them, and
        // invalidateAll below schedules that run.
        mPreviousCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        mSetAsScreensaverCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 4);
        mUploadCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only bit 0x4, which makes executeBindings attach the
                // listeners and set the adapter.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 47 goes to setPresenter and id 2 to setAdapter; any other id returns false, which
        // tells the caller this binding lacks that variable.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.screensaver.fragments.DSSHomeFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.torvirel.adrenox.screensaver.adapters.DSSImageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.screensaver.fragments.DSSHomeFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings because clicks read mPresenter directly;
            // the rebind only clears it.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of property 47 know that the presenter changed.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.torvirel.adrenox.screensaver.adapters.DSSImageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next rebind reassigns the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during execution
        // sets fresh bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvirel.adrenox.screensaver.adapters.DSSImageAdapter adapter = mAdapter;
        // 0x6 is the adapter bit plus the full bit. After setAdapter alone the flags are 0x2, so
        // 0x6 & 0x2 = 0x2: the adapter is set but the listeners are not attached again.
        long dirtyFlagsOrMask = 0x6L & dirtyFlags;

        // Attached only on a full invalidation, because the callback fields are final and never
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSetasScreensaver.setOnClickListener(mSetAsScreensaverCallback);
            this.btnUpload.setOnClickListener(mUploadCallback);
            this.ivNext.setOnClickListener(mNextCallback);
            this.ivPrev.setOnClickListener(mPreviousCallback);
        }
        if (dirtyFlagsOrMask != 0) {
            // A null adapter is passed on as it stands, which removes any adapter the list had.
            this.dssImagelist.setAdapter(adapter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids come from the constructor, so each case matches one button or arrow.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.screensaver.fragments.DSSHomeFragment presenter = mPresenter;


                // With no presenter the click is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source 1 is the upload button's callback.
                    presenter.showBottomSheetFragment(true);
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.screensaver.fragments.DSSHomeFragment presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source 3 is the ivNext callback.
                    presenter.moveNext();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.screensaver.fragments.DSSHomeFragment presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source 2 is the ivPrev callback.
                    presenter.movePrevious();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.screensaver.fragments.DSSHomeFragment presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source 4 is the callback of the set-as-screensaver button.
                    presenter.imageSetAsScreenSaver();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set, so the first executeBindings does all its work even before
     * invalidateAll narrows the flags.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
