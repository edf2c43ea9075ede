/*
 * Fetches the wallet list with the given JSON request on a worker thread. On success it builds a
 * new WalletListAdapter over the body and attaches it to the RecyclerView of WalletListActivity,
 * with a vertical linear layout manager and the default animator. A null response and non-OK codes
 * are reported as toasts, and exceptions while binding are only printed.
 */
package com.torbebex.electreefilib.controller;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.WalletListAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

/**
 * Loads the wallet list and binds it to the list view of
 * {@link WalletListActivity}.
 */
public final class WalletListTask implements BackgroundWorker.TaskHandler {

    public final JsonObject request;
    /**
     * Gives access to the activity whose list view is bound.
     */
    public final WalletListLoader holder;

    public WalletListTask(WalletListLoader holder, JsonObject request) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Returns the whole Response so the HTTP code is checked on the UI side.
        return EVSPSingleton.getRestApi().getWalletList(request).execute();
    }

    @Override
    public void onComplete(Object result) {
        // Raw types: the element type of the body is left to WalletListAdapter.
        final Response response = (Response) result;
        try {
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {
                    List _elements = (List) response.body();
                    WalletListActivity a = holder.activity;
                    // Each successful call replaces the adapter field and resets the layout
                    // manager and animator.
                    a.walletListAdapter = new WalletListAdapter(a, _elements);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(a);
                    a.walletListView.setLayoutManager(mLayoutManager);
                    a.walletListView.setItemAnimator(new DefaultItemAnimator());
                    a.walletListView.setAdapter(a.walletListAdapter);
                    a.walletListAdapter.notifyDataSetChanged();
                } else if (response.code() == Constants.Unauthorized) {
                    // 401 and every other non-OK code show the code and message.
                    EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
                }
            } else {
                EVSPSingleton.getInstance().showToast(holder.activity, "No response from the server");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        // The exception is printed and the generic oops resource is shown through the overload
        // that takes no context.
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
