/*
 * Binds each payment DataModel to a row and hands the row layout the home screen as presenter. It
 * formats the end date itself and routes a tap on the download label to the home screen with that
 * payment's invoice URL. setDataModelList replaces the whole list and redraws it, and a null list
 * counts as empty.
 */
package com.torvirel.adrenox.servicelistmanager.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.databinding.LayoutSlmPaymentHistoryItemBinding;
import com.torvirel.adrenox.servicelistmanager.activities.SLMHomeActivity;
import com.torvirel.adrenox.servicelistmanager.models.DataModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The vehicle's past subscription payments: amount and status (bound by the row layout), the
 * date the paid period ends, and the invoice download through the home screen.
 */
public class SLMPaymentHistoryAdapter extends RecyclerView.Adapter<SLMPaymentHistoryAdapter.ViewHolder> {

    private final Context context;
    private final SLMHomeActivity presenter;
    /**
     * One formatter, built with the device locale and time zone, is shared by every row. For
     * example, an end date of 0 ms shows as 01 Jan 1970 in a UTC zone, with the month name in the
     * device's language.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    private List<DataModel> dataModelList = new ArrayList<>();

    public SLMPaymentHistoryAdapter(Context context, SLMHomeActivity presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public void setDataModelList(List<DataModel> dataModels) {
        dataModelList = dataModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutSlmPaymentHistoryItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataModel dataModel = dataModelList.get(position);
        holder.binding.setDataModel(dataModel);
        holder.binding.setPresenter(presenter);
        // endDate is read as milliseconds since the epoch and is a boxed Long. A null value leaves
        // the label empty instead of unboxing null.
        holder.binding.slmValidtill.setText(dataModel.getEndDate() != null ? dateFormat.format(new Date(dataModel.getEndDate())) : "");
        // The click lambda captures this row's DataModel, so rebinding a recycled row swaps in the
        // new payment's URL. A null URL is passed on as it is.
        holder.binding.tvDownloadStatus.setOnClickListener(v -> presenter.onDownLoadInvoiceClick(dataModel.getInvoiceUrl()));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return dataModelList == null ? 0 : dataModelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutSlmPaymentHistoryItemBinding binding;

        ViewHolder(LayoutSlmPaymentHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
