/*
 * Opens an external library's charging-station screen once a token has been fetched. A launch call
 * records the activity and coordinates, puts the position and a vehicle callback into shared
 * singletons, shows a progress indicator, and requests a token with this object as listener. The
 * listener methods hide the indicator, then either show an error dialog or start the library's
 * launcher activity with the token and the stored coordinates. Because the activity and
 * coordinates are fields, a second launch before the first reply arrives overwrites them.
 */
package com.torvirel.adrenox.electreefiSdk.encryption

import android.app.Activity
import android.content.Intent
import com.torvirel.adrenox.R
import com.torvirel.adrenox.application.MahindraApplication
import com.torvirel.adrenox.common.EnumFailureType
import com.torvirel.adrenox.common.utils.CommonAlert
import com.torvirel.adrenox.common.views.ProgressIndicator
import com.torvirel.adrenox.electreefiSdk.interfaces.OnOcpiRequestListener
import com.torvirel.adrenox.electreefiSdk.model.GetVehicleLatLng
import com.torvirel.adrenox.electreefiSdk.model.OCPIDataModel
import com.torvirel.adrenox.electreefiSdk.requests.OcpiApiClient
import com.torbebex.electreefilib.application.EVSPSingleton
import com.torbebex.electreefilib.controller.LanucherActivity

public class OCPILauncher : OnOcpiRequestListener {
    /**
     * Set once in init from a shared instance; each use checks it for null first.
     */
    private var progressIndicator: ProgressIndicator?
    private var activity: Activity? = null
    private var latitude:Double?=null
    private var longitude:Double?=null
    init {
        progressIndicator = ProgressIndicator.getInstance()
    }

    fun launchOCPIActivity(context: Activity) {
      // Uses the position held in the application's vehicle details.
      launchOCPIActivity(context,MahindraApplication.getInstance().vehicleDetails.latitude,MahindraApplication.getInstance().vehicleDetails.longitude)
    }

    public fun launchOCPIActivity(context: Activity ,latitude:Double ,longitude:Double ) {
        activity = context
        this.latitude = latitude
        this.longitude = longitude
        // Set before the token request, so it stays set even if the request fails.
        MahindraApplication.getInstance().latLng= GetVehicleLatLng(latitude,longitude)
        // The library's map reads the car's position, charge and range through this callback.
        EVSPSingleton.myCallback = OCPIVehicleCallback(latitude, longitude, MahindraApplication.getInstance().vehicleDetails)
        if (progressIndicator != null) {
            progressIndicator!!.showProgress(context,context.getString(R.string.please_wait), true, true)
        }
        // The result comes back through one of the two listener methods below.
        OcpiApiClient.fetchOCPIToken(this)
    }

    override fun onOcpiRequestFailure(message: String?) {
        if (progressIndicator != null && progressIndicator != null && progressIndicator!!.isShowing) {
            if (progressIndicator != null) {
                progressIndicator!!.hideProgress()
            }
        }
        CommonAlert.showApiFailureErrorDialog(activity,message,true, true,EnumFailureType.NONE
        )
    }

    override fun onOcpiRequestFetchSuccess(ocpiDataModel: OCPIDataModel) {
        if (progressIndicator != null && progressIndicator!!.isShowing) {
            progressIndicator!!.hideProgress()
        }
        val ocpiToken = ocpiDataModel.ocpiToken
        val latitude = latitude
        val longitude = longitude

        val intent = Intent(activity, LanucherActivity::class.java)
        intent.putExtra("language", "en")
        intent.putExtra("userName", ocpiToken)
        intent.putExtra("UserType", "1")
        intent.putExtra("password", "2")
        intent.putExtra("Latitude",latitude)
        intent.putExtra("Longitude", longitude)
        // If no launch has recorded an activity yet, nothing is started.
        activity?.startActivity(intent)
    }
    companion object{
    }

}
