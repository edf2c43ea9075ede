/*
 * Shows each charging connector of a station as a row for quick-charge booking, and builds and
 * sends the requests behind that row's buttons. onBindViewHolder fills a row from one
 * QuickChargeBookingModel and gives the row's two buttons listeners that hold this adapter and
 * that model. getTomorrowSchedule builds the schedule request JSON from the model and the
 * station's opening and closing times. getViewSchedule runs ChargingPointScheduleTask in the
 * background under a please-wait message, and openViewScheduleDialog shows the returned slots in a
 * ViewScheduleDialog.
 */
package com.torbebex.electreefilib.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.dialog.ViewScheduleDialog;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.QuickChargeBookingModel;
import com.torbebex.electreefilib.models.ViewScheduleModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Keep
public class BookQuickChargerAdapter extends RecyclerView.Adapter<BookQuickChargerAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, so clear() empties the caller's list as well.
     */
    List<QuickChargeBookingModel> quickChargeBookingModelList;
    Activity context;
    /**
     * Supplies the station's OpenAt and CloseAt values used in every schedule request built by
     * getTomorrowSchedule.
     */
    final ChargingStationInfoModel chargingStationInfoModel;

    @NonNull
    @Override
    public BookQuickChargerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemVu = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_quick_charge_item_list, parent, false);
        return new BookQuickChargerAdapter.ViewHolder(itemVu);

    }

    @Override
    public void onBindViewHolder(@NonNull final BookQuickChargerAdapter.ViewHolder holder, int position) {
        try {
            // Any exception during binding is only printed, so the row keeps whatever was set
            // before the failing step.
            final QuickChargeBookingModel model = quickChargeBookingModelList.get(position);

            holder.codeText.setText(model.getChargerCode() + " (Connector " + model.getSquenceId() + ")");
            // A connector format id of 2 is labelled CABLE, and every other value is labelled
            // SOCKET.
            holder.priceText.setText(Constants.rupeeText + " " + model.getPrice() + " /kWh" + "\n   (" + (model.getConnectorFormatId() == 2 ? "CABLE" : "SOCKET") + ")");

            // The image URL is the server base URL followed by the model's relative path, loaded
            // at 60x60 with a placeholder shown meanwhile.
            Glide.with(context)
                    .load(UserDetails.webUrl + model.getImageUrl())
                    .placeholder(R.drawable.point_loader).override(60, 60).listener(new TintOnLoadListener(this, holder)).into(holder.connectorImage);

            // OCPP status 1 shows the emergency indicator and blinks the connector image
            final int currentOCCPStatus = model.getOCPPStatus();
            if (currentOCCPStatus == 1) {
                holder.emergencyIndicator.setVisibility(View.VISIBLE);

                // Alpha goes from 0.5 to 0 over 500 ms and reverses forever, so the image pulses
                // once every second.
                Animation animation = new AlphaAnimation((float) 0.5, 0.0f);
                animation.setDuration(500);
                animation.setInterpolator(new LinearInterpolator());
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                holder.connectorImage.startAnimation(animation);
            } else {
                // Both branches must reset the indicator and the animation, because a recycled
                // holder may still show the state of an earlier row.
                holder.emergencyIndicator.setVisibility(View.GONE);
                holder.connectorImage.clearAnimation();
            }


            String timeDiff = model.getTimeDifference();

            // This is a substring match, so any slot text containing this phrase hides the book
            // button.
            if (timeDiff.contains("Not available for today")) {
                holder.quickChargeButton.setVisibility(View.GONE);
            } else {
                holder.quickChargeButton.setVisibility(View.VISIBLE);
            }

            holder.slotsText.setText(timeDiff);

            // Listeners are replaced on every bind, so a click always uses the model of the row
            // now shown.
            holder.quickChargeButton.setOnClickListener(new QuickChargeBookClickListener(this, model));

            holder.viewScheduleButton.setOnClickListener(new NextSlotBookClickListener(this, model));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return quickChargeBookingModelList.size();
    }

    public BookQuickChargerAdapter(Activity context, List<QuickChargeBookingModel> quickChargeBookingModelList, final ChargingStationInfoModel chargingStationInfoModel) {
        this.context = context;
        this.quickChargeBookingModelList = quickChargeBookingModelList;
        this.chargingStationInfoModel = chargingStationInfoModel;
    }

    public void clear() {
        quickChargeBookingModelList.clear();
        // Redraws the whole list, which is now empty.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView codeText;
        public final TextView slotsText;
        public final TextView priceText;
        public final View emergencyIndicator;
        public final Button viewScheduleButton;
        public final Button quickChargeButton;
        public final ImageView connectorImage;


        public ViewHolder(View itemVu) {
            super(itemVu);
            codeText = itemVu.findViewById(R.id.quickchargerCode);
            slotsText = itemVu.findViewById(R.id.available_slot);
            priceText = itemVu.findViewById(R.id.chargerPrice);
            emergencyIndicator = itemVu.findViewById(R.id.emergencyOnIndicator);
            viewScheduleButton = itemVu.findViewById(R.id.view_schedule);
            quickChargeButton = itemVu.findViewById(R.id.quickChargeBtn);
            connectorImage = itemVu.findViewById(R.id.connectorTpeImg);

            // ViewHolder is an inner class, so this uses the adapter's Activity to load the font
            // once for each holder.
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, priceText, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, slotsText, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, codeText, context);

        }
    }

    /**
     * Shows the please-wait string while the task runs, and hands the task this adapter, the
     * request and the model so it can call back into openViewScheduleDialog.
     */
    final void getViewSchedule(final JsonObject jsonObject, final QuickChargeBookingModel model) {

        Context context1 = context;

        BackgroundWorker.run(context1, context1.getResources().getString(R.string.please_wait), new ChargingPointScheduleTask(this, jsonObject, model));
    }


    final void openViewScheduleDialog(List<ViewScheduleModel> viewScheduleModelList, Map<Integer, List<ViewScheduleModel>> viewScheduleMap, Set<Double> slotSet, QuickChargeBookingModel model) {
        // Counts rows of four slots, with a partial row counted as a full one. For example, 10
        // slots gives 10/4 = 2 with remainder 2, so 3 rows; 8 slots gives 2 rows; an empty list
        // gives 0.
        int row_index = Math.round(viewScheduleModelList.size() / 4);
        if (viewScheduleModelList.size() > 0) {
            if (viewScheduleModelList.size() % 4 != 0) {
                row_index++;
            }
        } else {
            row_index = 0;
        }

        Dialog dialog = new ViewScheduleDialog(context, model, viewScheduleMap, this, slotSet, row_index);
        dialog.show();

        // The window attributes are copied after show(), then the dialog is made full width and
        // placed at x -170 and y 100.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.x = -170; // Dialog position
        layoutParams.y = 100;
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * An afterNDay of 0 asks for today, starting at the current time rounded up to the next
     * quarter hour. Any other value moves the date ahead that many days and replaces the time with
     * the station's opening time.
     */
    public JsonObject getTomorrowSchedule(QuickChargeBookingModel model, int afterNDay) {

        //afterNDay=0 means current Day

        Calendar calendar = Calendar.getInstance();

        if (afterNDay == 0) {
            int mHour = calendar.get(Calendar.HOUR_OF_DAY);
            int mMinute = calendar.get(Calendar.MINUTE);
            // Examples: 10:07 has remainder 7 and quotient 0, so it becomes 10:15. 10:52 has
            // quotient 3, so it becomes 11:00. 23:50 becomes 00:00 on the next day. An exact
            // quarter such as 10:30 is left unchanged.
            int remainder = mMinute % 15;

            if (remainder != 0) {  //case when extra minute exist, round up to the next quarter hour
                int quotient = mMinute / 15; // integer division

                if (quotient == 3) {
                    if (mHour == 23) {
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.add(Calendar.DATE, 1);
                    } else {

                        // Adding one hour moves to the next hour; hour 23 is handled separately
                        // above.
                        calendar.add(Calendar.HOUR_OF_DAY, 1);
                        calendar.set(Calendar.MINUTE, 0);
                    }
                } else {
                    calendar.set(Calendar.MINUTE, (quotient + 1) * 15);
                }
            }
        }

        // For an afterNDay of 0 this adds nothing, so the rounded time is kept.
        calendar.add(Calendar.DATE, afterNDay);

        @SuppressLint("SimpleDateFormat")
        DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Seconds are not cleared, but the pattern leaves them out of the text.
        String selectedDate = dateFormat1.format(calendar.getTime()); // "2000-02-01 00:00";


        if (afterNDay != 0) {
            // Keeps only the date part and adds the station's opening time text after a space.
            selectedDate = dateFormat.format(calendar.getTime()) + " " + chargingStationInfoModel.getOpenAt();
        }


        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ActionID", 2);

        jsonObject.addProperty("ChargingStationId", model.getChargingStationId());
        jsonObject.addProperty("ChargerId", model.getChargherId());
        jsonObject.addProperty("ChargingPointId", model.getChargingPointId());
        jsonObject.addProperty("SquenceId", model.getSquenceId());

        jsonObject.addProperty("DateForBooking", selectedDate);

        // Slot length in minutes, the same 15-minute step used for rounding above.
        jsonObject.addProperty("SlotFrame", 15);
        jsonObject.addProperty("CloseAt", chargingStationInfoModel.getCloseAt());
        jsonObject.addProperty("OpenAt", chargingStationInfoModel.getOpenAt());

        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);


        return jsonObject;
    }


}
