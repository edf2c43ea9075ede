/*
 * Fetches discount details as a BackgroundWorker task and applies them to an
 * OverViewFragmentThree. On an OK response the model is stored on the fragment. For a positive
 * corporate ID, a positive per-unit discount is shown as a percentage label. Otherwise the
 * discount values are copied and the charging price label is rewritten as a GST-inclusive or
 * exclusive figure. A null response raises a toast, other codes change nothing, and onError does
 * nothing.
 */
package com.torbebex.electreefilib.fragments;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.DiscountDetailModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class DiscountDetailsTask implements BackgroundWorker.TaskHandler {
    public final OverViewFragmentThree fragment;
    public final JsonObject requestBody;

    public DiscountDetailsTask(OverViewFragmentThree fragment, JsonObject requestBody) {
        this.fragment = fragment;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().GetDiscountDetails(this.requestBody).execute();
    }

    @Override
    public final void onComplete(Object obj) {
        Response response = (Response) obj;
        OverViewFragmentThree overViewFragmentThree = this.fragment;
        // A null response gets its own toast, while a non-OK code falls through with no UI change.
        if (response != null) {
            if (response.code() == Constants.RESULT_OK) {
                // The body is stored before the corporate check, so the fragment holds the model
                // even when no label changes below.
                overViewFragmentThree.discountDetail = (DiscountDetailModel) response.body();
                try {
                    // A CorporateID of zero or less gets neither a discount label nor a price
                    // rewrite.
                    if (UserDetails.CorporateID <= 0) {
                        return;
                    }
                    // Example: a per-unit discount of 10.0 makes discountAvailable visible with
                    // the text "( Discount 10.0% )".
                    if (overViewFragmentThree.discountDetail.getPerUnitDiscount() > 0.0d) {
                        overViewFragmentThree.discountAvailable.setVisibility(View.VISIBLE);
                        overViewFragmentThree.transactionFeeDiscount = overViewFragmentThree.discountDetail.getTransactionFeeDiscount();
                        overViewFragmentThree.discountPerUnit = overViewFragmentThree.discountDetail.getPerUnitDiscount();
                        TextView textView = overViewFragmentThree.discountAvailable;
                        StringBuilder sb = new StringBuilder("( Discount ");
                        sb.append(overViewFragmentThree.discountDetail.getPerUnitDiscount());
                        sb.append("% )");
                        textView.setText(sb.toString());
                        return;
                    } else {
                        // Both discount fields are still copied on the zero-discount path, so the
                        // fragment holds the server values even without the label.
                        overViewFragmentThree.discountPerUnit = overViewFragmentThree.discountDetail.getPerUnitDiscount();
                        overViewFragmentThree.transactionFeeDiscount = overViewFragmentThree.discountDetail.getTransactionFeeDiscount();
                        // A null or non-numeric price throws here and is caught below. A price of
                        // zero or less leaves the price label untouched.
                        if (!(Double.parseDouble(overViewFragmentThree.stationInfo.getPrice()) > 0.0d)) {
                            return;
                        }
                        // When the configuration is tax-inclusive, an inclusive price is shown as
                        // it is; an exclusive one is shown with IGST added.
                        if (ConfigurationSetting.IsTaxInclusive) {
                            if (overViewFragmentThree.stationInfo.isIncTax()) {
                                TextView textView2 = overViewFragmentThree.chargingPrice;
                                StringBuilder sb2 = new StringBuilder();
                                sb2.append(overViewFragmentThree.stationInfo.getPrice());
                                sb2.append(" ");
                                sb2.append(overViewFragmentThree.getResources().getString(R.string.per_kwh_incl_gst));
                                textView2.setText(sb2.toString());
                                return;
                            }
                            TextView textView3 = overViewFragmentThree.chargingPrice;
                            StringBuilder sb3 = new StringBuilder();
                            // Example: price 100 with IGST 18 gives 100 + 100 * 18 / 100 = 118.0,
                            // shown with the including-GST suffix.
                            sb3.append((Double.parseDouble(overViewFragmentThree.stationInfo.getPrice()) + ((Double.parseDouble(overViewFragmentThree.stationInfo.getPrice()) * overViewFragmentThree.stationInfo.getIGST()) / 100.0d)));
                            sb3.append(" ");
                            sb3.append(overViewFragmentThree.getResources().getString(R.string.per_kwh_incl_gst));
                            textView3.setText(sb3.toString());
                            return;
                        } else if (overViewFragmentThree.stationInfo.isIncTax()) {
                            TextView textView4 = overViewFragmentThree.chargingPrice;
                            StringBuilder sb4 = new StringBuilder();
                            // Example: price 118 with IGST 18 shows 118 * 100 / 118 = 100.0,
                            // followed by the excluding-GST suffix.
                            sb4.append((Double.parseDouble(overViewFragmentThree.stationInfo.getPrice()) * 100.0d) / (100.0d + overViewFragmentThree.stationInfo.getIGST()));
                            sb4.append(" ");
                            sb4.append(overViewFragmentThree.getResources().getString(R.string.per_kwh_excl_gst));
                            textView4.setText(sb4.toString());
                            return;
                        } else {
                            TextView textView5 = overViewFragmentThree.chargingPrice;
                            StringBuilder sb5 = new StringBuilder();
                            // The raw price string is appended, so it keeps the server's
                            // formatting and not the formatting of a double.
                            sb5.append(overViewFragmentThree.stationInfo.getPrice());
                            sb5.append(" ");
                            sb5.append(overViewFragmentThree.getResources().getString(R.string.per_kwh_excl_gst));
                            textView5.setText(sb5.toString());
                            return;
                        }
                    }
                } catch (Exception e) {
                    // Any exception, such as a price that cannot be parsed, only prints the stack
                    // trace. Labels updated before the throw keep their new values.
                    e.printStackTrace();
                }
            }
        } else {
            EVSPSingleton.getInstance().showToast(overViewFragmentThree.getContext(), "null response");
        }
    }

    /**
     * Failed requests produce no toast and no label change.
     */
    @Override
    public final void onError(Exception exc) {
    }
}
