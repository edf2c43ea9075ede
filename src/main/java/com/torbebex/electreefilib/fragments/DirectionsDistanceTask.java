/*
 * Asks a web directions service for a route from the device's current GPS position to the station
 * coordinates held in an OverViewFragment, then shows the first leg's distance text in the
 * fragment's navigateText. backgroundTask builds the URL, reads and parses the JSON reply and
 * returns the leg object or null. onComplete receives that result and leaves the label alone when
 * it is null. Network and parsing failures go to onError, which does nothing.
 */
package com.torbebex.electreefilib.fragments;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.utils.AppUtils;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import _COROUTINE.TextJoiner;

public final class DirectionsDistanceTask
  implements BackgroundWorker.TaskHandler
{
  /**
   * Supplies lat and lng as strings; they must parse as doubles, or Double.parseDouble throws
   * NumberFormatException inside backgroundTask.
   */
  public final OverViewFragment fragment;
  
  public DirectionsDistanceTask(OverViewFragment paramOverViewFragment)
  {
    fragment = paramOverViewFragment;
  }
  
  @Override
  public final Object backgroundTask()
    throws IOException, JSONException
  {
    // The GPS tracker's location is read twice, once for each coordinate, and must be non-null at
    // this point.
    StringBuilder localStringBuilder = TextJoiner.builderOf("https://maps.googleapis.com/maps/api/directions/json?origin="
        + EVSPSingleton.getGpsTracker().getLocation().getLatitude() + ","
        + EVSPSingleton.getGpsTracker().getLocation().getLongitude(), "&destination=");
    OverViewFragment localOverViewFragment = fragment;
    String str = TextJoiner.join(TextJoiner.join(localStringBuilder.append(Double.parseDouble(localOverViewFragment.lat)).append(",")
        .append(Double.parseDouble(localOverViewFragment.lng)).toString(), "&sensor=false"),
        "&key=YOUR_GOOGLE_MAPS_API_KEY");
    // The connection is wrapped for Firebase Performance monitoring, and the whole stream is read
    // into a string by AppUtils.getString.
    InputStream localInputStream = ((URLConnection)FirebasePerfUrlConnection.instrument(new URL(str).openConnection()))
        .getInputStream();
    JSONArray localJSONArray1 = new JSONObject(AppUtils.getString(localInputStream)).getJSONArray("routes");
    // An empty routes array, as when no route is found, gives null, and the label keeps its text.
    if (localJSONArray1.length() > 0)
    {
      JSONArray localJSONArray2 = localJSONArray1.getJSONObject(0).getJSONArray("legs");
      if (localJSONArray2.length() > 0)
      {
        // first leg of the first route
        JSONObject localJSONObject = localJSONArray2.getJSONObject(0);
        // These values are not stored, but the calls throw JSONException if distance or duration
        // is missing, so such a leg fails here instead of in onComplete.
        localJSONObject.getJSONObject("distance").getInt("value");
        localJSONObject.getJSONObject("duration").getInt("value");
        return localJSONObject;
      }
    }
    return null;
  }
  
  @Override
  public final void onComplete(Object paramObject)
  {
    // Null means no route or leg was found, and nothing is changed.
    if (paramObject != null)
    {
      JSONObject localJSONObject = (JSONObject)paramObject;
      String.valueOf(localJSONObject);
      try
      {
        // The service's own distance text gets "(s)" appended; for example, "12.3 km" becomes
        // "12.3 km(s)".
        String str = localJSONObject.getJSONObject("distance").getString("text");
        localJSONObject.getJSONObject("duration").getInt("value");
        fragment.navigateText.setText(str + "(s)");
      }
      catch (JSONException localJSONException)
      {
        localJSONException.printStackTrace();
      }
    }
  }
  
  /**
   * Errors are dropped, and navigateText stays as it was.
   */
  @Override
  public final void onError(Exception paramException) {}
}
