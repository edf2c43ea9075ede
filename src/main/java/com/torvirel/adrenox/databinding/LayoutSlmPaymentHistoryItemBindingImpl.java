/*
 * Renders one payment history row from a data model. Setting the model through setDataModel or
 * setVariable with id 1 sets dirty bit 0x2 and requests a rebind; executeBindings then writes the
 * price text and the status text and colour. Views without expressions are found through the
 * static id table, and the constructor hands all of them to the abstract parent in its declared
 * order. A presenter can be set with id 47 but is only stored. Dirty bits are read and cleared
 * under the binding's lock, and bits above 0x4 are set only on a local copy to record which branch
 * each expression took.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class LayoutSlmPaymentHistoryItemBindingImpl extends LayoutSlmPaymentHistoryItemBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slots 1 and 2 are absent here, since
     * they hold slmPrice and slmStatus, whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_paymenthistory, 3);
        sViewsWithIds.put(R.id.txt_slm_annualsubscription, 4);
        sViewsWithIds.put(R.id.slm_expirydate, 5);
        sViewsWithIds.put(R.id.slm_validtill, 6);
        sViewsWithIds.put(R.id.slm_paidusing, 7);
        sViewsWithIds.put(R.id.slm_date, 8);
        sViewsWithIds.put(R.id.slm_till, 9);
        sViewsWithIds.put(R.id.slm_valid_to, 10);
        sViewsWithIds.put(R.id.slm_creditcard, 11);
        sViewsWithIds.put(R.id.view14, 12);
        sViewsWithIds.put(R.id.tv_transection_id, 13);
        sViewsWithIds.put(R.id.tv_transection_val, 14);
        sViewsWithIds.put(R.id.tv_invoice_status, 15);
        sViewsWithIds.put(R.id.tv_download_status, 16);
    }

    public LayoutSlmPaymentHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: index 0 is the root layout, 1 and 2 are the two bound text views, and 3
        // to 16 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private LayoutSlmPaymentHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Price and status carry binding expressions, so their tags are cleared once they have
        // been mapped; the other views keep theirs.
        this.slmPrice.setTag(null);
        this.slmStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks everything stale; together with 0x2 it forms the 0x6 mask that
                // gates every expression in executeBindings.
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
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.servicelistmanager.activities.SLMHomeActivity) variable);
        }
        else if (1 == variableId) {
            setDataModel((com.torvirel.adrenox.servicelistmanager.models.DataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.servicelistmanager.activities.SLMHomeActivity Presenter) {
        // Only stores the presenter: no dirty bit is set and no rebind is requested, so this call
        // does not refresh any view.
        this.mPresenter = Presenter;
    }
    @Override
    public void setDataModel(@Nullable com.torvirel.adrenox.servicelistmanager.models.DataModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 1 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean javaLangObjectsafeBoxedDataModelTxnStatus = null;
        java.lang.String stringValueOfDataModelPrice = null;
        java.lang.String slmStatusAndroidStringTextSuccessfulSlmStatusAndroidStringFailed = null;
        int slmStatusViewAndroidColorVmResetPinTvSuccess = 0;
        java.lang.String slmPricePriceNull = null;
        int slmStatusAndroidColorTyrePressureNotNormalColor = 0;
        boolean dataModelPriceNull = false;
        com.torvirel.adrenox.servicelistmanager.models.DataModel dataModel = mDataModel;
        boolean unboxDataModelTxnStatus = false;
        java.lang.Integer dataModelPrice = null;

        // Both lookups run only when the model or the whole binding is stale; a null model leaves
        // the price null and the status Boolean null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (dataModel != null) {
                    // read DataModel.txnStatus
                    javaLangObjectsafeBoxedDataModelTxnStatus = dataModel.getTxnStatus();
                    // read DataModel.price
                    dataModelPrice = dataModel.getPrice();
                }


                // read safeUnbox(DataModel.txnStatus)
                unboxDataModelTxnStatus = androidx.databinding.ViewDataBinding.safeUnbox(javaLangObjectsafeBoxedDataModelTxnStatus);
                // read DataModel.price != null
                dataModelPriceNull = (dataModelPrice) != (null);
            // These bits go into the local copy only, never into mDirtyFlags; 0x10 means a price
            // is present, and it is the only branch bit tested again below.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelPriceNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(unboxDataModelTxnStatus) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            if((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(DataModel.txnStatus) ? @string/text_successful : @string/failed
                slmStatusAndroidStringTextSuccessfulSlmStatusAndroidStringFailed = ((unboxDataModelTxnStatus) ? (slmStatus.getResources().getString(R.string.text_successful)) : (slmStatus.getResources().getString(R.string.failed)));
                // Only the colour for the chosen branch is looked up; the other stays 0, and the
                // ternary at setTextColor never picks it.
                if(unboxDataModelTxnStatus) {
                        // read @color/vm_reset_pin_tv_success
                        slmStatusViewAndroidColorVmResetPinTvSuccess = androidx.databinding.ViewDataBinding.getColorFromResource(slmStatus, R.color.vm_reset_pin_tv_success);
                }
                else {
                        // read @color/tyre_pressure_not_normal_color
                        slmStatusAndroidColorTyrePressureNotNormalColor = androidx.databinding.ViewDataBinding.getColorFromResource(slmStatus, R.color.tyre_pressure_not_normal_color);
                }
            }
        }
        // Example: a price of 25 sets 0x10 and yields "25"; a null price sets 0x8 instead, so this
        // block is skipped and the empty string resource is shown.
        if ((dirtyFlags & 0x10L) != 0) {
                // read DataModel.price != null ? DataModel.price.toString()
                stringValueOfDataModelPrice = ((dataModelPrice) != (null) ? (dataModelPrice.toString()) : (null));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read DataModel.price != null ? DataModel.price.toString() : @string/empty
                slmPricePriceNull = ((dataModelPriceNull) ? (stringValueOfDataModelPrice) : (slmPrice.getResources().getString(R.string.empty)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slmPrice, slmPricePriceNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slmStatus, slmStatusAndroidStringTextSuccessfulSlmStatusAndroidStringFailed);
            this.slmStatus.setTextColor(unboxDataModelTxnStatus ? slmStatusViewAndroidColorVmResetPinTvSuccess : slmStatusAndroidColorTyrePressureNotNormalColor);
        }
    }
    /**
     * Although declared after the methods, it is initialised before the constructor body runs, so
     * invalidateAll replaces -1 with 0x4.
     */
    public long mDirtyFlags = -1L;
}
