/*
 * Binds the subscription home layout to a presenter activity and two list adapters, and keeps the
 * work per change small. The constructor maps the layout's views into a 30-slot array, passes them
 * to the superclass, creates the click callback and marks the one-time bindings dirty. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the object lock and updates only the views whose mask matches. A
 * click on the subscribe button comes back through _internalCallbackOnClick, which forwards it to
 * whichever presenter is set at that moment.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivitySlmHomeBindingImpl extends ActivitySlmHomeBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, for slots 4 to 29. Slots 0 to 3 hold
     * the root, the subscribe button and the two lists, which the constructor casts without an
     * entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_slm_header, 4);
        sViewsWithIds.put(R.id.txt_slm_expirydate, 5);
        sViewsWithIds.put(R.id.txt_slm_price, 6);
        sViewsWithIds.put(R.id.txt_slm_price_unit, 7);
        sViewsWithIds.put(R.id.tv_slm_price_before_discount, 8);
        sViewsWithIds.put(R.id.tv_slm_price_before_discount_unit, 9);
        sViewsWithIds.put(R.id.txt_slm_additional_charge, 10);
        sViewsWithIds.put(R.id.txt_slm_subscription, 11);
        sViewsWithIds.put(R.id.tv_slm_history, 12);
        sViewsWithIds.put(R.id.slm_container1, 13);
        sViewsWithIds.put(R.id.img_slm_car, 14);
        sViewsWithIds.put(R.id.imageView28, 15);
        sViewsWithIds.put(R.id.txt_slm_basepackage, 16);
        sViewsWithIds.put(R.id.txt_slm_app_installation, 17);
        sViewsWithIds.put(R.id.txt_slm_sub_includes, 18);
        sViewsWithIds.put(R.id.slm_container2, 19);
        sViewsWithIds.put(R.id.slm_phone, 20);
        sViewsWithIds.put(R.id.txt_slm_addonpackages, 21);
        sViewsWithIds.put(R.id.txt_slm_addondescp, 22);
        sViewsWithIds.put(R.id.slm_h2, 23);
        sViewsWithIds.put(R.id.gl_start, 24);
        sViewsWithIds.put(R.id.gl_end, 25);
        sViewsWithIds.put(R.id.slm_home_titlebar, 26);
        sViewsWithIds.put(R.id.tv_active, 27);
        sViewsWithIds.put(R.id.iv_slm_line, 28);
        sViewsWithIds.put(R.id.tv_valid_till, 29);
    }
    /**
     * Click listener with source id 1, created once in the constructor and attached to the
     * subscribe button on the first binding pass; it calls back into this object.
     */
    private final com.torvirel.adrenox.generated.callback.OnClickListener renewClickCallback;

    public ActivitySlmHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 30 is the highest index used in sViewsWithIds, 29, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySlmHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching superclass parameter, so the argument
        // order must follow the superclass constructor exactly. A mismatch either throws a
        // ClassCastException or stores the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            );
        this.btnSubscribe.setTag(null);
        this.listSlmPackages.setTag(null);
        this.paymentHistoryList.setTag(null);
        this.subscriptionHomeLayout.setTag(null);
        setRootTag(root);
        renewClickCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by the one-time bit alone before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the one-time bit 0x10. Both list masks include it, so a full pass
                // still re-applies the button listener and both adapters.
                mDirtyFlags = 0x10L;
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
        // Unknown variable ids change nothing and return false, which reports the id as not
        // handled.
        boolean variableSet = true;
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.servicelistmanager.activities.SLMHomeActivity) variable);
        }
        else if (8 == variableId) {
            setDataModel((com.torvirel.adrenox.servicelistmanager.models.DataModel) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.torvirel.adrenox.servicelistmanager.adapters.SLMAddOnAdapter) variable);
        }
        else if (43 == variableId) {
            setPaymentadapter((com.torvirel.adrenox.servicelistmanager.adapters.SLMPaymentHistoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.servicelistmanager.activities.SLMHomeActivity Presenter) {
        // The presenter bit 0x1 is not tested in executeBindings. The click handler reads
        // mPresenter when a click arrives, so a new presenter takes effect without any view
        // update.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setDataModel(@Nullable com.torvirel.adrenox.servicelistmanager.models.DataModel DataModel) {
        // Only stores the model: no dirty bit, property notification or rebind follows, and
        // executeBindings never reads it.
        this.mDataModel = DataModel;
    }
    @Override
    public void setAdapter(@Nullable com.torvirel.adrenox.servicelistmanager.adapters.SLMAddOnAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // For example, a new add-on adapter sets 0x4. The next pass matches mask 0x14 and
            // calls setAdapter on the package list, while the 0x10 and 0x18 checks fail, so the
            // button and payment list are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPaymentadapter(@Nullable com.torvirel.adrenox.servicelistmanager.adapters.SLMPaymentHistoryAdapter Paymentadapter) {
        this.mPaymentadapter = Paymentadapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter that runs during this
        // pass sets its bit again for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvirel.adrenox.servicelistmanager.adapters.SLMAddOnAdapter adapter = mAdapter;
        com.torvirel.adrenox.servicelistmanager.adapters.SLMPaymentHistoryAdapter paymentadapter = mPaymentadapter;

        if ((dirtyFlags & 0x10L) != 0) {
            this.btnSubscribe.setOnClickListener(renewClickCallback);
        }
        // 0x14 is the add-on adapter bit 0x4 plus the one-time bit 0x10, so the list gets its
        // adapter on the first pass and on every later adapter change.
        if ((dirtyFlags & 0x14L) != 0) {
            this.listSlmPackages.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.paymentHistoryList.setAdapter(paymentadapter);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.torvirel.adrenox.servicelistmanager.activities.SLMHomeActivity presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;



        // With no presenter set, the click is ignored. sourceId is not checked because this
        // binding wires only one callback, id 1.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onRenewClick();
        }
    }
    // dirty bits: 0x1 presenter, 0x4 adapter, 0x8 paymentadapter, 0x10 one-time bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
