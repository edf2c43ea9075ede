/*
 * Shows stored notifications in a RecyclerView and keeps the in-memory list in step with
 * DatabaseManager. The list is read from the database at construction and again after clearing.
 * Single removals and restores change both the database and the list, then send the matching item
 * notification so that only that row animates. Each holder finds its title, message and date views
 * and sets the regular font once when it is created, and onBindViewHolder only fills in text.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.db.DatabaseManager;
import com.torbebex.electreefilib.models.NotificationData;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.List;

@Keep
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private final Context context;
    List<NotificationData> notificationDataList;

    NotificationData notificationData;

    public NotificationAdapter(Context context) {

        this.context = context;

        // The list is loaded only here and in clearAllNotification, so database writes made
        // elsewhere stay hidden until one of those runs.
        notificationDataList = DatabaseManager.getInstance().getAllNotifications();
    }
    public void clearAllNotification() {
        DatabaseManager.getInstance().removeAll();
        // The list is reloaded from the database after removeAll instead of clearing the old list,
        // and a full refresh is sent because every row may have gone.
        notificationDataList = DatabaseManager.getInstance().getAllNotifications();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return notificationDataList.size();
    }

    /**
     * Returns the adapter's own list object, so a caller that changes it must also notify the
     * adapter.
     */
    public List<NotificationData> getNotificationList() {
        return notificationDataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item_list, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView notificationTitle, notificationMessage, notificationDate;
        public RelativeLayout viewBackground, viewForeground;


        public ViewHolder(View itemView) {
            super(itemView);
            notificationTitle = itemView.findViewById(R.id.notificationTitle);
            notificationMessage = itemView.findViewById(R.id.notificationMessage);
            notificationDate = itemView.findViewById(R.id.notificationDate);
            // view background
            viewBackground = itemView.findViewById(R.id.view_background);
            // view foreground
            viewForeground = itemView.findViewById(R.id.view_foreground);

            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, notificationTitle, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, notificationDate, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, notificationMessage, context);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        NotificationData notificationDataModel = notificationDataList.get(position);

        holder.notificationDate.setText(notificationDataModel.getSentTime());
        holder.notificationMessage.setText(notificationDataModel.getBody());
        holder.notificationTitle.setText(notificationDataModel.getTitle());

    }

    /**
     * position must be a valid index into the current list. The database entry is deleted first,
     * while the object can still be read from the list at that index.
     */
    public void removeItem(int position) {
        // remove the item from the database and the list
        DatabaseManager.getInstance().deleteNotification(notificationDataList.get(position));
        notificationDataList.remove(position);

        // notify item removed
        notifyItemRemoved(position);
    }

    /**
     * Reverses removeItem. position may equal the list size to append at the end. The item is
     * written back through addContact, and the insert is announced at that same position.
     */
    public void restoreItem(NotificationData item, int position) {
        // restore the removed item
        notificationDataList.add(position, item);
        DatabaseManager.getInstance().addContact(item);

        // notify item added by position
        notifyItemInserted(position);
    }
}
