/*
 * Connects the user-consent screen's three check boxes and agree button to a UserConsentActivity
 * presenter. The constructor maps the inflated views, creates four callback objects with source
 * ids 1 to 4, and requests a full rebind. executeBindings attaches those callbacks once bit 0x2 of
 * mDirtyFlags is set. Events return through _internalCallbackOnCheckedChanged or
 * _internalCallbackOnClick, which read mPresenter when the event fires, so swapping the presenter
 * needs no listener reattachment.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.torvirel.adrenox.R;

public class ActivityUserConsentBindingImpl extends ActivityUserConsentBinding implements com.torvirel.adrenox.generated.callback.OnCheckedChangeListener.Listener, com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout ids to slots in the bindings array, filling slots 5 to 12. Slots 0 to 4 (the
     * root layout, the three check boxes and the agree button) are not in this table, yet the
     * constructor reads them from the array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userConsentInnerLayout, 5);
        sViewsWithIds.put(R.id.title_Bar, 6);
        sViewsWithIds.put(R.id.guideline111, 7);
        sViewsWithIds.put(R.id.guideline112, 8);
        sViewsWithIds.put(R.id.consent_agreed_declaration, 9);
        sViewsWithIds.put(R.id.tv_age, 10);
        sViewsWithIds.put(R.id.tv_terms, 11);
        sViewsWithIds.put(R.id.tv_user, 12);
    }
    /**
     * Each callback keeps the source id given at construction: age 1, terms 2, user 3, agree 4.
     * These numbers must match the switch cases that dispatch events.
     */
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnCheckedChangeListener ageCheckedCallback;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnCheckedChangeListener termsCheckedCallback;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnCheckedChangeListener userCheckedCallback;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener agreeClickCallback;

    public ActivityUserConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12, so the highest index used below is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityUserConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. The local field
        // count of 0 agrees with onFieldChange never observing anything.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.Button) bindings[4]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.checkBoxAge.setTag(null);
        this.checkBoxTerms.setTag(null);
        this.checkBoxUser.setTag(null);
        this.termsConditionAgree.setTag(null);
        this.userConsentBaseLayout.setTag(null);
        setRootTag(root);
        // listeners
        userCheckedCallback = new com.torvirel.adrenox.generated.callback.OnCheckedChangeListener(this, 3);
        agreeClickCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 4);
        ageCheckedCallback = new com.torvirel.adrenox.generated.callback.OnCheckedChangeListener(this, 1);
        termsCheckedCallback = new com.torvirel.adrenox.generated.callback.OnCheckedChangeListener(this, 2);
        // Sets bit 0x2 and schedules a rebind, so the listeners are attached on the first
        // executeBindings call rather than here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 becomes 0x2. Nothing is lost, because
                // executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including the all-ones initial value that the
            // constructor's invalidateAll replaces.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47, the same id setPresenter notifies, is accepted. Any other id returns false
        // and changes nothing. An object of the wrong type passed with 47 throws
        // ClassCastException.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.requestaccess.activities.UserConsentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.requestaccess.activities.UserConsentActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 alone reattaches nothing: with flags 0 this gives 0x1, and 0x1 & 0x2 is 0 in
            // executeBindings. The new presenter still takes effect, because the callbacks read
            // mPresenter at event time.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a bit set while binding stays set for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Passing null as the third argument installs only the checked-change callback, with
            // no attribute-change listener for two-way binding.
            CompoundButtonBindingAdapter.setListeners(this.checkBoxAge, ageCheckedCallback, null);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxTerms, termsCheckedCallback, null);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxUser, userCheckedCallback, null);
            this.termsConditionAgree.setOnClickListener(agreeClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        com.torvirel.adrenox.requestaccess.activities.UserConsentActivity presenter = mPresenter;
        // Ids 1, 2 and 3 all call enableAgreeButton, and the box and its new checked state are not
        // passed on. A null presenter drops the event.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.enableAgreeButton();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.enableAgreeButton();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.enableAgreeButton();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only the agree button (id 4) uses this path, so sourceId is not inspected. With a null
        // presenter the click does nothing.
        com.torvirel.adrenox.requestaccess.activities.UserConsentActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.launchUserProfile();
        }
    }
    // bit 0 (0x1L): presenter changed; bit 1 (0x2L): full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
