/*
 * Shows charging station operator names in a RecyclerView, one assigned_cpo_list row per
 * AssignedCPOModel. The list reference from the constructor or from postRefresh is read directly
 * on every count and bind. Changes the caller makes to that list only appear after the adapter is
 * notified.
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
import com.torbebex.electreefilib.models.AssignedCPOModel;

import java.util.List;

@Keep
public class AssignedCPOAdapter extends RecyclerView.Adapter<AssignedCPOAdapter.ViewHolder> {

    private final Context context;
    /**
     * Not final because postRefresh swaps in a whole new list; it must never be null, since
     * getItemCount calls size() on it.
     */
    private List<AssignedCPOModel> cpoModelList;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // RecyclerView only binds positions below getItemCount, so get() stays in range.
        AssignedCPOModel cpoModel = cpoModelList.get(position);
        holder.cpoName.setText(cpoModel.getChargingStationOperator());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; passing the parent
        // still lets the row's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assigned_cpo_list, parent, false);
        return new ViewHolder(view);
    }


    public AssignedCPOAdapter(Context context, List<AssignedCPOModel> cpoModelList) {
        this.context = context;
        this.cpoModelList = cpoModelList;
    }

    @Override
    public int getItemCount() {
        return cpoModelList.size();
    }

    public void postRefresh(List<AssignedCPOModel> cpoModelList) {
        this.cpoModelList = cpoModelList;
        // notifyDataSetChanged rebinds every row without item animations, whatever changed.
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView cpoName;

        public ViewHolder(View itemView) {
            super(itemView);
            // The TextView is looked up once per holder, not on every bind.
            cpoName = itemView.findViewById(R.id.cpoName);
        }
    }
}
