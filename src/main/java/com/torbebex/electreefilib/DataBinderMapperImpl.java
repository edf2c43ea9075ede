package com.torbebex.electreefilib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbebex.electreefilib.databinding.ActivityMahindraCompleteBookingBindingImpl;
import com.torbebex.electreefilib.databinding.ActivityPayUtransactionDetailBindingImpl;
import com.torbebex.electreefilib.databinding.SelectConnectorListJiobpLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of the EV-charging library: builds the bindings of its three data-binding
 * layouts from a view whose root tag is "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYMAHINDRACOMPLETEBOOKING = 1;
    private static final int LAYOUT_ACTIVITYPAYUTRANSACTIONDETAIL = 2;
    private static final int LAYOUT_SELECTCONNECTORLISTJIOBPLAYOUT = 3;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
    private static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mahindra_complete_booking, LAYOUT_ACTIVITYMAHINDRACOMPLETEBOOKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_utransaction_detail, LAYOUT_ACTIVITYPAYUTRANSACTIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_connector_list_jiobp_layout, LAYOUT_SELECTCONNECTORLISTJIOBPLAYOUT);
        LAYOUT_TAGS.put("layout/activity_mahindra_complete_booking_0", R.layout.activity_mahindra_complete_booking);
        LAYOUT_TAGS.put("layout/activity_pay_utransaction_detail_0", R.layout.activity_pay_utransaction_detail);
        LAYOUT_TAGS.put("layout/select_connector_list_jiobp_layout_0", R.layout.select_connector_list_jiobp_layout);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYMAHINDRACOMPLETEBOOKING: {
                    if ("layout/activity_mahindra_complete_booking_0".equals(tag)) {
                        return new ActivityMahindraCompleteBookingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mahindra_complete_booking is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPAYUTRANSACTIONDETAIL: {
                    if ("layout/activity_pay_utransaction_detail_0".equals(tag)) {
                        return new ActivityPayUtransactionDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_utransaction_detail is invalid. Received: " + tag);
                }
                case LAYOUT_SELECTCONNECTORLISTJIOBPLAYOUT: {
                    if ("layout/select_connector_list_jiobp_layout_0".equals(tag)) {
                        return new SelectConnectorListJiobpLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for select_connector_list_jiobp_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the library's layouts has more than one root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LAYOUT_TAGS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
