/*
 * Locates every view of the add-and-edit layout, hands them to the abstract base, and turns taps
 * on eight of them into presenter calls. The constructor maps the views into a 32-slot array,
 * clears their binding tags, builds one OnClickListener for each source id from 1 to 8, then calls
 * invalidateAll. invalidateAll sets dirty bit 0x2, so the first executeBindings attaches all eight
 * listeners. Each later tap lands in _internalCallbackOnClick, which reads mPresenter at that
 * moment. mDirtyFlags is the state shared between the setters and executeBindings, and every
 * method here touches it inside synchronized(this).
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each OnClickListener built with this binding can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityRouteDeviationConfigurationAddAndEditBindingImpl extends ActivityRouteDeviationConfigurationAddAndEditBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to slots 9 through 31 of the bindings array; slots 0 through 8 hold the views
     * found by binding tag. The 23 entries here plus those 9 make the 32 slots requested in the
     * constructor, and renumbering an entry means changing the matching cast index in the private
     * constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_route_deviation_add_edit, 9);
        sViewsWithIds.put(R.id.scrollview, 10);
        sViewsWithIds.put(R.id.guideline94, 11);
        sViewsWithIds.put(R.id.guideline95, 12);
        sViewsWithIds.put(R.id.tvFromRoute, 13);
        sViewsWithIds.put(R.id.et_start_loc, 14);
        sViewsWithIds.put(R.id.tvToRoute, 15);
        sViewsWithIds.put(R.id.et_end_loc, 16);
        sViewsWithIds.put(R.id.tvRouteName, 17);
        sViewsWithIds.put(R.id.et_input_route_name, 18);
        sViewsWithIds.put(R.id.tv_select_by_label, 19);
        sViewsWithIds.put(R.id.radio_group_select_by, 20);
        sViewsWithIds.put(R.id.tv_select_day_label, 21);
        sViewsWithIds.put(R.id.select_days_input_layout, 22);
        sViewsWithIds.put(R.id.start_date_inputLayout, 23);
        sViewsWithIds.put(R.id.end_date_inputLayout, 24);
        sViewsWithIds.put(R.id.start_time_inputLayout, 25);
        sViewsWithIds.put(R.id.end_time_inputLayout, 26);
        sViewsWithIds.put(R.id.group_by_days, 27);
        sViewsWithIds.put(R.id.group_by_date, 28);
        sViewsWithIds.put(R.id.guide_bottom, 29);
        sViewsWithIds.put(R.id.guideline_v_8, 30);
        sViewsWithIds.put(R.id.guideline_v_2, 31);
    }
    /**
     * The number in each callback's name is the source id it was built with; executeBindings pairs
     * them with views, for example mCallback7 with etInputEndTime.
     */
    @Nullable
    public final OnClickListener mCallback5;
    @Nullable
    public final OnClickListener mCallback3;
    @Nullable
    public final OnClickListener mCallback1;
    @Nullable
    public final OnClickListener mCallback7;
    @Nullable
    public final OnClickListener mCallback4;
    @Nullable
    public final OnClickListener mCallback2;
    @Nullable
    public final OnClickListener mCallback8;
    @Nullable
    public final OnClickListener mCallback6;

    public ActivityRouteDeviationConfigurationAddAndEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 32-element array, placing tagged
        // views by their tag number and the rest by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private ActivityRouteDeviationConfigurationAddAndEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which is why onFieldChange can return false
        // unconditionally. Each cast index must agree with sViewsWithIds or the tag numbering;
        // bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.EditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[8]
            , (android.widget.ScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags of the nine views found by tag, root included, so the binding markers
        // that mapBindings used do not stay on them.
        this.etInputEndDate.setTag(null);
        this.etInputEndTime.setTag(null);
        this.etInputStartDate.setTag(null);
        this.etInputStartTime.setTag(null);
        this.etSelectDays.setTag(null);
        this.radioButtonDates.setTag(null);
        this.radioButtonDays.setTag(null);
        this.routrDeviationConfigAddLyt.setTag(null);
        this.saveDeviationRoute.setTag(null);
        // Records this binding on the root view so that a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // listeners
        mCallback5 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 5);
        // All eight listeners are assigned before invalidateAll, because the pass it requests
        // hands them to setOnClickListener.
        mCallback3 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones initial value of mDirtyFlags
                // and any pending 0x1; nothing is lost because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including 0x1 alone, even though such a pass changes no view.
     */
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
     * Only id 47 is accepted, and its value is cast to the activity type, so a different object
     * type throws ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationAddAndEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No listener needs reattaching after a change, because every tap reads mPresenter afresh, so
     * a new presenter, or null, takes effect on the next tap.
     */
    public void setPresenter(@Nullable com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationAddAndEditActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock and applies them outside it, so bits that a
     * setter sets meanwhile wait for the next pass. Example: right after construction dirtyFlags
     * is 0x2, so all eight setOnClickListener calls run; after a later setPresenter it is 0x1, and
     * none run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.etInputEndDate.setOnClickListener(mCallback5);
            this.etInputEndTime.setOnClickListener(mCallback7);
            this.etInputStartDate.setOnClickListener(mCallback4);
            this.etInputStartTime.setOnClickListener(mCallback6);
            this.etSelectDays.setOnClickListener(mCallback3);
            this.radioButtonDates.setOnClickListener(mCallback2);
            this.radioButtonDays.setOnClickListener(mCallback1);
            this.saveDeviationRoute.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id of the listener that fired, and the view argument goes unused.
        // Example: a tap on etInputEndTime fires mCallback7, so case 7 calls
        // presenter.setEndTime(). An id outside 1 to 8 matches no case and does nothing.
        switch(sourceId) {
            // Reached from radioButtonDays through mCallback1.
            case 1: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationAddAndEditActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the tap does nothing instead of throwing; every case
                // below has the same guard.
                if (presenterJavaLangObjectNull) {




                    presenter.selectByDays();
                }
                break;
            }
            // Reached from etInputEndDate through mCallback5.
            case 5: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationAddAndEditActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.setEndDate();
                }
                break;
            }
            // Reached from etInputEndTime through mCallback7.
            case 7: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationAddAndEditActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.setEndTime();
                }
                break;
            }
            // Reached from etInputStartDate through mCallback4.
            case 4: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationAddAndEditActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.setStartDate();
                }
                break;
            }
            // Reached from etInputStartTime through mCallback6.
            case 6: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationAddAndEditActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.setStartTime();
                }
                break;
            }
            // Reached from etSelectDays through mCallback3.
            case 3: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationAddAndEditActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.selectRouteDeviationDays();
                }
                break;
            }
            // Reached from radioButtonDates through mCallback2.
            case 2: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationAddAndEditActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.selectByDates();
                }
                break;
            }
            // Reached from saveDeviationRoute through mCallback8.
            case 8: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationAddAndEditActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.saveRouteDeviation();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
