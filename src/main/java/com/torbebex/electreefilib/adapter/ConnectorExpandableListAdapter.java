/*
 * Feeds an ExpandableListView whose groups are connector types and whose children are looked up
 * per group in a map. Group and child rows each show one string in a connector_name TextView,
 * taken from getGroup or getChild. The view methods reuse convertView when one is given and
 * inflate a layout only when it is null. Ids are plain positions, and hasStableIds reports false.
 */
package com.torbebex.electreefilib.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.models.QuickChargeBookingModel;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.HashMap;
import java.util.List;

public class ConnectorExpandableListAdapter extends BaseExpandableListAdapter {

    final public Context context;
    /**
     * Both fields use raw types, so the generic element types given to the constructor are not
     * enforced when the view methods cast groups and children.
     */
    final public List connectorTypes;
    final public HashMap childMap;

    public ConnectorExpandableListAdapter(Context context, List<ConnectorTypeDetailsModel> connectorTypes, HashMap<String, List<QuickChargeBookingModel>> childMap) {
        this.context = context;
        this.connectorTypes = connectorTypes;
        this.childMap = childMap;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // The map key is the group element itself, so every group needs an entry in childMap, or
        // the lookup returns null and the call throws.
        return ((List)childMap.get(this.connectorTypes.get(groupPosition))).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Each child element must be a String for this cast to succeed.
        final String childText = (String) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null root, so the layout's own root layout params are not applied;
            // this happens only when there is no recycled view.
            convertView = infalInflater.inflate(R.layout.expended_connector_type_layout, null);
        }
        TextView txtListChild = (TextView) convertView
                .findViewById(R.id.connector_name);
        txtListChild.setText(childText);
        TypeFaceUtil.INSTANCE.setFont(com.torbebex.electreefilib.constants.Constants.REGULAR_PRO,txtListChild,context);
        return convertView;

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Uses the same group-as-key lookup as getChild, so a group without a map entry fails here
        // too.
        return ((List)childMap.get(this.connectorTypes.get(groupPosition))).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.connectorTypes.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.connectorTypes.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The group element must be a String for this cast to succeed.
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Group rows reuse the same layout as ConnectorListAdapter's items, whose
            // connector_name TextView is looked up below.
            convertView = infalInflater.inflate(R.layout.select_start_charge_connector_dialog,null);
        }

        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.connector_name);
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle);
        TypeFaceUtil.INSTANCE.setFont(com.torbebex.electreefilib.constants.Constants.REGULAR_PRO,lblListHeader,context);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids come from positions only, so they do not follow items when the lists change.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
