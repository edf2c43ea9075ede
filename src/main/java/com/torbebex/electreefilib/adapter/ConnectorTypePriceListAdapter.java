/*
 * Fills one RecyclerView row per connector entry with its capacity and cable or socket label, its
 * charger code, an image loaded by Glide, up to seven time-ranged booking and parking prices, and
 * a blinking state. The adapter reads the list and station model passed to its constructor.
 * RecyclerView calls onCreateViewHolder to inflate a row and look up its views once in ViewHolder,
 * then onBindViewHolder for each position to fill them in. Binding hides every price slot first
 * and then reveals only the slots that have data, and both branches of the status check set the
 * indicator and animation. This way a recycled row keeps no stale slots or blink from its earlier
 * position.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.ConnectorTypePriceDetailsModel;

import java.util.List;

/**
 * Keeps this class from being stripped by code shrinking.
 */
@Keep
public class ConnectorTypePriceListAdapter extends RecyclerView.Adapter<ConnectorTypePriceListAdapter.ViewHolder> {

    /**
     * One row per element; the list is held by reference here, not copied, so after the caller
     * changes it RecyclerView must be told through the notify methods before the count and the
     * rows agree again.
     */
    private final List<ConnectorTypePriceDetailsModel> connectorTypePriceDetailsModelList;
    /**
     * This default instance is always replaced by the constructor argument; if null is passed, the
     * parking check in onBindViewHolder throws and is caught, so the parking column stays as the
     * layout defines it.
     */
    private ChargingStationInfoModel stationInfoModel = new ChargingStationInfoModel();
    /**
     * Used only as the context for Glide image requests.
     */
    final Context context;

    /**
     * Takes the row data, the station whose parking availability decides the parking price column,
     * and the context for image loading.
     */
    public ConnectorTypePriceListAdapter(Context context, List<ConnectorTypePriceDetailsModel> connectorTypePriceDetailsModelList, ChargingStationInfoModel stationInfoModel) {
        this.context = context;
        this.connectorTypePriceDetailsModelList = connectorTypePriceDetailsModelList;
        this.stationInfoModel = stationInfoModel;
    }

    @NonNull
    @Override
    public ConnectorTypePriceListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent so the row gets suitable layout params, but with
        // attachToRoot false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.connector_price_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Reads the entry at the given position and writes its text, slot visibility and animation
     * state into the holder.
     */
    @Override
    public void onBindViewHolder(@NonNull ConnectorTypePriceListAdapter.ViewHolder holder, int position) {
        // Any exception in this block, such as a null station model or layout params of another
        // type, is swallowed, and the row keeps its parking column as inflated.
        try {
            // The parking column is removed when the ParkNCharge setting is off or the station
            // reports no parking; it stays only when both are true.
            if (!ConfigurationSetting.ParkNCharge || !stationInfoModel.isParkingAvailable()) {
                // With the parking column gone, the booking column's LinearLayout weight is raised
                // to 3 so it widens into the freed space; the change is made on the existing
                // params object and applies when the row is next laid out.
                holder.parkingPriceLayout.setVisibility(View.GONE);
                ((LinearLayout.LayoutParams) holder.bookingPriceLayout.getLayoutParams()).weight = 3;
            }
        } catch (Exception e) {
        }

        // Throws if the position is outside the list, which cannot happen while the list size and
        // getItemCount agree.
        ConnectorTypePriceDetailsModel connectorTypePriceDetailsModel = connectorTypePriceDetailsModelList.get(position);
        // Format id 2 is labelled CABLE, and every other id, including unknown ones, is labelled
        // SOCKET.
        String connectorFormatName = connectorTypePriceDetailsModel.getConnectorFormatId() == 2 ? "CABLE" : "SOCKET";
        // For a capacity of 22 and format id 2, the text reads "22 kW", then a line break, then
        // "(CABLE)".
        holder.capacity.setText(connectorTypePriceDetailsModel.getCapacity() + " kW \n(" + connectorFormatName + ")");
        // Appending an empty string turns the code into text, and gives "null" if the value is a
        // null reference.
        String chargerCode = connectorTypePriceDetailsModel.getChargerCode() + "";
        holder.chargerCode.setText(chargerCode);
        // Marks the view as selected, the state a TextView needs before a marquee ellipsize can
        // scroll.
        holder.chargerCode.setSelected(true);
        // The image address is the configured site URL with the entry's image path appended
        // directly, so any separator must come from one of the two. The loading drawable shows
        // until the load finishes, and the listener receives both this adapter and the holder.
        Glide.with(context).load(UserDetails.WebSiteUrl + connectorTypePriceDetailsModel.getImageUrl()).placeholder(R.drawable.loading_animation)
                .listener(new TintingRequestListener(this, holder))
                .into(holder.connectorImage);

        // Only the first seven price entries are shown, one per fixed slot; entries past index 6
        // are ignored. All slots are hidden first, so a recycled row that had more entries does
        // not keep stale slots after a rebind with fewer.
        hideViews(holder.priceLayout1, holder.priceLayout2, holder.priceLayout3, holder.priceLayout4, holder.priceLayout5, holder.priceLayout6, holder.priceLayout7,
                holder.parkingPriceLayout1, holder.parkingPriceLayout2, holder.parkingPriceLayout3, holder.parkingPriceLayout4, holder.parkingPriceLayout5, holder.parkingPriceLayout6, holder.parkingPriceLayout7);
        // Each pass fills the slot numbered one above the index and makes that slot's booking and
        // parking layouts visible; an empty price list leaves every slot hidden.
        for (int i = 0; i < connectorTypePriceDetailsModel.getPriceDetails().size(); i++) {
            if (i == 0) {
                // The slot text is the from and to times joined by " - ", exactly as the model
                // returns them.
                String time = connectorTypePriceDetailsModel.getPriceDetails().get(i).getFromTime() + " - " + connectorTypePriceDetailsModel.getPriceDetails().get(i).getToTime();
                holder.timeRange1.setText(time);
                // Both prices are turned into text by empty-string concatenation, with no currency
                // symbol or rounding applied here.
                String parkingPrice = "" + connectorTypePriceDetailsModel.getPriceDetails().get(i).getPriceP();
                holder.parkingPrice1.setText(parkingPrice);
                String price = "" + connectorTypePriceDetailsModel.getPriceDetails().get(i).getPrice();
                holder.price1.setText(price);
                holder.priceLayout1.setVisibility(View.VISIBLE);
                holder.parkingPriceLayout1.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                String time = connectorTypePriceDetailsModel.getPriceDetails().get(i).getFromTime() + " - " + connectorTypePriceDetailsModel.getPriceDetails().get(i).getToTime();
                holder.timeRange2.setText(time);
                String parkingPrice = "" + connectorTypePriceDetailsModel.getPriceDetails().get(i).getPriceP();
                holder.parkingPrice2.setText(parkingPrice);
                String price = "" + connectorTypePriceDetailsModel.getPriceDetails().get(i).getPrice();
                holder.price2.setText(price);
                holder.priceLayout2.setVisibility(View.VISIBLE);
                holder.parkingPriceLayout2.setVisibility(View.VISIBLE);
            } else if (i == 2) {
                String time = connectorTypePriceDetailsModel.getPriceDetails().get(i).getFromTime() + " - " + connectorTypePriceDetailsModel.getPriceDetails().get(i).getToTime();
                holder.timeRange3.setText(time);
                String parkingPrice = "" + connectorTypePriceDetailsModel.getPriceDetails().get(i).getPriceP();
                holder.parkingPrice3.setText(parkingPrice);
                String price = "" + connectorTypePriceDetailsModel.getPriceDetails().get(i).getPrice();
                holder.price3.setText(price);
                holder.priceLayout3.setVisibility(View.VISIBLE);
                holder.parkingPriceLayout3.setVisibility(View.VISIBLE);
            } else if (i == 3) {
                String time = connectorTypePriceDetailsModel.getPriceDetails().get(i).getFromTime() + " - " + connectorTypePriceDetailsModel.getPriceDetails().get(i).getToTime();
                holder.timeRange4.setText(time);
                String parkingPrice = "" + connectorTypePriceDetailsModel.getPriceDetails().get(i).getPriceP();
                holder.parkingPrice4.setText(parkingPrice);
                String price = "" + connectorTypePriceDetailsModel.getPriceDetails().get(i).getPrice();
                holder.price4.setText(price);
                holder.priceLayout4.setVisibility(View.VISIBLE);
                holder.parkingPriceLayout4.setVisibility(View.VISIBLE);
            } else if (i == 4) {
                String time = connectorTypePriceDetailsModel.getPriceDetails().get(i).getFromTime() + " - " + connectorTypePriceDetailsModel.getPriceDetails().get(i).getToTime();
                holder.timeRange5.setText(time);
                String parkingPrice = "" + connectorTypePriceDetailsModel.getPriceDetails().get(i).getPriceP();
                holder.parkingPrice5.setText(parkingPrice);
                String price = "" + connectorTypePriceDetailsModel.getPriceDetails().get(i).getPrice();
                holder.price5.setText(price);
                holder.priceLayout5.setVisibility(View.VISIBLE);
                holder.parkingPriceLayout5.setVisibility(View.VISIBLE);
            } else if (i == 5) {
                String time = connectorTypePriceDetailsModel.getPriceDetails().get(i).getFromTime() + " - " + connectorTypePriceDetailsModel.getPriceDetails().get(i).getToTime();
                holder.timeRange6.setText(time);
                String parkingPrice = "" + connectorTypePriceDetailsModel.getPriceDetails().get(i).getPriceP();
                holder.parkingPrice6.setText(parkingPrice);
                String price = "" + connectorTypePriceDetailsModel.getPriceDetails().get(i).getPrice();
                holder.price6.setText(price);
                holder.priceLayout6.setVisibility(View.VISIBLE);
                holder.parkingPriceLayout6.setVisibility(View.VISIBLE);
            } else if (i == 6) {
                // Index 6 is the last slot filled; any higher index matches no branch.
                String time = connectorTypePriceDetailsModel.getPriceDetails().get(i).getFromTime() + " - " + connectorTypePriceDetailsModel.getPriceDetails().get(i).getToTime();
                holder.timeRange7.setText(time);
                String parkingPrice = "" + connectorTypePriceDetailsModel.getPriceDetails().get(i).getPriceP();
                holder.parkingPrice7.setText(parkingPrice);
                String price = "" + connectorTypePriceDetailsModel.getPriceDetails().get(i).getPrice();
                holder.price7.setText(price);
                holder.priceLayout7.setVisibility(View.VISIBLE);
                holder.parkingPriceLayout7.setVisibility(View.VISIBLE);
            }

        }

        // Only status 1 shows the indicator and starts the blink; any other status hides it and
        // clears the animation, so a recycled holder does not keep either from an earlier row.
        if (connectorTypePriceDetailsModel.getOCPPStatus() == 1) {
            holder.emergencyOnIndicator.setVisibility(View.VISIBLE);
            // Fades the connector image from half opacity to fully transparent over 500 ms, and
            // with REVERSE and INFINITE set below it fades back again, so it blinks once a second
            // until the animation is cleared.
            Animation anim = new AlphaAnimation(0.5f, 0.0f);
            anim.setDuration(500); //You can manage the blinking time with this parameter
            anim.setInterpolator(new LinearInterpolator());
            anim.setRepeatCount(Animation.INFINITE);
            anim.setRepeatMode(Animation.REVERSE);
            // The animation runs on the connector image, while the separate indicator view is only
            // made visible.
            holder.connectorImage.startAnimation(anim);
        } else {
            // Any status other than 1, including unknown values, takes this branch.
            holder.emergencyOnIndicator.setVisibility(View.GONE);
            holder.connectorImage.clearAnimation();
        }

    }

    /**
     * Counts rows straight from the held list, so the count follows its current size.
     */
    @Override
    public int getItemCount() {
        return connectorTypePriceDetailsModelList.size();
    }

    /**
     * Sets each passed view to GONE, which, unlike INVISIBLE, also removes it from layout so it
     * takes up no space.
     */
    private static void hideViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * This is an inner, non-static class, so each holder keeps a reference to its adapter; all
     * views are looked up once here so that binding does no view searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView connectorImage;

        public final TextView capacity, chargerCode, price1, price2, price3, price4, price5, price6, price7;
        public final TextView parkingPrice1, parkingPrice2, parkingPrice3, parkingPrice4, parkingPrice5, parkingPrice6, parkingPrice7;
        public final TextView timeRange1, timeRange2, timeRange3, timeRange4, timeRange5, timeRange6, timeRange7;
        public final LinearLayout priceLayout1, priceLayout2, priceLayout3, priceLayout4, priceLayout5, priceLayout6, priceLayout7, parkingPriceLayout, bookingPriceLayout;
        public final LinearLayout parkingPriceLayout1, parkingPriceLayout2, parkingPriceLayout3, parkingPriceLayout4, parkingPriceLayout5, parkingPriceLayout6, parkingPriceLayout7;
        public final View emergencyOnIndicator;


        public ViewHolder(View mView) {
            super(mView);

            connectorImage = (ImageView) mView.findViewById(R.id.connectorImage);
            capacity = (TextView) mView.findViewById(R.id.capacity);
            chargerCode = (TextView) mView.findViewById(R.id.chargerCode);

            // The timeRange fields are bound to the fromTime ids and receive the full from-to
            // text, not just the start time.
            timeRange1 = (TextView) mView.findViewById(R.id.fromTime1);
            timeRange2 = (TextView) mView.findViewById(R.id.fromTime2);
            timeRange3 = (TextView) mView.findViewById(R.id.fromTime3);
            timeRange4 = (TextView) mView.findViewById(R.id.fromTime4);
            timeRange5 = (TextView) mView.findViewById(R.id.fromTime5);
            timeRange6 = (TextView) mView.findViewById(R.id.fromTime6);
            timeRange7 = (TextView) mView.findViewById(R.id.fromTime7);

            price1 = (TextView) mView.findViewById(R.id.price1);
            price2 = (TextView) mView.findViewById(R.id.price2);
            price3 = (TextView) mView.findViewById(R.id.price3);
            price4 = (TextView) mView.findViewById(R.id.price4);
            price5 = (TextView) mView.findViewById(R.id.price5);
            price6 = (TextView) mView.findViewById(R.id.price6);
            price7 = (TextView) mView.findViewById(R.id.price7);

            parkingPrice1 = (TextView) mView.findViewById(R.id.parkingPrice1);
            parkingPrice2 = (TextView) mView.findViewById(R.id.parkingPrice2);
            parkingPrice3 = (TextView) mView.findViewById(R.id.parkingPrice3);
            parkingPrice4 = (TextView) mView.findViewById(R.id.parkingPrice4);
            parkingPrice5 = (TextView) mView.findViewById(R.id.parkingPrice5);
            parkingPrice6 = (TextView) mView.findViewById(R.id.parkingPrice6);
            parkingPrice7 = (TextView) mView.findViewById(R.id.parkingPrice7);

            priceLayout1 = (LinearLayout) mView.findViewById(R.id.price1LL);
            priceLayout2 = (LinearLayout) mView.findViewById(R.id.price2LL);
            priceLayout3 = (LinearLayout) mView.findViewById(R.id.price3LL);
            priceLayout4 = (LinearLayout) mView.findViewById(R.id.price4LL);
            priceLayout5 = (LinearLayout) mView.findViewById(R.id.price5LL);
            priceLayout6 = (LinearLayout) mView.findViewById(R.id.price6LL);
            priceLayout7 = (LinearLayout) mView.findViewById(R.id.price7LL);

            // parkingPriceLayout is the whole parking column that binding may hide, and
            // bookingPriceLayout is the column whose weight changes when that happens; the
            // numbered layouts are the per-slot rows.
            parkingPriceLayout = (LinearLayout) mView.findViewById(R.id.parkingPriceLL);
            bookingPriceLayout = (LinearLayout) mView.findViewById(R.id.bookingPriceLL);

            parkingPriceLayout1 = (LinearLayout) mView.findViewById(R.id.parkingPrice1LL);
            parkingPriceLayout2 = (LinearLayout) mView.findViewById(R.id.parkingPrice2LL);
            parkingPriceLayout3 = (LinearLayout) mView.findViewById(R.id.parkingPrice3LL);
            parkingPriceLayout4 = (LinearLayout) mView.findViewById(R.id.parkingPrice4LL);
            parkingPriceLayout5 = (LinearLayout) mView.findViewById(R.id.parkingPrice5LL);
            parkingPriceLayout6 = (LinearLayout) mView.findViewById(R.id.parkingPrice6LL);
            parkingPriceLayout7 = (LinearLayout) mView.findViewById(R.id.parkingPrice7LL);

            // Kept as a plain View because binding only shows or hides it.
            emergencyOnIndicator = mView.findViewById(R.id.emergencyOnIndicator);
        }
    }

}
