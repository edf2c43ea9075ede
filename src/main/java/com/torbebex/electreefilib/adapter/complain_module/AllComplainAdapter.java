/*
 * RecyclerView adapter that shows a list of complaints, one row per model, with its id, status,
 * creation date and description. Each bind attaches a ComplainItemClickListener that forwards the
 * row position and model to the callback registered through setComplainClcikInterface. The list is
 * held by reference, and getItemCount reads its current size.
 */
package com.torbebex.electreefilib.adapter.complain_module;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.complain_module.GetAllComplainModel;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.ArrayList;

public class AllComplainAdapter extends RecyclerView.Adapter<AllComplainAdapter.ViewHolder> {
    /**
     * Read by each inner ViewHolder when it applies fonts.
     */
    public final Context context;
    public final ArrayList<GetAllComplainModel> complains;
    /**
     * Null until setComplainClcikInterface is called; a row clicked before then makes the click
     * listener throw, so it has to be set before rows can be tapped.
     */
    public ComplainClcikInterface clickInterface;

    public AllComplainAdapter(Context context, ArrayList<GetAllComplainModel> complains) {
        this.context = context;
        this.complains = complains;
    }

    @NonNull
    @Override
    public AllComplainAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.complaint_home_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            @NonNull final AllComplainAdapter.ViewHolder holder,
            @SuppressLint("RecyclerView") final int i
    ) {
        GetAllComplainModel getComplainModel = complains.get(i);
        // Appending an empty string converts the issue id to its text form, so setText receives a
        // string whatever the id's type.
        holder.assigneeView.setText(getComplainModel.getIssueID() + "");
        holder.statusView.setText(getComplainModel.getStatus());
        holder.dateView.setText(getComplainModel.getCreatedOn());
        holder.descriptionView.setText(getComplainModel.getDescription());
        // A new listener is created on each bind and keeps the position i from bind time; a row
        // that moves without being rebound reports its old position.
        holder.itemView.setOnClickListener(new ComplainItemClickListener(this, i, getComplainModel));
    }

    @Override
    public int getItemCount() {
        return this.complains.size();
    }

    public void setComplainClcikInterface(ComplainClcikInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    /**
     * Callback that receives the clicked row position and its complaint model.
     */
    public interface ComplainClcikInterface {
        void onClickComplaintClick(int pos, GetAllComplainModel getComplainModel);
    }


    /**
     * Inner, not static, so it can read the adapter's context. It keeps the four value views as
     * fields and looks up the label and colon views only to give them the regular font at
     * creation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView statusView;
        public final TextView assigneeView;
        public final TextView dateView;
        public final TextView descriptionView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            statusView = itemView.findViewById(R.id.status_txt_val);
            assigneeView = itemView.findViewById(R.id.assigne_to_txt_val);
            dateView = itemView.findViewById(R.id.reported_date_txt_val);
            descriptionView = itemView.findViewById(R.id.issue_commnet_txt_val);

            TextView id_txt = itemView.findViewById(R.id.issue_id_txt);
            TextView status_txt = itemView.findViewById(R.id.status_txt);
            TextView reported_date_txt = itemView.findViewById(R.id.reported_date_txt);
            TextView issue_comment_txt = itemView.findViewById(R.id.issue_comment_txt);

            TextView id_text_colon = itemView.findViewById(R.id.issue_id_txt_colon);
            TextView comment_text_colon = itemView.findViewById(R.id.issue_comment_txt_colon);
            TextView reported_date_colone = itemView.findViewById(R.id.reported_date_txt_colon);


            // Fonts are set once per holder at creation, not on each bind, and recycled holders
            // keep them.
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, statusView, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, assigneeView, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, dateView, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, descriptionView, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, id_text_colon, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, comment_text_colon, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, reported_date_colone, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, id_txt, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, status_txt, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, reported_date_txt, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, issue_comment_txt, context);
        }
    }
}
