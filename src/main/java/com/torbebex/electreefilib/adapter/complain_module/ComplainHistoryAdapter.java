/*
 * RecyclerView adapter that lists the history entries of one complaint, showing the assignee,
 * comment, status and creation date of each. Each holder finds its label, colon and value views
 * once and gives them the regular font at creation, and binding only fills the four value views.
 * The items list is held by reference, and its size is the item count.
 */
package com.torbebex.electreefilib.adapter.complain_module;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.complain_module.IssueHistoryModel;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.ArrayList;

public class ComplainHistoryAdapter extends RecyclerView.Adapter<ComplainHistoryAdapter.ViewHolder> {
    /**
     * Read by the inner ViewHolder when it sets fonts; the constructor assigns it before any
     * holder can be created.
     */
    public final Context context;
    public final ArrayList<IssueHistoryModel> items;

    public ComplainHistoryAdapter(Context context,  ArrayList<IssueHistoryModel> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ComplainHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.complaint_history_layout, parent, false);
        return new  ComplainHistoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ComplainHistoryAdapter.ViewHolder holder, int i) {
        // Rows have no click handling; binding only copies the model's text into the value views,
        // and a null field shows as empty text.
        IssueHistoryModel history = items.get(i);
        holder.assigneeValue.setText(history.getAssignedTo());
        holder.commentValue.setText(history.getComment());
        holder.statusValue.setText(history.getStatus());
        holder.dateValue.setText(history.getCreatedOn());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Inner class so that setFontForTextViews can reach the adapter's context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView assigneeValue;
        public final TextView statusValue;
        public final TextView dateValue;
        public final TextView commentValue;
        public final TextView assigneeLabel;
        public final TextView assigneeColon;
        public final TextView statusLabel;
        public final TextView statusColon;
        public final TextView dateLabel;
        public final TextView dateColon;
        public final TextView commentLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // View ids come from complaint_history_layout; an id missing from that layout leaves
            // its field null, and binding to it then throws.
            this.assigneeValue = itemView.findViewById(R.id.assigne_to_txt_val);
            this.statusValue = itemView.findViewById(R.id.status_txt_val);
            this.dateValue = itemView.findViewById(R.id.issue_date_txt_val);
            this.commentValue = itemView.findViewById(R.id.issue_commnet_txt_val);
            this.assigneeLabel = itemView.findViewById(R.id.assigne_to_txt);
            this.assigneeColon = itemView.findViewById(R.id.assigne_to_txt_colon);
            this.statusLabel = itemView.findViewById(R.id.status_txt);
            this.statusColon = itemView.findViewById(R.id.status_txt_colon);
            this.dateLabel = itemView.findViewById(R.id.issue_date_txt);
            this.dateColon = itemView.findViewById(R.id.issue_date_txt_colon);
            this.commentLabel = itemView.findViewById(R.id.issue_comment_txt);
            TextView comment_colon = itemView.findViewById(R.id.issue_comment_txt_colon);
            // Called last in the constructor, after every field is assigned, because it reads all
            // of them.
            setFontForTextViews();
        }

        /**
         * Applies the regular font to eleven views: label, colon and value for assignee, status
         * and date, and label and value for the comment.
         */
        public void setFontForTextViews() {
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, this.assigneeLabel ,context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, this.assigneeColon ,context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, this.assigneeValue ,context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, this.statusLabel ,context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, this.statusColon ,context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, this.statusValue ,context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, this.dateLabel ,context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, this.dateColon ,context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, this.dateValue ,context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, this.commentLabel ,context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, this.commentValue ,context);
        }
    }
}
