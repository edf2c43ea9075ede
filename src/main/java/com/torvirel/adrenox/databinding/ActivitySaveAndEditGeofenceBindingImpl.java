/*
 * Connects the save-and-edit geofence screen's views to its presenter activity. A static table
 * maps layout view ids to slots in a bindings array, and the constructor casts those slots into
 * the base class's view fields. It also builds four click listeners, each tagged with a source id.
 * executeBindings attaches the listeners once dirty bit 0x2 is set, and each click returns through
 * _internalCallbackOnClick, which calls the matching presenter method when a presenter is set.
 * mDirtyFlags is the shared state and is read and written under a lock on the binding.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivitySaveAndEditGeofenceBindingImpl extends ActivitySaveAndEditGeofenceBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to slots 5 to 39 of the bindings array. Slots 0 to 4 are not listed; the
     * constructor reads them as the root layout and four clickable image views, which are located
     * through their tags during mapping.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_titlebar, 5);
        sViewsWithIds.put(R.id.Rel_reversegeocode, 6);
        sViewsWithIds.put(R.id.img_geo_reverse_location, 7);
        sViewsWithIds.put(R.id.tv_geo_search_location, 8);
        sViewsWithIds.put(R.id.et_geo_search_location, 9);
        sViewsWithIds.put(R.id.recylerview_geo_search_list, 10);
        sViewsWithIds.put(R.id.mapBoxId, 11);
        sViewsWithIds.put(R.id.geo_bottom_item, 12);
        sViewsWithIds.put(R.id.lblbtn_Save, 13);
        sViewsWithIds.put(R.id.text_geofeceName, 14);
        sViewsWithIds.put(R.id.seekBar, 15);
        sViewsWithIds.put(R.id.switch_entryalert, 16);
        sViewsWithIds.put(R.id.switch_exitalert, 17);
        sViewsWithIds.put(R.id.tvSetRadius, 18);
        sViewsWithIds.put(R.id.seekBarValue, 19);
        sViewsWithIds.put(R.id.tvMinRadius, 20);
        sViewsWithIds.put(R.id.tvMaxRadius, 21);
        sViewsWithIds.put(R.id.lbl_entryalert, 22);
        sViewsWithIds.put(R.id.lbl_exitalert, 23);
        sViewsWithIds.put(R.id.textView22, 24);
        sViewsWithIds.put(R.id.textView36, 25);
        sViewsWithIds.put(R.id.View, 26);
        sViewsWithIds.put(R.id.View1, 27);
        sViewsWithIds.put(R.id.View2, 28);
        sViewsWithIds.put(R.id.View3, 29);
        sViewsWithIds.put(R.id.guideline7, 30);
        sViewsWithIds.put(R.id.guideline05, 31);
        sViewsWithIds.put(R.id.guideline95, 32);
        sViewsWithIds.put(R.id.gl_entry_alert_text_start, 33);
        sViewsWithIds.put(R.id.gl_entry_alert_text_end, 34);
        sViewsWithIds.put(R.id.gl_seek_bar_start, 35);
        sViewsWithIds.put(R.id.gl_seek_bar_end, 36);
        sViewsWithIds.put(R.id.layout_switch_geofence, 37);
        sViewsWithIds.put(R.id.btn_circle, 38);
        sViewsWithIds.put(R.id.btn_square, 39);
    }
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback3;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback1;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback4;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback2;

    public ActivitySaveAndEditGeofenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 40 is one more than the highest slot, 39, and null means this layout
        // has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    private ActivitySaveAndEditGeofenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. The casts must follow the base constructor's
        // parameter order, so moving a view changes both lists.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[13]
            , (com.evtetro.sdk.maps.MapView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Switch) bindings[16]
            , (android.widget.Switch) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            );
        // These five views were found through their tags during mapping. The tags are cleared once
        // the views are held in fields.
        this.imageUserCarLocation.setTag(null);
        this.imageUserCurrentLocation.setTag(null);
        this.ivIncreaseGeoFenceArea.setTag(null);
        this.ivReduceGeoFenceArea.setTag(null);
        this.saveEditGeofenceBaseLayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        // Each listener keeps this binding and a source id, and that id selects the case in
        // _internalCallbackOnClick; for example, id 1 reaches findCurrentLocation.
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        // This must run after the listeners exist, because it sets bit 0x2, which makes the first
        // executeBindings attach them; run earlier, it would attach null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped, which changes
                // nothing because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted and is routed to setPresenter; any other id leaves state
        // unchanged and returns false, so the caller knows it was not taken.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.geofence.activity.SaveAndEditGeoFenceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.geofence.activity.SaveAndEditGeoFenceActivity Presenter) {
        // The field is written outside the lock; click handling copies it into a local before the
        // null check.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 47 changed, then schedules a rebind.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made while views are being
        // updated marks a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit attaches listeners. Setting a presenter (bit 0x1) does not need a
        // rebind, because the listeners read mPresenter at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageUserCarLocation.setOnClickListener(mCallback2);
            this.imageUserCurrentLocation.setOnClickListener(mCallback1);
            this.ivIncreaseGeoFenceArea.setOnClickListener(mCallback4);
            this.ivReduceGeoFenceArea.setOnClickListener(mCallback3);
        }
    }

    /**
     * Source ids map to presenter calls: 1 findCurrentLocation, 2 findCarLocation, 3
     * reduceGeoFenceArea, 4 increaseGeoFenceArea. Any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.geofence.activity.SaveAndEditGeoFenceActivity presenter = mPresenter;



                // A click that arrives before setPresenter, or after the presenter was set to
                // null, is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.reduceGeoFenceArea();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.geofence.activity.SaveAndEditGeoFenceActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.findCurrentLocation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.geofence.activity.SaveAndEditGeoFenceActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.findCarLocation();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.geofence.activity.SaveAndEditGeoFenceActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.increaseGeoFenceArea();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
