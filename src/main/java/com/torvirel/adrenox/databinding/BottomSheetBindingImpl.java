/*
 * Binds the bottom-sheet layout to two inputs, an intent-visibility flag and a DSSHomeFragment
 * presenter, and sends clicks on six option rows back to that presenter. Setters record a bit in
 * mDirtyFlags and schedule a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The six listeners are built once in the
 * constructor and attached on a full rebind. Each click reads mPresenter at that moment, so a
 * presenter set later still receives clicks without the listeners being attached again.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.generated.callback.OnClickListener;
import com.torvirel.adrenox.screensaver.fragments.DSSHomeFragment;

public class BottomSheetBindingImpl extends BottomSheetBinding  implements OnClickListener.Listener {

    /**
     * Maps plain view ids to slots 9 to 20 of the array that mapBindings fills. The constructor
     * casts each slot to a view type, so a slot number here must match the cast used there.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dss_btm_title, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.bottom_divider, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.guideline_btm_dss, 13);
        sViewsWithIds.put(R.id.dss_enable_disable, 14);
        sViewsWithIds.put(R.id.switch_enable_disable, 15);
        sViewsWithIds.put(R.id.dss_enable_disable_divider, 16);
        sViewsWithIds.put(R.id.dss_edit_divider, 17);
        sViewsWithIds.put(R.id.dss_replace_divider, 18);
        sViewsWithIds.put(R.id.dss_delete_divider, 19);
        sViewsWithIds.put(R.id.guideline_btm_dss2, 20);
    }
    // listeners
    public final OnClickListener mGalleryCallback;
    public final OnClickListener mEditImageCallback;
    public final OnClickListener mDeleteImageCallback;
    public final OnClickListener mCameraCallback;
    public final OnClickListener mInfoCallback;
    public final OnClickListener mReplaceCallback;

    /**
     * Gathers the layout's views into a 21-slot array and hands it to the private constructor.
     */
    public BottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    /**
     * Casts each slot in the base constructor's parameter order. The 0 passed up means no
     * observable fields are tracked, which is why onFieldChange has nothing to handle.
     */
    private BottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[11]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (View) bindings[19]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[17]
            , (ConstraintLayout) bindings[14]
            , (View) bindings[16]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (View) bindings[18]
            , (Guideline) bindings[13]
            , (Guideline) bindings[20]
            , (Switch) bindings[15]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[12]
            );
        // Clears the binding tags that mapBindings read from these views once they have been
        // mapped.
        this.chooseImgOptions.setTag(null);
        this.chooseIntent.setTag(null);
        this.dssBottomsheet.setTag(null);
        this.dssCamera.setTag(null);
        this.dssDelete.setTag(null);
        this.dssEdit.setTag(null);
        this.dssGallery.setTag(null);
        this.dssInfo.setTag(null);
        this.dssReplace.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mGalleryCallback = new OnClickListener(this, 1);
        // Each listener, like the gallery one above, carries the number that
        // _internalCallbackOnClick switches on: 1 gallery, 2 camera, 3 edit, 4 replace, 5 delete,
        // 6 info.
        mEditImageCallback = new OnClickListener(this, 3);
        mDeleteImageCallback = new OnClickListener(this, 5);
        mCameraCallback = new OnClickListener(this, 2);
        mInfoCallback = new OnClickListener(this, 6);
        mReplaceCallback = new OnClickListener(this, 4);
        // Sets the full-rebind bit so the first executeBindings attaches the listeners and sets
        // both visibilities.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 2 (0x4) alone. executeBindings treats 0x4 as covering
     * both the visibility views and the listeners, so dropping bits 0 and 1 loses no update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Variable id 21 goes to setIsIntentVisible and 47 goes to setPresenter. Any other id returns
     * false and changes nothing. The boolean cast unboxes, so a null or non-Boolean value for id
     * 21 throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setIsIntentVisible((boolean) variable);
        }
        else if (47 == variableId) {
            setPresenter((DSSHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag, sets bit 0 under the lock, notifies property 21 and schedules a rebind. The
     * views change only when executeBindings runs.
     */
    @Override
    public void setIsIntentVisible(boolean IsIntentVisible) {
        this.mIsIntentVisible = IsIntentVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Stores the presenter and sets bit 1. No view update tests bit 1, because the click handlers
     * read mPresenter themselves. A null presenter turns every click into a no-op.
     */
    @Override
    public void setPresenter(@Nullable DSSHomeFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock. A setter that runs after the copy leaves its
     * bit set for the next pass instead of having it cleared unseen.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isIntentVisible = mIsIntentVisible;
        // Starts at 0, which is View.VISIBLE, so chooseImgOptions stays visible unless the flag is
        // true.
        int isIntentVisibleViewGONEViewVISIBLE = 0;
        int isIntentVisibleViewVISIBLEViewGONE;

        // 0x5 combines bit 0 (flag changed) and bit 2 (full rebind). With the flag true,
        // chooseIntent becomes VISIBLE and chooseImgOptions GONE. With it false, chooseIntent
        // becomes GONE and chooseImgOptions stays VISIBLE, so exactly one of the two panels shows.
        if ((dirtyFlags & 0x5L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    if (isIntentVisible) {
                        dirtyFlags |= 0x50L;
                    }
                    else {
                        dirtyFlags |= 0x28L;
                    }
                }

                isIntentVisibleViewVISIBLEViewGONE = ((isIntentVisible) ? (View.VISIBLE) : (View.GONE));
                if (isIntentVisible) {
                    isIntentVisibleViewGONEViewVISIBLE = View.GONE;
                }
        }
        else {
                isIntentVisibleViewVISIBLEViewGONE = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.chooseImgOptions.setVisibility(isIntentVisibleViewGONEViewVISIBLE);
            this.chooseIntent.setVisibility(isIntentVisibleViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind. A presenter change alone never re-attaches
        // them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.dssCamera.setOnClickListener(mCameraCallback);
            this.dssDelete.setOnClickListener(mDeleteImageCallback);
            this.dssEdit.setOnClickListener(mEditImageCallback);
            this.dssGallery.setOnClickListener(mGalleryCallback);
            this.dssInfo.setOnClickListener(mInfoCallback);
            this.dssReplace.setOnClickListener(mReplaceCallback);
        }
    }

    /**
     * Receives clicks from all six listeners by number and calls the matching presenter method.
     * The click is dropped when no presenter is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                DSSHomeFragment presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onGalleryClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DSSHomeFragment presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCameraClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                DSSHomeFragment presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onEditImageClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                DSSHomeFragment presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onReplaceClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                DSSHomeFragment presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onDeleteImageClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                DSSHomeFragment presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onInfoClicked();
                }
                break;
            }
        }
    }
    // dirty flags: bit 0 isIntentVisible, bit 1 presenter, bit 2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
