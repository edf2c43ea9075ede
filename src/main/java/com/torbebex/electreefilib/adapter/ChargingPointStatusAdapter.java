/*
 * Shows connector status counts for a charging station in a RecyclerView, with a fixed header row
 * at position 0 and one row per StationConnectorsStatusInformation after it. Data rows therefore
 * sit one position ahead of their list index, and getItemCount and getItem apply that offset. The
 * viewPagerposition given at construction picks the view: 1 shows the admin breakdown columns in
 * both the header and the rows, and any other value shows the user columns. Header captions get
 * tap listeners that are handed this adapter, and each row loads its connector image with Glide
 * onto the type label.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.StationConnectorsStatusInformation;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.List;

@Keep
public class ChargingPointStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and never copied. Nothing in this adapter calls a notify method, so
     * callers that change the list must notify it themselves.
     */
    private final List<StationConnectorsStatusInformation> statusInformationList;
    private final Context context;
    private OnItemClickListener listener;
    /**
     * View type codes: the header is type 0 and every data row is type 1.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Set once in the constructor. A value of 1 selects the admin columns, and any other value
     * selects the user columns.
     */
    int viewPagerposition;

    public ChargingPointStatusAdapter(Context context, List<StationConnectorsStatusInformation> statusInformationList, int viewPagerposition) {

        this.context = context;
        this.viewPagerposition = viewPagerposition;
        this.statusInformationList = statusInformationList;

    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows the header. For example, 0
        // entries give 1 row and 3 entries give 4.
        return statusInformationList.size() + 1;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    // Position 0 is the header row, so data positions are shifted by one.
    private StationConnectorsStatusInformation getItem(int getDataPosition) {
        // For example, adapter position 1 maps to list index 0 and position 3 to index 2. Calling
        // it with position 0 would ask for index -1.
        return statusInformationList.get(getDataPosition - 1);
    }

    @Override
    public int getItemViewType(int position) {
        return isPositionHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolder) {
            final StationConnectorsStatusInformation listItem = getItem(position);


            try {
                ChargingPointStatusAdapter.ViewHolder holder1 = (ChargingPointStatusAdapter.ViewHolder) holder;
                TextView tvType = holder1.typeText;
                TextView tvTotal = holder1.totalText;

                TextView tvAvailable = holder1.availableText;
                TextView tvInUse = holder1.inUseText;


                tvAvailable.setText(String.valueOf(listItem.getAvailableChargingPointCount()));
                tvTotal.setText(String.valueOf(listItem.getTotalChargingPointCount()));
                // In use counts both plugged-in states. For example, 2 connected-only plus 1
                // connected-and-charging shows 3.
                tvInUse.setText(String.valueOf(listItem.getConnectedToEVChargingPointCount() + listItem.getConnectedToEVAndChargingCount()));
                View viewUserStatus;
                View viewAdminStatus;


                viewUserStatus = holder1.userStatusLayout;
                viewAdminStatus = holder1.adminStatusLayout;

                // Same admin/user switch as the header branch, so the row columns line up with the
                // header columns.
                if (viewPagerposition == 1) {
                    viewAdminStatus.setVisibility(View.VISIBLE);
                    viewUserStatus.setVisibility(View.GONE);
                } else {
                    viewAdminStatus.setVisibility(View.GONE);
                    viewUserStatus.setVisibility(View.VISIBLE);
                }


                TextView adminNotWorking = holder1.notWorkingStatusText;
                TextView adminNotCommunicating = holder1.notCommunicatingText;
                TextView adminNotinOperation = holder1.notInOperationText;
                TextView adminConnectedToEv = holder1.connectedToEvText;
                TextView adminChargingInProgress = holder1.connectedAndChargingText;


                // Admin not-working merges two counts, so 1 not working plus 2 inoperative shows
                // 3. Not communicating shows the unavailable count, and not in operation shows the
                // emergency-press count.
                adminNotWorking.setText(String.valueOf(listItem.getNotWorkingChargingPointCount() + listItem.getInoperativeChargingPointCount()));
                adminNotCommunicating.setText(String.valueOf(listItem.getUnAvailableChargingPointCount()));
                adminNotinOperation.setText(String.valueOf(listItem.getEmergencyPressChargingPointCount()));
                adminConnectedToEv.setText(String.valueOf(listItem.getConnectedToEVChargingPointCount()));
                adminChargingInProgress.setText(String.valueOf(listItem.getConnectedToEVAndChargingCount()));


                tvType.setText(String.valueOf(listItem.getConnectorType()));

                // The connector type text is set first, and the image then arrives asynchronously
                // onto that same label.
                setConnectorImage(tvType, listItem);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (holder instanceof DetailsViewHolder) {
            try {
                // The header carries no counts. Binding it only toggles its admin and user column
                // sets and attaches the tooltip listeners.
                DetailsViewHolder holder1 = (DetailsViewHolder) holder;
                LinearLayout viewUserStatus;
                LinearLayout viewAdminStatus;
                TextView notInOperation;
                TextView connectedToEv;
                TextView chargingInProgress;
                TextView notWorking;
                TextView notCommunicating;

                viewUserStatus = holder1.rightLayout;
                viewAdminStatus = holder1.leftLayout;

                if (viewPagerposition == 1) {
                    viewAdminStatus.setVisibility(View.VISIBLE);
                    viewUserStatus.setVisibility(View.GONE);
                } else {
                    viewAdminStatus.setVisibility(View.GONE);
                    viewUserStatus.setVisibility(View.VISIBLE);
                }
                notInOperation = holder1.detailText;
                connectedToEv = holder1.timeText;
                chargingInProgress = holder1.priceText;
                notWorking = holder1.infoText;
                notCommunicating = holder1.nameText;


                // The local names differ from the listener each view receives. Each listener goes
                // with the view id stored in that holder field in onCreateViewHolder; for example,
                // detailText holds notWorkingPoints and gets NotWorkingClickListener. Every
                // listener is handed this adapter.
                notInOperation.setOnClickListener(new NotWorkingClickListener(this));
                connectedToEv.setOnClickListener(new ChargingInProgressTooltipListener(this));
                chargingInProgress.setOnClickListener(new ConnectedToEvTooltipListener(this));
                notCommunicating.setOnClickListener(new NotCommunicatingTooltipListener(this));
                notWorking.setOnClickListener(new NotInOperationTooltipListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.charging_pointstatus_adpter_item_header, parent, false);
                DetailsViewHolder vh = new DetailsViewHolder(view);

                // rightLayout holds the user column header and leftLayout the admin one, matching
                // how onBindViewHolder toggles them.
                LinearLayout viewUserStatus = view.findViewById(R.id.userStatusHeader);
                vh.rightLayout = viewUserStatus;
                LinearLayout viewAdminStatus = view.findViewById(R.id.adminStatusHeader);
                vh.leftLayout = viewAdminStatus;

                TextView notInOperation = view.findViewById(R.id.notWorkingPoints);
                vh.detailText = notInOperation;
                TextView connectedToEv = view.findViewById(R.id.charging_in_progressPoints);
                vh.timeText = connectedToEv;
                TextView chargingInProgress = view.findViewById(R.id.connected_to_evPoint);
                vh.priceText = chargingInProgress;
                TextView notWorking = view.findViewById(R.id.not_in_operationPoints);
                vh.infoText = notWorking;
                TextView notCommunicating = view.findViewById(R.id.not_communicatingPoints);
                vh.nameText = notCommunicating;

                return vh;
            case TYPE_ITEM:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.charging_point_status_adpter_item, parent, false);
                ChargingPointStatusAdapter.ViewHolder vh2 = new ChargingPointStatusAdapter.ViewHolder(view2);

                return vh2;
            default:
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }


    /**
     * Requests the image at UserDetails.WebSiteUrl plus the item's relative path and shows the
     * point_loader placeholder meanwhile. The result is scaled to 60 by 60 pixels and handed to a
     * TextViewDrawableTarget that wraps the type label rather than an ImageView.
     */
    private void setConnectorImage(final TextView tvType, StationConnectorsStatusInformation listitem) {

        Glide.with(context)
                .load(UserDetails.WebSiteUrl + listitem.getImageUrl())
                .placeholder(R.drawable.point_loader)
                .override(60, 60)
                .into(new TextViewDrawableTarget(tvType));

    }

    /**
     * Callback for a tapped status row, carrying that row's data.
     */
    public interface OnItemClickListener {

        void onItemClick(StationConnectorsStatusInformation result);
    }

    /**
     * Package-private, so it can be reached from classes in this package that hold the adapter,
     * such as the header listeners. Shows the text as a long toast in the adapter's context.
     */
    final void showToolTip(String toolTipText) {
        Toast.makeText(context, toolTipText, Toast.LENGTH_LONG).show();
    }

    /**
     * Caches one data row's views once per inflated layout. Fonts are applied in the constructor,
     * so binding only sets text and visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout userStatusLayout, adminStatusLayout;
        public final TextView typeText;
        public  final TextView totalText;
        public  final TextView availableText;
        public  final TextView inUseText;
        public  final TextView notWorkingStatusText;
        public  final TextView notCommunicatingText;
        public final TextView notInOperationText;
        public  final TextView connectedToEvText;
        public final TextView connectedAndChargingText;
        public final TextView occupiedTxt;
        public final TextView totalTxt;
        public final TextView availableTxt;
        public final TextView notWorkingPointsText;
        public final TextView chargingInProgressText;
        public final TextView connectedToEvPointText;
        public final TextView notInOperationPointsText;
        public final TextView notCommunicatingPointsText;

        public ViewHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.type);
            totalText = itemView.findViewById(R.id.total);
            availableText = itemView.findViewById(R.id.avaiable);
            inUseText = itemView.findViewById(R.id.inuse);
            LinearLayout viewUserStatus = itemView.findViewById(R.id.adminStatus);
            LinearLayout viewAdminStatus = itemView.findViewById(R.id.userStatus);
            notWorkingStatusText = itemView.findViewById(R.id.NotWorkingChargingPointStatus);
            notCommunicatingText = itemView.findViewById(R.id.notCommunicating);
            notInOperationText = itemView.findViewById(R.id.not_inOperation);
            connectedToEvText = itemView.findViewById(R.id.ConnectedToEVStatus);
            connectedAndChargingText = itemView.findViewById(R.id.ConnectedandChargingStatus);
            // The column caption views are looked up only so they can get the regular font;
            // onBindViewHolder never writes to them.
            chargingInProgressText = itemView.findViewById(R.id.charging_in_progressPoints);
            connectedToEvPointText = itemView.findViewById(R.id.connected_to_evPoint);
            notInOperationPointsText = itemView.findViewById(R.id.not_in_operationPoints);
            notCommunicatingPointsText = itemView.findViewById(R.id.not_communicatingPoints);
            notWorkingPointsText = itemView.findViewById(R.id.notWorkingPoints);
            availableTxt = itemView.findViewById(R.id.available_txt);
            occupiedTxt = itemView.findViewById(R.id.occupied_txt);
            totalTxt = itemView.findViewById(R.id.total_txt);
            // The locals are crossed, but the fields end up right: userStatusLayout holds
            // R.id.userStatus and adminStatusLayout holds R.id.adminStatus.
            userStatusLayout = viewAdminStatus;
            adminStatusLayout = viewUserStatus;
            setFontForTextViews();

        }

        /**
         * Reads context from the enclosing adapter instance. All captions and point labels get the
         * regular face.
         */
        public void setFontForTextViews() {

            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, notWorkingPointsText, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, chargingInProgressText, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, connectedToEvPointText, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, notInOperationPointsText, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, notCommunicatingPointsText, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, availableTxt, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, occupiedTxt, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, totalTxt, context);
        }
    }


}
