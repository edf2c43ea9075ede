/*
 * Fetches discount details for a station and stores them on the OverViewFragment. For a corporate
 * user with no per-unit discount, it rewrites the fragment's price label with tax added or
 * removed. The label text is derived from chargingStationInfoModel's price string, its IGST
 * percent, its isIncTax flag and the static IsTaxInclusive setting. Parsing failures print a stack
 * trace and leave the label unchanged.
 */
package com.torbebex.electreefilib.fragments;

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

public final class DiscountPriceTask implements BackgroundWorker.TaskHandler {
    public final JsonObject requestBody;
    public final OverViewFragment fragment;

    public DiscountPriceTask(OverViewFragment fragment, JsonObject requestBody) {
        this.fragment = fragment;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().GetDiscountDetails(requestBody).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response response = (Response) result;
        final OverViewFragment owner = fragment;
        if (response != null) {
            if (response.code() == Constants.RESULT_OK) {

                // The model is stored before the checks below, so the fragment keeps it even when
                // the label is left alone.
                fragment.discountDetailModel = (DiscountDetailModel)response.body();

                try {
                    // The label changes only when CorporateID is above zero and the per-unit
                    // discount is zero or less; otherwise the existing text stays.
                    if (UserDetails.CorporateID > 0 && fragment.discountDetailModel.getPerUnitDiscount()  <= 0) {
                        try {
                            // getPrice returns a string. A non-numeric value throws
                            // NumberFormatException, which the catch below prints, and the label
                            // is left as it was.
                            double actualPrice = Double.parseDouble(fragment.chargingStationInfoModel.getPrice());
                            // A price of zero or less leaves the label untouched.
                            if (actualPrice > 0.0d) {
                                // There are four cases. An inclusive display with an inclusive
                                // price shows the price as is. An inclusive display with an
                                // exclusive price adds IGST. An exclusive display with an
                                // inclusive price removes IGST. An exclusive display with an
                                // exclusive price shows the price as is.
                                if (ConfigurationSetting.IsTaxInclusive) {
                                    if (fragment.chargingStationInfoModel.isIncTax()) {
                                        owner.chargingPrice.setText(fragment.chargingStationInfoModel.getPrice() + " " + owner.getResources().getString(R.string.per_kwh_incl_gst));
                                    } else {
                                        // Tax-inclusive mode on a tax-exclusive station adds
                                        // IGST percent of the price, e.g. price 10 with IGST 18
                                        // gives 10 + 1.8 = 11.8.
                                        double totalPrice = Double.parseDouble(fragment.chargingStationInfoModel.getPrice()) + ((Double.parseDouble(fragment.chargingStationInfoModel.getPrice()) * fragment.chargingStationInfoModel.getIGST()) / 100.0d);
                                        // The double is joined to the text without rounding, so
                                        // long decimal tails can appear in the label.
                                        owner.chargingPrice.setText(totalPrice + " " + owner.getResources().getString(R.string.per_kwh_incl_gst));
                                    }

                                } else if (fragment.chargingStationInfoModel.isIncTax()) {

                                    // The included tax is taken out instead, e.g. price 11.8 with
                                    // IGST 18 gives 11.8 - 1.8 = 10.
                                    double totalPrice = Double.parseDouble(fragment.chargingStationInfoModel.getPrice()) - ((Double.parseDouble(fragment.chargingStationInfoModel.getPrice()) * fragment.chargingStationInfoModel.getIGST()) / (100.0d + fragment.chargingStationInfoModel.getIGST()));
                                    // The label uses the excl-GST suffix because the display is
                                    // not tax inclusive.
                                    owner.chargingPrice.setText(totalPrice + " " + owner.getResources().getString(R.string.per_kwh_excl_gst));
                                } else {

                                    // No conversion happens here, so the raw price string is shown
                                    // unchanged.
                                    owner.chargingPrice.setText(fragment.chargingStationInfoModel.getPrice() + " " + owner.getResources().getString(R.string.per_kwh_excl_gst));
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            return;
        } else {
            // Only a null response shows this fixed toast; a non-OK status returns silently above.
            EVSPSingleton.getInstance().showToast(owner.getContext(), "null response");
            return;
        }
    }

    @Override
    public void onError(Exception e) {
    }

}
