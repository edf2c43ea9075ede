/*
 * ViewHolder for a logs child row that exposes its data binding through a public field. The
 * constructor takes only the root view, so the binding must be assigned after construction and
 * before any code reads it.
 */
package com.torvirel.adrenox.followmycarortribe.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.databinding.FmtLogsChildBinding;

public final class LogsChildViewHolder extends RecyclerView.ViewHolder {

    public FmtLogsChildBinding binding;

    public LogsChildViewHolder(View itemView) {
        super(itemView);
    }
}
