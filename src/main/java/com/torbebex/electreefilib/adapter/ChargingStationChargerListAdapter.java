/*
 * Binds a station's available chargers into RecyclerView rows, one row per charger, showing its
 * code, connector format, connector images and, for single-connector chargers, up to fifteen busy
 * time ranges. Connector images are loaded through Glide from the session's website URL. A
 * disabled image is used when a non-zero requested connector type differs from the point's type.
 * Selection state lives in adapter fields shared by all rows: the first bound connector whose type
 * equals the requested type is highlighted, its ids are stored, and the hosting
 * BookChargerActivity is asked for an estimate price and a booking date. The public busy-time and
 * estimate methods build request filters and hand them to BackgroundWorker, with task handlers
 * that also receive this adapter.
 */
package com.torbebex.electreefilib.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.BookChargerActivity;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.AvailableCharger;
import com.torbebex.electreefilib.models.ChargingPointBusyTimeDetailsModel;
import com.torbebex.electreefilib.models.ChargingStationChargerDetailModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Keep
public class ChargingStationChargerListAdapter extends RecyclerView.Adapter<ChargingStationChargerListAdapter.ViewHolder>
{
    /**
     * Source of the rows; each row is one entry of getAvailableChargers(), read again on every
     * bind and on every item count.
     */
    private final ChargingStationChargerDetailModel chargingStationChargerDetailModel;
    /**
     * Set once a connector matching connectorTypeID is auto-highlighted during a bind; while it is
     * true, later binds skip auto-selection, so the first matching connector bound after
     * construction is the one chosen.
     */
    private boolean isSelected = false;
    Activity context;
    List<ChargingPointBusyTimeDetailsModel> busyTimeDetailsList;
    /**
     * Requested connector type given to the constructor. A value of 0 disables the mismatch test,
     * so every point shows its normal image and the single-point book button stays visible, while
     * auto-selection then needs a point type of 0.
     */
    int connectorTypeID;
    /**
     * sequenceId through connectorId hold the ids of the auto-selected connector and of its
     * charger's price header; they stay 0 until a match is bound.
     */
    int sequenceId = 0;
    int priceId = 0;
    int chargerPointId = 0;
    int chargerId = 0;
    int connectorId = 0;
    /**
     * Set only in the single-point auto-selection path, from the charger's minimum consumption for
     * the transaction fee.
     */
    Double MinConsumptionForTransactionFeeShow;
    Double TransactionFeeShow;
    /**
     * The ImageView that last received the green highlight; because holders are recycled, this
     * view may later display a different charger, which the start of onBindViewHolder checks for.
     */
    ImageView lastSelectedImage = null;
    /**
     * Holder whose busy-time slots were last requested; getChargingPointBusyTimeList empties its
     * fifteen texts before moving to a new holder, so busy times from that method show in one row
     * at a time.
     */
    ViewHolder finalHolder;

    /**
     * Caches one row's views: four grid connector images, one single image, the two images of the
     * pair layout, fifteen busy-time texts, the price and book buttons, and the charger labels. It
     * is an inner class so the font setup can read the adapter's context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public final Button bookChargerButton;
        public final ImageView point1Image;
        public final ImageView point2Image;
        public final ImageView point3Image;
        public final ImageView point4Image;
        public final ImageView twoPoint1Image;
        public final ImageView twoPoint2Image;
        public final ImageView singlePointImage;
        public final TextView busyTime1Text;
        public final TextView busyTime2Text;
        public final TextView busyTime3Text;
        public final TextView busyTime4Text;
        public final TextView busyTime5Text;
        public final TextView busyTime6Text;
        public final TextView busyTime7Text;
        public final TextView busyTime8Text;
        public final TextView busyTime9Text;
        public final TextView busyTime10Text;
        public final TextView busyTime11Text;
        public final TextView busyTime12Text;
        public final TextView busyTime13Text;
        public final TextView busyTime14Text;
        public final TextView busyTime15Text;
        public final Button viewPriceButton;
        public final LinearLayout twoPointLayout;
        public final TextView chargerCodeText;
        public final TextView connectorSeqIdText;

        public ViewHolder(View view)
        {
            super(view);

            point1Image = view.findViewById(R.id.point1);
            point2Image = view.findViewById(R.id.point2);
            point3Image = view.findViewById(R.id.point3);
            point4Image = view.findViewById(R.id.point4);
            singlePointImage = view.findViewById(R.id.singlePoint);
            bookChargerButton = view.findViewById(R.id.bookCharger);

            busyTime1Text = view.findViewById(R.id.busyTime1);
            busyTime2Text = view.findViewById(R.id.busyTime2);
            busyTime3Text = view.findViewById(R.id.busyTime3);
            busyTime4Text = view.findViewById(R.id.busyTime4);
            busyTime5Text = view.findViewById(R.id.busyTime5);
            busyTime6Text = view.findViewById(R.id.busyTime6);
            busyTime7Text = view.findViewById(R.id.busyTime7);
            busyTime8Text = view.findViewById(R.id.busyTime8);
            busyTime9Text = view.findViewById(R.id.busyTime9);
            busyTime10Text = view.findViewById(R.id.busyTime10);
            busyTime11Text = view.findViewById(R.id.busyTime11);
            busyTime12Text = view.findViewById(R.id.busyTime12);
            busyTime13Text = view.findViewById(R.id.busyTime13);
            busyTime14Text = view.findViewById(R.id.busyTime14);
            busyTime15Text = view.findViewById(R.id.busyTime15);

            // The busy-time heading is looked up only to set its font and is not kept in a field.
            TextView busyTimeTxt = view.findViewById(R.id.busy_time_txt);
            viewPriceButton = view.findViewById(R.id.viewPrice);

            twoPoint1Image = view.findViewById(R.id.twoPoint1);
            twoPoint2Image = view.findViewById(R.id.twoPoint2);
            twoPointLayout = view.findViewById(R.id.twoPointLL);

            chargerCodeText = view.findViewById(R.id.chargerCode);
            connectorSeqIdText = view.findViewById(R.id.conSeqID);

            // Fonts use the adapter's context field, which the constructor sets before any holder
            // can be created.
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, busyTimeTxt, context);
            TypeFaceUtil.INSTANCE.setButtonFont(Constants.REGULAR_PRO, viewPriceButton, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, chargerCodeText, context);
            TypeFaceUtil.INSTANCE.setButtonFont(Constants.REGULAR_PRO, bookChargerButton, context);

        }
    }

    @NonNull
    @Override
    public ChargingStationChargerListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.available_chargers, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Fills one row using one of three layouts, chosen by the number of charging points. One point
     * uses the single image plus busy times, two points use the pair layout, and any other count
     * uses the four-image grid. Each layout may auto-select a matching connector, and then every
     * click listener is rebound to this charger.
     */
    @Override
    public void onBindViewHolder(@NonNull ChargingStationChargerListAdapter.ViewHolder holder,int position)
    {
        AvailableCharger availableCharger = chargingStationChargerDetailModel.getAvailableChargers().get(position);
        // Index map used throughout: 0–3 are the grid points, 4 is the single point, and 5–6 are
        // the pair, so a pair connector at index i maps to position i + 5.
        ArrayList<ImageView> imageViewList = new ArrayList<>();
        imageViewList.add(0, holder.point1Image);
        imageViewList.add(1, holder.point2Image);
        imageViewList.add(2, holder.point3Image);
        imageViewList.add(3, holder.point4Image);
        imageViewList.add(4, holder.singlePointImage);
        imageViewList.add(5, holder.twoPoint1Image);
        imageViewList.add(6, holder.twoPoint2Image);
        // A recycled row may still carry the green highlight of another charger's connector.
        if (lastSelectedImage != null && imageViewList.contains(lastSelectedImage) && chargerId != availableCharger.getChargingStationChargerId())
        {
            lastSelectedImage.setBackgroundResource(R.drawable.rounded_corner);
        }

        // Format and sequence come only from the first charging point, so the charger needs at
        // least one point, since get(0) throws on an empty list. A format id of 2 gives "CABLE"
        // and any other id gives "SOCKET"; for example, code "C1" with format 2 shows "C1
        // (CABLE)".
        String connectorFormat = availableCharger.getChargingPoints().get(0).getConnectorFormatId() == 2 ? "CABLE" : "SOCKET";
        String connectorFormatStr = availableCharger.getChargerCode() + " (" + connectorFormat + ")";
        holder.chargerCodeText.setText(connectorFormatStr);
        String conSequenceID = "(Connector " + availableCharger.getChargingPoints().get(0).getSquenceId() + ")";
        holder.connectorSeqIdText.setText(conSequenceID);
        // The book button is made visible on every bind so a recycled row does not keep the
        // INVISIBLE state set below for a mismatched single connector.
        holder.bookChargerButton.setVisibility(View.VISIBLE);
        if (availableCharger.getChargingPoints().size() == 1)
        {
            // Busy times are filled only for single-point chargers; the pair and grid layouts
            // leave the busy texts as they were.
            setBusyTime(availableCharger.getChargingPoints().get(0).getSlotInformation(), holder);
            holder.singlePointImage.setVisibility(View.VISIBLE);
            // An image is loaded only when the URL is non-null and non-empty; otherwise the single
            // image is emptied, so a recycled row drops the previous charger's picture.
            if (availableCharger.getChargingPoints().get(0).getImageUrl() != null && availableCharger.getChargingPoints().get(0).getImageUrl().length() > 0)
            {
                // Example: with connectorTypeID 2 and a point of type 3, the disabled image loads
                // and the book button is hidden; with connectorTypeID 0 the normal image always
                // loads.
                if (availableCharger.getChargingPoints().get(0).getConnectorTypeId() != connectorTypeID && connectorTypeID != 0)
                {
                    holder.bookChargerButton.setVisibility(View.INVISIBLE);
                    // Image URLs are relative and are prefixed with the session's website URL;
                    // Glide requests them at 88 by 95 pixels, with a loading animation as the
                    // placeholder.
                    Glide.with(context).load(SessionManager.getInstance(context).getWebSiteUrl() + availableCharger.getChargingPoints().get(0).getDisabledImageUrl()).override(88, 95).placeholder(R.drawable.loading_animation).into(imageViewList.get(4));
                } else
                {
                    Glide.with(context).load(SessionManager.getInstance(context).getWebSiteUrl() + availableCharger.getChargingPoints().get(0).getImageUrl()).override(88, 95).placeholder(R.drawable.loading_animation).into(imageViewList.get(4));
                }

                // Here auto-selection sits inside the image-URL check, so a single point without
                // an image URL is never auto-selected. In the pair and grid layouts it runs
                // whatever the URL is.
                if (!isSelected)
                {
                    if (availableCharger.getChargingPoints().get(0).getConnectorTypeId() == connectorTypeID)
                    {
                        // The selected connector's ids are stored in the shared fields, so the
                        // recycled-highlight check at the start of later binds compares against
                        // this charger.
                        chargerPointId = availableCharger.getChargingPoints().get(0).getChargingPointId();
                        MinConsumptionForTransactionFeeShow = availableCharger.getMinConsumptionForTransactionFee();
                        chargerId = availableCharger.getChargingStationChargerId();
                        sequenceId = availableCharger.getChargingPoints().get(0).getSquenceId();
                        priceId = availableCharger.getPriceHeader().getPriceID();
                        connectorId = availableCharger.getChargingPoints().get(0).getConnectorTypeId();
                        imageViewList.get(4).setBackgroundResource(R.drawable.rounded_corner_green);
                        isSelected = true;
                        lastSelectedImage = imageViewList.get(4);
                        // The context is cast to BookChargerActivity. With any other activity the
                        // ClassCastException is caught and printed, and the selection made above
                        // stays in place without an estimate.
                        try
                        {
                            BookChargerActivity bookCharger = (BookChargerActivity) context;
                            // In this single-point path the booking date is requested before the
                            // estimate; the pair and grid paths call them in the reverse order.
                            bookCharger.getBookingDate();
                            bookCharger.getEstimatePrice(chargerId, chargerPointId, availableCharger.getMinConsumptionForTransactionFee(), availableCharger.getTransactionFee());

                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                    } else
                    {
                        imageViewList.get(0).setBackgroundResource(R.drawable.rounded_corner);
                    }
                }
            } else
            {
                holder.singlePointImage.setImageDrawable(null);
            }

        } else if (availableCharger.getChargingPoints().size() == 2)
        {
            for (int i = 0; i < availableCharger.getChargingPoints().size(); i++)
            {
                // The loop runs exactly twice, so indices 0 and 1 both pass this test. The pair
                // layout is shown and each point's image goes to position i + 5.
                if (2 > i)
                {
                    holder.twoPointLayout.setVisibility(View.VISIBLE);
                    if (availableCharger.getChargingPoints().get(i).getImageUrl() != null && availableCharger.getChargingPoints().get(i).getImageUrl().length() > 0)
                    {
                        if (availableCharger.getChargingPoints().get(i).getConnectorTypeId() != connectorTypeID && connectorTypeID != 0)
                        {
                            Glide.with(context).load(SessionManager.getInstance(context).getWebSiteUrl() + availableCharger.getChargingPoints().get(i).getDisabledImageUrl()).override(88, 95).placeholder(R.drawable.loading_animation).into(imageViewList.get(i + 5));
                        } else
                        {
                            Glide.with(context).load(SessionManager.getInstance(context).getWebSiteUrl() + availableCharger.getChargingPoints().get(i).getImageUrl()).override(88, 95).placeholder(R.drawable.loading_animation).into(imageViewList.get(i + 5));
                        }

                    } else
                    {
                        imageViewList.get(i + 5).setImageDrawable(null);
                    }
                    // Same auto-selection as the single-point case, except that
                    // MinConsumptionForTransactionFeeShow is not stored and the book button is not
                    // hidden for mismatched types.
                    if (!isSelected)
                    {
                        if (availableCharger.getChargingPoints().get(i).getConnectorTypeId() == connectorTypeID)
                        {
                            chargerPointId = availableCharger.getChargingPoints().get(i).getChargingPointId();
                            chargerId = availableCharger.getChargingStationChargerId();
                            sequenceId = availableCharger.getChargingPoints().get(i).getSquenceId();
                            priceId = availableCharger.getPriceHeader().getPriceID();
                            connectorId = availableCharger.getChargingPoints().get(i).getConnectorTypeId();
                            imageViewList.get(5 + i).setBackgroundResource(R.drawable.rounded_corner_green);
                            isSelected = true;
                            lastSelectedImage = imageViewList.get(5 + i);
                            try
                            {
                                BookChargerActivity bookCharger = (BookChargerActivity) context;
                                bookCharger.getEstimatePrice(chargerId, chargerPointId, availableCharger.getMinConsumptionForTransactionFee(), availableCharger.getTransactionFee());
                                bookCharger.getBookingDate();

                            } catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                        } else
                        {
                            imageViewList.get(i).setBackgroundResource(R.drawable.rounded_corner);
                        }
                    }
                }
            }
        } else
        {
            // Covers every point count other than one or two. Only the first four points get an
            // image, and any later points are neither shown nor selectable.
            for (int i = 0; i < availableCharger.getChargingPoints().size(); i++)
            {
                if (4 > i)
                {
                    // Grid images go to positions 0–3, matching i directly.
                    if (availableCharger.getChargingPoints().get(i).getImageUrl() != null && availableCharger.getChargingPoints().get(i).getImageUrl().length() > 0)
                    {
                        if (availableCharger.getChargingPoints().get(i).getConnectorTypeId() != connectorTypeID && connectorTypeID != 0)
                        {
                            Glide.with(context).load(SessionManager.getInstance(context).getWebSiteUrl() + availableCharger.getChargingPoints().get(i).getDisabledImageUrl()).override(88, 95).placeholder(R.drawable.loading_animation).into(imageViewList.get(i));
                        } else
                        {
                            Glide.with(context).load(SessionManager.getInstance(context).getWebSiteUrl() + availableCharger.getChargingPoints().get(i).getImageUrl()).override(88, 95).placeholder(R.drawable.loading_animation).into(imageViewList.get(i));
                        }
                    } else
                    {
                        imageViewList.get(i).setImageDrawable(null);
                    }
                    if (!isSelected)
                    {
                        if (availableCharger.getChargingPoints().get(i).getConnectorTypeId() == connectorTypeID)
                        {
                            chargerPointId = availableCharger.getChargingPoints().get(i).getChargingPointId();
                            chargerId = availableCharger.getChargingStationChargerId();
                            sequenceId = availableCharger.getChargingPoints().get(i).getSquenceId();
                            priceId = availableCharger.getPriceHeader().getPriceID();
                            connectorId = availableCharger.getChargingPoints().get(i).getConnectorTypeId();
                            imageViewList.get(i).setBackgroundResource(R.drawable.rounded_corner_green);
                            isSelected = true;
                            lastSelectedImage = imageViewList.get(i);
                            try
                            {
                                BookChargerActivity bookCharger = (BookChargerActivity) context;
                                bookCharger.getEstimatePrice(chargerId, chargerPointId, availableCharger.getMinConsumptionForTransactionFee(), availableCharger.getTransactionFee());
                                bookCharger.getBookingDate();
                            } catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                        } else
                        {
                            imageViewList.get(i).setBackgroundResource(R.drawable.rounded_corner);
                        }
                    }
                }
            }
        }


        // Listeners are recreated on each bind so they hold this row's charger and not the one a
        // recycled holder showed before.
        holder.point1Image.setOnClickListener(new SelectFirstPointClickListener(holder,this,availableCharger));
        holder.point2Image.setOnClickListener(new SelectSecondPointClickListener(holder,this,availableCharger));
        holder.point3Image.setOnClickListener(new SelectThirdPointClickListener(holder,this,availableCharger));
        holder.point4Image.setOnClickListener(new SelectFourthPointClickListener(holder,this,availableCharger));
        holder.singlePointImage.setOnClickListener(new ConnectorClickListener(holder,this,availableCharger));
        holder.twoPoint1Image.setOnClickListener(new FirstConnectorClickListener(holder,this,availableCharger));
        holder.twoPoint2Image.setOnClickListener(new SecondConnectorClickListener(holder,this,availableCharger));
        holder.bookChargerButton.setOnClickListener(new ConnectorBookClickListener(holder,this, availableCharger));

        // The button is handled as a TextView so the underline flag can be added to its existing
        // paint flags.
        TextView textView = holder.viewPriceButton;
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The price button is hidden when the first point's rate is 0; the rates of the other
        // points are not checked.
        if (availableCharger.getChargingPoints().get(0).getRate() == 0)
        {
            holder.viewPriceButton.setVisibility(View.GONE);
        }
        // This listener receives the adapter and the charger but not the holder.
        holder.viewPriceButton.setOnClickListener(new ChargerSelectClickListener(this,availableCharger));

    }

    /**
     * Stores the activity used for Glide, the session, fonts, dialogs and background work;
     * connectorType becomes connectorTypeID, where 0 means no type filter.
     */
    public ChargingStationChargerListAdapter(Activity context, ChargingStationChargerDetailModel chargingStationChargerDetailModel, int connectorType)
    {
        this.chargingStationChargerDetailModel = chargingStationChargerDetailModel;
        this.context = context;
        connectorTypeID = connectorType;
    }

    /**
     * Writes "in-out" ranges into the fifteen busy texts in list order, skipping entries whose in
     * and out times are both empty. Example: entries (10:00, 11:00), ("", "") and (12:00, "") put
     * "10:00-11:00" in busyTime1 and "12:00-" in busyTime2. A null list writes nothing, and texts
     * that are not reached keep their earlier values.
     */
    private void setBusyTime(List<ChargingPointBusyTimeDetailsModel> busyTimeDetails, ViewHolder holder)
    {
        if (busyTimeDetails != null)
        {
            int slotNo = 0;
            for (int i = 0; i < busyTimeDetails.size(); i++)
            {
                // An entry counts as busy when either time is non-empty; getBookingOutTime is
                // compared with equals on every entry.
                if (!busyTimeDetails.get(i).getBookingOutTime().equals("") || !busyTimeDetails.get(i).getBookingInTime().equals(""))
                {
                    if (slotNo == 0)
                    {

                        holder.busyTime1Text.setText(busyTimeDetails.get(i).getBookingInTime() + "-" + busyTimeDetails.get(i).getBookingOutTime());

                    } else if (slotNo == 1)
                    {
                        holder.busyTime2Text.setText(busyTimeDetails.get(i).getBookingInTime() + "-" + busyTimeDetails.get(i).getBookingOutTime());

                    } else if (slotNo == 2)
                    {
                        holder.busyTime3Text.setText(busyTimeDetails.get(i).getBookingInTime() + "-" + busyTimeDetails.get(i).getBookingOutTime());

                    } else if (slotNo == 3)
                    {
                        holder.busyTime4Text.setText(busyTimeDetails.get(i).getBookingInTime() + "-" + busyTimeDetails.get(i).getBookingOutTime());

                    } else if (slotNo == 4)
                    {
                        holder.busyTime5Text.setText(busyTimeDetails.get(i).getBookingInTime() + "-" + busyTimeDetails.get(i).getBookingOutTime());

                    } else if (slotNo == 5)
                    {
                        holder.busyTime6Text.setText(busyTimeDetails.get(i).getBookingInTime() + "-" + busyTimeDetails.get(i).getBookingOutTime());

                    } else if (slotNo == 6)
                    {
                        holder.busyTime7Text.setText(busyTimeDetails.get(i).getBookingInTime() + "-" + busyTimeDetails.get(i).getBookingOutTime());

                    } else if (slotNo == 7)
                    {
                        holder.busyTime8Text.setText(busyTimeDetails.get(i).getBookingInTime() + "-" + busyTimeDetails.get(i).getBookingOutTime());

                    } else if (slotNo == 8)
                    {
                        holder.busyTime9Text.setText(busyTimeDetails.get(i).getBookingInTime() + "-" + busyTimeDetails.get(i).getBookingOutTime());

                    } else if (slotNo == 9)
                    {
                        holder.busyTime10Text.setText(busyTimeDetails.get(i).getBookingInTime() + "-" + busyTimeDetails.get(i).getBookingOutTime());

                    } else if (slotNo == 10)
                    {
                        holder.busyTime11Text.setText(busyTimeDetails.get(i).getBookingInTime() + "-" + busyTimeDetails.get(i).getBookingOutTime());

                    } else if (slotNo == 11)
                    {
                        holder.busyTime12Text.setText(busyTimeDetails.get(i).getBookingInTime() + "-" + busyTimeDetails.get(i).getBookingOutTime());

                    } else if (slotNo == 12)
                    {
                        holder.busyTime13Text.setText(busyTimeDetails.get(i).getBookingInTime() + "-" + busyTimeDetails.get(i).getBookingOutTime());

                    } else if (slotNo == 13)
                    {
                        holder.busyTime14Text.setText(busyTimeDetails.get(i).getBookingInTime() + "-" + busyTimeDetails.get(i).getBookingOutTime());

                    } else if (slotNo == 14)
                    {
                        holder.busyTime15Text.setText(busyTimeDetails.get(i).getBookingInTime() + "-" + busyTimeDetails.get(i).getBookingOutTime());

                    }
                    // slotNo grows only for written entries, so skipped empty entries leave no
                    // gap, and entries after the fifteenth written one match no branch and are
                    // dropped.
                    slotNo++;
                }

            }
        }
    }

    /**
     * Empties all fifteen busy texts, so that a holder no longer tied to the busy-time request
     * shows none of the older ranges.
     */
    public void clearBusyTimeDetails(ChargingStationChargerListAdapter.ViewHolder holder)
    {
        holder.busyTime1Text.setText("");
        holder.busyTime2Text.setText("");
        holder.busyTime3Text.setText("");
        holder.busyTime4Text.setText("");
        holder.busyTime5Text.setText("");
        holder.busyTime6Text.setText("");
        holder.busyTime7Text.setText("");
        holder.busyTime8Text.setText("");
        holder.busyTime9Text.setText("");
        holder.busyTime10Text.setText("");
        holder.busyTime11Text.setText("");
        holder.busyTime12Text.setText("");
        holder.busyTime13Text.setText("");
        holder.busyTime14Text.setText("");
        holder.busyTime15Text.setText("");
    }

    /**
     * Requests one day's busy times and routes the result to the given holder through
     * BusyTimeTaskHandler. Start and end both carry the same date string, and FilterKey is the key
     * sent as a string. OrganizationId is parsed from the session as a double, so a non-numeric id
     * throws NumberFormatException after the old holder has already been cleared and replaced.
     */
    public void getChargingPointBusyTimeList(int filterKey, String date, ViewHolder holder)
    {
        // clear the previously shown holder before switching to the new one
        if (finalHolder != null)
        {
            clearBusyTimeDetails(finalHolder);
        }
        // The new holder is remembered before the request starts, so the next call clears this
        // one.
        finalHolder = holder;
        JsonObject busyTimeFilterJO = new JsonObject();

        TripSummaryHelpers.addIntProperties(13, busyTimeFilterJO, "ActionID", 1, "StatusID");
        busyTimeFilterJO.addProperty("FilterKey", String.valueOf(filterKey));
        busyTimeFilterJO.addProperty("StartDateTime", date);
        busyTimeFilterJO.addProperty("EndDateTime", date);
        busyTimeFilterJO.addProperty("OrganizationId", Double.parseDouble(SessionManager.getInstance(context).getOrganizationId()));
        // An empty string is passed as the worker's message here, while the estimate request
        // passes the please-wait string.
        BackgroundWorker.run(context, "", new BusyTimeTaskHandler(this, busyTimeFilterJO, holder));
        return;

    }

    /**
     * Builds an estimate filter for a 15-minute window starting now, formatted as "yyyy-MM-dd
     * HH:mm" in the device's default time zone, and runs ChargerEstimatePriceTaskHandler with the
     * please-wait message. Example: a start at 14:50 gives an end at 15:05, and because Calendar
     * rolls the date, a start at 23:50 gives an end at 00:05 on the next day.
     */
    public void getEstimatePrice(int chargingStationChargerID, int chargingPointID, double MinConsumptionForTransactionFee)
    {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String startDate = sdf.format(cal.getTime());
        String endDateTime = "";
        try
        {
            // add mutates cal in place, which is why the start string is formatted first.
            cal.add(cal.MINUTE, 15);
            endDateTime = sdf.format(cal.getTime());

        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
        CommonFilterModel etimateFilterModel = new CommonFilterModel();
        etimateFilterModel.setStatusID(1);
        etimateFilterModel.setActionID(2);
        // FilterKey is the station id taken from the first available charger, so the list must be
        // non-empty; the organization id is parsed as a long here, not as a double.
        etimateFilterModel.setFilterKey(String.valueOf(chargingStationChargerDetailModel.getAvailableChargers().get(0).getChargingStationId()));
        etimateFilterModel.setOrganizationId(Long.parseLong(SessionManager.getInstance(context).getOrganizationId()));
        etimateFilterModel.setChargerId(String.valueOf(chargingStationChargerID));
        etimateFilterModel.setChargingPointID(chargingPointID);
        etimateFilterModel.setStartDateTime(startDate);
        etimateFilterModel.setEndDateTime(endDateTime);
        // The minimum consumption for the transaction fee is handed to the handler together with
        // the filter.
        BackgroundWorker.run(context, R.string.please_wait, new ChargerEstimatePriceTaskHandler(this,etimateFilterModel, MinConsumptionForTransactionFee));
    }

    @Override
    public int getItemCount()
    {
        // The catch turns a null model or a null charger list into zero rows.
        try
        {
            return chargingStationChargerDetailModel.getAvailableChargers().size();

        } catch (Exception ex)
        {
            return 0;
        }

    }

    /**
     * Shows a dialog with the per-kWh price and a consumption amount, both prefixed with
     * Constants.rupeeText. Example: a price of "12.5" is shown as rupeeText followed by "12.5
     * /kWh".
     */
    public void showPriceDialog(String consume, String price, double powerConsume)
    {

        AlertDialog.Builder prizeDialogBuilder = new AlertDialog.Builder(context);
        View prizeDialogView = TripSummaryHelpers.inflateDialogView(context.getLayoutInflater(), R.layout.show_price, null, prizeDialogBuilder, false);
        ImageView closeButton = prizeDialogView.findViewById(R.id.closeButton);
        TextView priceTextView = prizeDialogView.findViewById(R.id.price);
        TextView powerConsumeText = prizeDialogView.findViewById(R.id.powerConsume);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, powerConsumeText, context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, priceTextView, context);
        AlertDialog prize = prizeDialogBuilder.create();
        // The window background is made transparent, so only the inflated layout's own drawing is
        // visible; the window is read after create().
        prize.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Either of these two exact strings is shown unchanged, without currency or unit; any
        // other text gets the currency prefix and the "/kWh" suffix.
        if (price.equals("Not Available") || price.equals("उपलब्ध नहीं है"))
        {
            priceTextView.setText(price);

        } else
        {
            priceTextView.setText(Constants.rupeeText + price + " /kWh");
        }
        powerConsumeText.setText(Constants.rupeeText+ powerConsume);

        // The close listener receives the dialog itself.
        closeButton.setOnClickListener(new DialogConfirmClickListener(prize));
        prize.show();
    }



}
