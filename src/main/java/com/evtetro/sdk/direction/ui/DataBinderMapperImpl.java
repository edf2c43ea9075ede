/*
 * Maps this module's three data-binding layouts between layout ids, view tags and binding classes.
 * getDataBinder turns a layout id into a local number and checks the root view's tag before
 * building the binding. getLayoutId does the reverse lookup from tag to layout id. Any layout or
 * tag that is not one of the three gives null or 0, so other mappers can answer instead.
 * collectDependencies adds the base adapters' mapper to that chain.
 */
package com.evtetro.sdk.direction.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetro.sdk.direction.ui.databinding.EvtetroDirectionListHeaderBindingImpl;
import com.evtetro.sdk.direction.ui.databinding.EvtetroDirectionPreviewPagerBindingImpl;
import com.evtetro.sdk.direction.ui.databinding.EvtetroDirectionStepAdapterBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding mapper of this module: the three direction list and preview layouts; the app's
 * mapper asks it in turn with the others.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
     * therefore means the layout is not this module's.
     */
    private static final int LAYOUT_LISTHEADER = 1;
    private static final int LAYOUT_PREVIEWPAGER = 2;
    private static final int LAYOUT_STEPADAPTER = 3;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evtetro_direction_list_header, LAYOUT_LISTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evtetro_direction_preview_pager, LAYOUT_PREVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evtetro_direction_step_adapter, LAYOUT_STEPADAPTER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.evtetro_direction_preview_pager looks up as 2. With the tag
        // "layout/evtetro_direction_preview_pager_0" this builds
        // EvtetroDirectionPreviewPagerBindingImpl. Any other layout id looks up as 0 and returns
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId == 0) {
            return null;
        }
        // A known layout whose root has no tag cannot be matched to a binding, so this is an error
        // rather than null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case LAYOUT_LISTHEADER:
                if ("layout/evtetro_direction_list_header_0".equals(tag)) {
                    return new EvtetroDirectionListHeaderBindingImpl(component, view);
                }
                // A tag that names the wrong layout throws rather than returning null, because the
                // layout id already claimed this view for this module.
                throw new IllegalArgumentException("The tag for evtetro_direction_list_header is invalid. Received: " + tag);
            case LAYOUT_PREVIEWPAGER:
                if ("layout/evtetro_direction_preview_pager_0".equals(tag)) {
                    return new EvtetroDirectionPreviewPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for evtetro_direction_preview_pager is invalid. Received: " + tag);
            // Only local number 3 can reach this branch, because the lookup holds just three
            // entries and 0 has already returned.
            default:
                if ("layout/evtetro_direction_step_adapter_0".equals(tag)) {
                    return new EvtetroDirectionStepAdapterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for evtetro_direction_step_adapter is invalid. Received: " + tag);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not handled here, so they always get null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Each tag ends in _0, the form the single-root check above expects. Any other string maps
        // to 0.
        switch (tag) {
            case "layout/evtetro_direction_list_header_0":
                return R.layout.evtetro_direction_list_header;
            case "layout/evtetro_direction_preview_pager_0":
                return R.layout.evtetro_direction_preview_pager;
            case "layout/evtetro_direction_step_adapter_0":
                return R.layout.evtetro_direction_step_adapter;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding variable names are kept, so every id gives null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Listing the base adapters' mapper lets the data-binding library look up that module's
        // bindings along with these.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
