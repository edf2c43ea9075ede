/*
 * Shows a list of dd-MM-yyyy date strings as radio-button rows and checks the row that matches the
 * booking date passed in. Each label is converted through EVSPSingleton into the EEE dd pattern.
 * The selected position is kept in the public mSelectedItem field. Binding sets that field on a
 * match, and the per-row click listener can reach it through the holder's adapter field.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.dialog.ViewScheduleDialog;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

@Keep
public class ScheduleDateSelectedAdapter extends RecyclerView.Adapter<ScheduleDateSelectedAdapter.ViewHolder>  {
     final List<String> scheduleLists;
     final ViewScheduleDialog viewScheduleDialog;
    private final Context context;
    /**
     * Output pattern for row labels: an abbreviated weekday name, a space, then a two-digit day of
     * month.
     */
    String dateFormat="EEE dd";
    /**
     * -1 matches no adapter position, so no row is checked until a bind finds the booking date or
     * the click listener changes the value.
     */
    public int mSelectedItem = -1;
    String bookingDate;
    @NonNull
    @Override
    public ScheduleDateSelectedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selectdate_list_item, parent, false);
        return new ViewHolder(view);
    }

    public ScheduleDateSelectedAdapter(Context context, List<String> scheduleLists, ViewScheduleDialog viewScheduleDialog, String bookingDate) {
        this.context = context;
        this.scheduleLists=scheduleLists;
        this.viewScheduleDialog=viewScheduleDialog;
        this.bookingDate=bookingDate;


    }

    private void getDateToBeShownForViewSchedule() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        for (int i = 0; i < 7; i++) {
            Calendar calendar = new GregorianCalendar();
            calendar.add(Calendar.DATE, i);
            sdf.format(calendar.getTime());

        }
    }

    /**
     * The match ignores case, so the list's own spelling is copied back into bookingDate and this
     * position becomes the selection. The final setChecked decides the state, which also unchecks
     * a recycled row that is not the selection. Any exception, such as from a null bookingDate or
     * a date the conversion rejects, is only printed, and the row stays partly bound.
     */
    @Override
    public void onBindViewHolder(@NonNull ScheduleDateSelectedAdapter.ViewHolder holder, int position) {
        try{
            String scheduledDate=scheduleLists.get(position);
            if (bookingDate.equalsIgnoreCase(scheduledDate)) {
                bookingDate = scheduledDate;
                mSelectedItem = position;
                holder.radioButton.setChecked(true);
            }
            holder.radioButton.setText(EVSPSingleton.convertDateFormat("dd-MM-yyyy",dateFormat,scheduledDate));
            holder.radioButton.setChecked(position == mSelectedItem);
            



        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return scheduleLists.size();
    }

    /**
     * Inner class so the constructor can use the adapter's context for the font and expose the
     * adapter itself to the click handler.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public final RadioButton radioButton;
        // The click listener reaches the adapter's selection through its holder.
        public final ScheduleDateSelectedAdapter adapter = ScheduleDateSelectedAdapter.this;


        public ViewHolder(View itemView) {
            super(itemView);
            TextView tvDateName=itemView.findViewById(R.id.setDate);
            radioButton=itemView.findViewById(R.id.setDateRadio);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, tvDateName,context);
            // One listener instance serves both the whole row and its radio button, so a tap on
            // either goes to the same handler with this holder.
            ScheduleDateClickListener onClickListener = new ScheduleDateClickListener(this);
            itemView.setOnClickListener(onClickListener);
            radioButton.setOnClickListener(onClickListener);
        }
    }
    public interface OnItemClickListener {
        void onItemClick(String str);
    }

}
