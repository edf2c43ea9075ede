/*
 * Implements the search bar binding: it maps five views, installs click listeners on the search
 * field and the clear icon during a full rebind, and routes each click to whichever activity
 * variable is set. Each listener carries a source id, and _internalCallbackOnClick switches on
 * that id and reads the current variable at click time. Because of this, setting a variable later
 * changes the target without reinstalling listeners. Dirty bits 0x1 and 0x2 track the two
 * variables and 0x4 marks a full invalidation, and executeBindings acts only on 0x4.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.SearchPlacesActivity;
import com.torvirel.adrenox.generated.callback.OnClickListener;
import com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity;

public class LayoutCommonSearchBarBindingImpl extends LayoutCommonSearchBarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 are found by id; slots 1 and 2 come from views tagged in the layout
        // and slot 0 is the root, which gives the five slots passed to mapBindings.
        sViewsWithIds.put(R.id.layout_common_search_bar_layout, 3);
        sViewsWithIds.put(R.id.imageView23, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Installed on ivSearchClear; source id 2 leads to clearing the searched text.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Installed on etSearchLocation; source id 1 leads to the search edit click handler.
     */
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public LayoutCommonSearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCommonSearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            );
        // Clears the layout's binding tags from these views now that they are held in fields.
        this.etSearchLocation.setTag(null);
        this.ivSearchClear.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Both listeners must exist before invalidateAll, because the rebind it schedules is the
        // one that installs them.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and the only bit that executeBindings checks.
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
        // 47 and 53 are the ids this class maps to the presenter and the search activity, and any
        // other id returns false so the caller knows it was not taken. A value of the wrong type
        // throws ClassCastException at the cast.
        if (47 == variableId) {
            setPresenter((SearchPlacesActivity) variable);
        }
        else if (53 == variableId) {
            setSearchPlaceAndPoiActivity((SearchPlaceAndPoiActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SearchPlacesActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn that property 47 changed, and the rebind that follows sees only bit 0x1,
        // so no view is touched.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setSearchPlaceAndPoiActivity(@Nullable SearchPlaceAndPoiActivity searchPlaceAndPoiActivity) {
        this.mSearchPlaceAndPoiActivity = searchPlaceAndPoiActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs concurrently either
        // lands in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind. For example, after setPresenter alone
        // dirtyFlags is 0x1, and since 0x1 & 0x4 is 0 the existing listeners stay.
        if ((dirtyFlags & 0x4L) != 0) {
            this.etSearchLocation.setOnClickListener(mCallback1);
            this.ivSearchClear.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SearchPlaceAndPoiActivity searchPlaceAndPoiActivity = mSearchPlaceAndPoiActivity;
                // searchPlaceAndPoiActivity != null
                boolean searchPlaceAndPoiActivityJavaLangObjectNull = false;
                // The field was first copied to a local so that the null check and the call see
                // the same reference.
                searchPlaceAndPoiActivityJavaLangObjectNull = (searchPlaceAndPoiActivity) != (null);
                if (searchPlaceAndPoiActivityJavaLangObjectNull) {
                    searchPlaceAndPoiActivity.onSearchEditClick();
                }
                break;
            }
            // Source id 2 belongs to the clear icon's listener; an id matching no case does
            // nothing.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                SearchPlacesActivity presenter = mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.clearSearchedText();
                }
                break;
            }
        }
    }
}
