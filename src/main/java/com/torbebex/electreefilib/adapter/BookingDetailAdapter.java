/*
 * Fills a list with key and value text pairs, one BookingDetail per row. Each row shows the item's
 * key and value in two text views, both using the regular font set when the holder is created.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.BookingDetail;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.List;

@Keep
public class BookingDetailAdapter extends RecyclerView.Adapter<BookingDetailAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, so changes to it show after the next notify call.
     */
    private final List<BookingDetail> bookingIdArrayList;
    private final Context context;
    private OnItemClickListener listener;



    @NonNull
    @Override
    public BookingDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemVu = LayoutInflater.from(parent.getContext()).inflate(R.layout.booking_details_list_item, parent, false);
        return new BookingDetailAdapter.ViewHolder(itemVu);

    }

    @Override
    public void onBindViewHolder(@NonNull BookingDetailAdapter.ViewHolder holder, int position) {
        try {
            // An exception here is only printed, and the row keeps the text it showed before.
            final BookingDetail bookingDetailsModel = bookingIdArrayList.get(position);
            holder.keyText.setText(bookingDetailsModel.getKey());
            holder.valueText.setText(bookingDetailsModel.getValue());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ChargerBookingDetailsModel bookingDetailsModel);
    }


    @Override
    public int getItemCount() {
        return bookingIdArrayList.size();
    }

    /**
     * The context is kept so ViewHolder can load fonts; it is not used for inflation.
     */
    public BookingDetailAdapter(Context context, List<BookingDetail> bookingIdArrayList) {
        this.context = context;
        this.bookingIdArrayList = bookingIdArrayList;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView keyText;
        public final TextView valueText;


        public ViewHolder(View itemVu) {
            super(itemVu);
            keyText = itemVu.findViewById(R.id.paramsKey);
            valueText = itemVu.findViewById(R.id.paramsValue);
            // Fonts are set once, when the holder is created, so rebinding does not load them
            // again.
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, keyText, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, valueText, context);

        }
    }
}
