/*
 * Loads the details of one OCPI location for the screen held by OcpiInfoLoaderRunnable and fills
 * in that screen. The call is keyed by the location, party and credential IDs of the runnable's
 * stationInfo. On HTTP OK it stores the model on the screen, sets the name and the first pager
 * fragment's favourite data, loads the logos with Glide and shows the last-used time. Other codes
 * show a toast, and call failures are only printed.
 */
package com.torbebex.electreefilib.controller;

import com.bumptech.glide.Glide;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.api.RestApi;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.fragments.OCPIOverViewFragment;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class OCPILocationTask implements BackgroundWorker.TaskHandler {
    public final OcpiInfoLoaderRunnable holder;

    public OCPILocationTask(OcpiInfoLoaderRunnable holder) {
        this.holder = holder;
    }

    @Override
    public Object backgroundTask() throws IOException {
        RestApi restApi = EVSPSingleton.getRestApi();
        return restApi.OCPIGetLocationById(holder.stationInfo.getLocationId(),holder.stationInfo.getPartyId(),holder.stationInfo.getCredentialId()).execute();
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete(Object data) {
        Response<ChargingStationInfoModel> response = (Response<ChargingStationInfoModel>) data;
        try {
            // A null response stops here with its own toast instead of reaching the catch below.
            if(response == null){
                EVSPSingleton.getInstance().showToast(holder.ocpiInfo,"No response from the server");
                return;
            }
            if(response.code()== Constants.RESULT_OK){
                ChargingStationInfoModel chargingStationInfoModel = response.body();
                holder.ocpiInfo.chargingStationInfoModel = chargingStationInfoModel;
                holder.ocpiInfo.stationName.setText(chargingStationInfoModel.getChargingStationName());
                try{
                    // This assumes page 0 of the pager adapter is an OCPIOverViewFragment. A
                    // failed cast is caught, so the rest of the screen is still filled.
                    OCPIOverViewFragment ocpiOverViewFragment = (OCPIOverViewFragment)holder.ocpiInfo.mSectionsPagerAdapter.getItem(0);
                    ocpiOverViewFragment.setFavouriteData(holder.ocpiInfo.chargingStationInfoModel);
                }catch (Exception ex){
                    ex.printStackTrace();
                    ex.toString();
                }


                // Logo paths are appended to UserDetails.WebSiteUrl as relative paths; when a path
                // is null, the joined URL is not loaded.
                String logoUrl = UserDetails.WebSiteUrl+ chargingStationInfoModel.getLogoPath_CS();

                // For party "CMD", a missing station logo falls back to a bundled drawable. For
                // other parties nothing is loaded, and the image view keeps its current content.
                if (chargingStationInfoModel.getPartyId().equals("CMD")) {

                    if(chargingStationInfoModel.getLogoPath_CS()==null){
                        Glide.with(holder.ocpiInfo).load(R.drawable.kseb).into(holder.ocpiInfo.chargingInfoLogoImg);
                    }else{
                        Glide.with(holder.ocpiInfo).load(logoUrl).into(holder.ocpiInfo.chargingInfoLogoImg);
                    }

                } else {
                    if(chargingStationInfoModel.getLogoPath_CS()!=null){
                        Glide.with(holder.ocpiInfo).load(logoUrl).into(holder.ocpiInfo.chargingInfoLogoImg);
                    }

                }


                String waterMarkLogoUrl = UserDetails.WebSiteUrl+ chargingStationInfoModel.getLogoPath_WM();

                // A missing watermark path loads the bundled watermark drawable, which also serves
                // as the placeholder.
                if(chargingStationInfoModel.getLogoPath_WM()==null){
                    Glide.with(holder.ocpiInfo).load(R.drawable.tvs_water_mark)
                            .placeholder(R.drawable.tvs_water_mark)
                            .into(holder.ocpiInfo.waterMarkLogo);
                }else{
                    Glide.with(holder.ocpiInfo).load(waterMarkLogoUrl).into(holder.ocpiInfo.waterMarkLogo);
                }

                if(!chargingStationInfoModel.getLastCharging().equals(null)){
                    // The value is split at its first space: "<date> <time>" shows as "Last used
                    // <date> at  <time>", and the second part keeps its leading space. A value
                    // with no space makes indexOf return -1, substring throws, and the outer catch
                    // absorbs it.
                    holder.ocpiInfo.lastUseTime.setText("Last used "+chargingStationInfoModel.getLastCharging().substring(0,chargingStationInfoModel.getLastCharging().indexOf(" "))+" at "+chargingStationInfoModel.getLastCharging().substring(chargingStationInfoModel.getLastCharging().indexOf(" ")));
                }
            }
            else if(response.code()==Constants.Unauthorized){
                EVSPSingleton.getInstance().showToast(holder.ocpiInfo,response.code()+" "+response.message());
            }
            else{
                EVSPSingleton.getInstance().showToast(holder.ocpiInfo,response.code()+" "+response.message());
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
