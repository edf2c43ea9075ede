/*
 * Fetches the operator names for a station. On an OK response, stores the list on the host's
 * activity and runs that activity's mainFunction. Other HTTP codes show the code and the message.
 * Exceptions in onComplete are only printed, so the screen stays as it was.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class OperatorListTask implements BackgroundWorker.TaskHandler
{
    /**
     * Gives access to activity, whose operators field and mainFunction this task uses.
     */
    public final StationPaymentRunnable host;
    public final JsonObject requestBody;

    public OperatorListTask(final StationPaymentRunnable host,
            final JsonObject requestBody)
    {
        this.host = host;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException
    {
        // The whole Response is returned; onComplete casts it back to a list of strings.
        return EVSPSingleton.getRestApi().GetOperatorListByStationId(requestBody).execute();
    }

    @Override
    public void onComplete(final Object data)
    {
        final Response<List<String>> response = (Response<List<String>>) data;
        // The outer try also covers a null response, whose code() call throws and is only printed.
        try
        {
            if (response.code() == Constants.RESULT_OK)
            {
                try
                {
                    // The list must be set before mainFunction runs, which reads
                    // operators.
                    host.activity.operators = response.body();
                    host.activity.mainFunction();
                }
                catch (final Exception exception)
                {
                    exception.printStackTrace();
                }

            }
            else if (response.code() == Constants.Unauthorized)
            {
                EVSPSingleton.getInstance().showToast(host.activity,
                        response.code() + " " + response.message());
            }
            else
            {
                EVSPSingleton.getInstance().showToast(host.activity,
                        response.code() + " " + response.message());
            }
        }
        catch (final Exception exception)
        {
            exception.printStackTrace();
        }
    }

    @Override
    public void onError(final Exception e)
    {
        e.printStackTrace();
        // Shows the generic error through the showToast overload that takes only a string
        // resource, unlike the HTTP error paths, which pass the host's activity.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
