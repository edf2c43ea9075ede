/*
 * Handles the discount-details reply for an OCPIOverViewFragment by storing the decoded model on
 * the fragment and, for corporate users with no per-unit discount, rewriting the charging price
 * text to match the tax mode. backgroundTask returns the whole Retrofit Response, so onComplete
 * can check the HTTP code. The price comes from the fragment's chargingStationInfoModel and is
 * reconciled with the global ConfigurationSetting.IsTaxInclusive flag, which
 * CpoSettingsTaskHandler sets. onError is empty, so a failed call changes nothing on screen.
 */
package com.torbebex.electreefilib.fragments;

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

public final class DiscountDetailsTaskHandler implements BackgroundWorker.TaskHandler {
    public final OCPIOverViewFragment fragment;
    public final JsonObject requestBody;

    public DiscountDetailsTaskHandler(OCPIOverViewFragment fragment, JsonObject requestBody) {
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
        OCPIOverViewFragment fragment = this.fragment;

        if (response != null) {
            // Other status codes are ignored without a message.
            if (response.code() == Constants.RESULT_OK) {
                // The model is stored before the price checks, so the fragment keeps it even when
                // the text is not changed.
                fragment.discountDetailModel = (DiscountDetailModel) response.body();
                try {
                    // Both conditions must hold: a corporate user with a positive per-unit
                    // discount, or any user with CorporateID 0 or below, keeps the price text as
                    // it was. A null model throws here, and the outer catch swallows it.
                    if (UserDetails.CorporateID > 0 && fragment.discountDetailModel.getPerUnitDiscount() <= 0.0) {
                        try {
                            // A non-numeric price throws NumberFormatException, which is caught
                            // just below, and a zero or negative price leaves the text untouched.
                            if (Double.parseDouble(fragment.chargingStationInfoModel.getPrice()) > 0.0) {
                                if (ConfigurationSetting.IsTaxInclusive) {
                                    // When both sides are tax-inclusive, the stored string is
                                    // shown unchanged with the including-GST label.
                                    if (fragment.chargingStationInfoModel.isIncTax()) {
                                        TextView priceView = fragment.chargingPrice;
                                        StringBuilder priceText = new StringBuilder();
                                        priceText.append(fragment.chargingStationInfoModel.getPrice());
                                        priceText.append(" ");
                                        priceText.append(fragment.getResources().getString(R.string.per_kwh_incl_gst));
                                        priceView.setText(priceText.toString());
                                    } else {
                                        // The station price is without tax, but the config is
                                        // tax-inclusive, so IGST percent of the price is
                                        // added. For example 10 with IGST 18 shows 11.8.
                                        Double price = Double.valueOf((((Double.parseDouble(fragment.chargingStationInfoModel.getPrice()) * fragment.chargingStationInfoModel.getIGST()) / 100.0d) + Double.parseDouble(fragment.chargingStationInfoModel.getPrice())));
                                        TextView priceView = fragment.chargingPrice;
                                        StringBuilder priceText = new StringBuilder();
                                        // The Double is appended without formatting, so long
                                        // fractions can appear.
                                        priceText.append(price);
                                        priceText.append(" ");
                                        priceText.append(fragment.getResources().getString(R.string.per_kwh_incl_gst));
                                        priceView.setText(priceText.toString());
                                    }
                                } else if (fragment.chargingStationInfoModel.isIncTax()) {
                                    // The config and the station disagree in this direction too,
                                    // so the IGST share is removed. For example 11.8 with IGST 18
                                    // shows 10.
                                    Double price = Double.valueOf((Double.parseDouble(fragment.chargingStationInfoModel.getPrice()) * 100.0d) / (100.0d + fragment.chargingStationInfoModel.getIGST()));
                                    TextView priceView = fragment.chargingPrice;
                                    StringBuilder priceText = new StringBuilder();
                                    // As in the tax-added case, the raw Double is appended.
                                    priceText.append(price);
                                    priceText.append(" ");
                                    priceText.append(fragment.getResources().getString(R.string.per_kwh_excl_gst));
                                    priceView.setText(priceText.toString());
                                } else {
                                    // When both sides are tax-exclusive, the stored string is
                                    // shown unchanged with the excluding-GST label.
                                    TextView priceView = fragment.chargingPrice;
                                    StringBuilder priceText = new StringBuilder();
                                    priceText.append(fragment.chargingStationInfoModel.getPrice());
                                    priceText.append(" ");
                                    priceText.append(fragment.getResources().getString(R.string.per_kwh_excl_gst));
                                    priceView.setText(priceText.toString());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else {
            // Only a null Response reaches this toast, and its text is a literal, not a string
            // resource.
            EVSPSingleton.getInstance().showToast(fragment.getContext(), "null response");
        }
    }

    @Override
    public final void onError(Exception exc) {
    }
}
