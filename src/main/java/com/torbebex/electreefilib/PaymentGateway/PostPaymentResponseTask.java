/*
 * Posts a payment response model to the server and routes the user by both the model's own RESPMSG
 * and the id the server returns. A success message with a positive id stores that id and the
 * gateway's requestID on the model, then opens BookingSuccessActivity. Other outcomes finish the
 * gateway with a toast. The gateway's dialog is dismissed on every path through onComplete and
 * onError.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;

import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.controller.BookingSuccessActivity;
import com.torbebex.electreefilib.models.PayTmResponseModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

/**
 * Background task for postPaymentResponse in BillDeskPaymentGateway.
 */
public final class PostPaymentResponseTask implements BackgroundWorker.TaskHandler {

    public final BillDeskPaymentGateway gateway;
    public final PayTmResponseModel response;

    public PostPaymentResponseTask(BillDeskPaymentGateway gateway, PayTmResponseModel response) {
        this.gateway = gateway;
        this.response = response;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().postPaymentResponse(response).execute().body();
    }

    @Override
    public void onComplete(Object result) {
        BillDeskPaymentGateway g = gateway;
        if (result != null) {
            try {
                PayTmResponseModel r = response;
                // The match is a case-insensitive substring test, so a RESPMSG such as "Txn
                // Success" or "SUCCESS" passes. A null RESPMSG throws into the catch block, which
                // only dismisses the dialog.
                if (r.getRESPMSG().toLowerCase().contains("Success".toLowerCase())) {
                    JsonPrimitive lastInsertId = (JsonPrimitive) result;
                    // A zero or negative id counts as a failed insert. The cast expects the body
                    // to be a JSON primitive, and any other shape throws into the catch block.
                    if (lastInsertId.getAsLong() > 0) {
                        long insertId = lastInsertId.getAsLong();
                        r.setPaymentID(insertId);
                        r.setRequestID(g.requestID);
                        Intent in = new Intent(g, BookingSuccessActivity.class);
                        in.putExtra("bookingdetails", g.bookingModel);
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        g.finish();
                        g.startActivity(in);
                        g.dialog.dismiss();
                    } else {
                        g.dialog.dismiss();
                        g.finish();
                        EVSPSingleton.getInstance().showToast(R.string.oops);
                    }
                } else {
                    g.dialog.dismiss();
                    g.finish();
                    EVSPSingleton.getInstance().showToast(g, "Payment Failed");
                }
            } catch (Exception e) {
                g.dialog.dismiss();
                e.printStackTrace();
            }
        } else {
            g.dialog.dismiss();
            EVSPSingleton.getInstance().showToast(g, "No response from the server");
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
        gateway.dialog.dismiss();
    }
}
