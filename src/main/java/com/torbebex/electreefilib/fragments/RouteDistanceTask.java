/*
 * Asks a routing REST service for a route from a start point fixed at construction to the
 * OverViewFragment's station coordinates. It stores the first trip's duration in minutes on the
 * fragment and shows that trip's length in kilometres in navigateText. backgroundTask returns the
 * length or null, and onComplete formats it or falls back to "Navigate". Failures go to onError,
 * which does nothing, so the label keeps its earlier text.
 */
package com.torbebex.electreefilib.fragments;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.weldazo.services.account.GalviVioAccountManager;
import com.torbebex.electreefilib.utils.AppUtils;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import _COROUTINE.TextJoiner;

public final class RouteDistanceTask
  implements BackgroundWorker.TaskHandler
{
  public final OverViewFragment fragment;
  /**
   * Start coordinates are fixed here, whereas DirectionsDistanceTask reads the GPS tracker.
   */
  public final double startLatitude;
  public final double startLongitude;
  
  public RouteDistanceTask(OverViewFragment paramOverViewFragment, double paramDouble1, double paramDouble2)
  {
    fragment = paramOverViewFragment;
    startLatitude = paramDouble1;
    startLongitude = paramDouble2;
  }
  
  @Override
  public final Object backgroundTask()
    throws IOException, JSONException
  {
    // The account manager's REST key is placed in the URL path.
    StringBuilder localStringBuilder = TextJoiner.builderOf("https://apis.galvivio.com/advancedmaps/v1/"
        + GalviVioAccountManager.getInstance().getRestAPIKey() + "/route?start=" + startLatitude + "," + startLongitude,
        "&destination=");
    OverViewFragment localOverViewFragment = fragment;
    // Alternative routes are requested, but only the first trip is used below.
    String str = TextJoiner.join(localStringBuilder.append(Double.parseDouble(localOverViewFragment.lat)).append(",")
        .append(Double.parseDouble(localOverViewFragment.lng)).toString(), "&alternatives=true&with_advices=1");
    InputStream localInputStream = ((URLConnection)FirebasePerfUrlConnection.instrument(new URL(str).openConnection()))
        .getInputStream();
    JSONArray localJSONArray = new JSONObject(AppUtils.getString(localInputStream)).getJSONObject("results")
        .getJSONArray("trips");
    if (localJSONArray.length() > 0)
    {
      JSONObject localJSONObject = localJSONArray.getJSONObject(0);
      // The duration is also read, divided by 60 with integer division and stored on the
      // fragment's durationInMin; for example, 150 seconds gives 2.
      int i = localJSONObject.getInt("length");
      // duration is given in seconds
      localOverViewFragment.durationInMin = localJSONObject.getInt("duration") / 60;
      // The length is autoboxed to an Integer, which onComplete casts back.
      return i;
    }
    return null;
  }
  
  @Override
  public final void onComplete(Object paramObject)
  {
    OverViewFragment localOverViewFragment = fragment;
    if (paramObject != null)
    {
      double d = ((Integer)paramObject).intValue();
      // A zero length, like a null result, shows "Navigate" instead of a distance.
      if (d > 0.0D)
      {
        // length is given in metres
        String str1 = String.valueOf(Double.parseDouble(String.valueOf(d / 1000.0D)));
        // For example, 12345 metres becomes 12.345 and is formatted with one decimal as "12.3",
        // shown as "12.3 km(s)".
        String str2 = new DecimalFormat("0.0").format(Double.parseDouble(str1));
        try
        {
          localOverViewFragment.navigateText.setText(str2 + " km(s)");
        }
        catch (Exception localException)
        {
          localException.printStackTrace();
        }
      }
      else
      {
        localOverViewFragment.navigateText.setText("Navigate");
      }
    }
    else
    {
      localOverViewFragment.navigateText.setText("Navigate");
    }
  }
  
  @Override
  public final void onError(Exception paramException) {}
}
