/*
 * Opens one server-sent event stream over OkHttp and relays its events to two optional callbacks.
 * A lazily created shared instance builds an OkSse client in its constructor. startEventSource
 * then opens a stream that carries the app's JWT. The library calls the Listener methods here,
 * which forward open, close and retry-error events to connectionCallback, and comments and
 * messages to messageCallback. Callbacks can be set or cleared at any time, and while a field is
 * null, events of that kind are dropped. stopEventSource closes the current stream.
 */
package com.torvirel.adrenox.common.serversentevent.eventsourcewrapper;

import com.here.oksse.OkSse;
import com.here.oksse.ServerSentEvent;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.MahindraSSLClient;
import com.torvirel.adrenox.common.serversentevent.callbacks.ServerSentEventConnectionCallback;
import com.torvirel.adrenox.common.serversentevent.callbacks.ServerSentEventMessageCallback;
import com.torvirel.adrenox.common.utils.Util;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class ServerSentEventOkHttpWrapper implements ServerSentEvent.Listener{
    public final OkSse okSse;
    public ServerSentEvent eventSource;
    public static ServerSentEventOkHttpWrapper instance = null;
    /**
     * Resolved once, when the class loads, from the application context's resources, so that
     * context must exist before this class is first used.
     */
    public static String SSE_EVENT_REGISTER_URL = MahindraApplication.getAppContext().getResources().getString(R.string.base_url_location_services) + "/location-services/webapi/sse/register/";
    public ServerSentEventConnectionCallback connectionCallback;
    public ServerSentEventMessageCallback messageCallback;

    /**
     * Creates the shared wrapper on the first call and returns that same object on every later
     * call; there is no locking.
     */
    public static ServerSentEventOkHttpWrapper getInstance() {
        if(instance == null){
            instance = new ServerSentEventOkHttpWrapper();
        }
        return instance;
    }

    public ServerSentEventOkHttpWrapper(){
        new HashMap<>();
        // Pins the SSL factory and trust manager only when both are available; otherwise the base
        // client's TLS settings stay. Both branches force HTTP/1.1 and keep no idle pooled
        // connections (zero idle, one-nanosecond keep-alive). Both allow 15 minutes between reads,
        // so a quiet stream is not cut off.
        if(MahindraSSLClient.getSSLSocketFactory() != null && MahindraSSLClient.getTrustManager() != null) {
            OkHttpClient okHttpClient = MahindraSSLClient.client.newBuilder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .sslSocketFactory(MahindraSSLClient.getSSLSocketFactory(), MahindraSSLClient.getTrustManager())
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                    .connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
                    .readTimeout(15, TimeUnit.MINUTES)
                    .build();
            okSse = new OkSse(okHttpClient);
        }else {
            OkHttpClient okHttpClient = MahindraSSLClient.client.newBuilder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                    .connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
                    .readTimeout(15, TimeUnit.MINUTES)
                    .build();
            okSse = new OkSse(okHttpClient);
        }
    }

    @Override
    public void onClosed(ServerSentEvent sse) {
        if(connectionCallback != null){
            connectionCallback.onClosed(sse);
        }
    }

    @Override
    public void onComment(ServerSentEvent sse, String comment) {
        if(messageCallback != null){
            messageCallback.onComment(sse,comment);
        }
    }

    @Override
    public void onMessage(ServerSentEvent sse, String id, String event, String message) {
        // Every message payload is written to the log file before it is forwarded.
        Util.saveTextInSdCard("LiveTracking Page:- onMessage" + message);
        if(messageCallback != null){
            messageCallback.onMessage(sse,id,event,message);
        }
    }

    @Override
    public void onOpen(ServerSentEvent sse, Response response) {
        if(connectionCallback != null){
            connectionCallback.onOpen(sse,response);
        }
    }

    @Override
    public Request onPreRetry(ServerSentEvent sse, Request originalRequest) {
        return null;
    }

    /**
     * Notifies connectionCallback, but only the returned true decides that the library retries.
     */
    @Override
    public boolean onRetryError(ServerSentEvent sse, Throwable throwable, Response response) {
        throwable.getMessage();
        if(connectionCallback != null){
            connectionCallback.onRetryError(sse,throwable,response);
        }
        return true; // True to retry, false otherwise
    }

    @Override
    public boolean onRetryTime(ServerSentEvent sse, long reconnectTime) {
        // True to use the new retry time received by SSE
        return true;
    }

    /**
     * Builds a GET request with the current JWT as the Authorization header and registers this
     * wrapper as the listener. The new stream replaces eventSource, which is the one
     * stopEventSource later closes.
     */
    public void startEventSource(String url){
        Request request = new Request.Builder()
                .addHeader("Authorization",MahindraApplication.getInstance().getJwtToken())
                .addHeader("User-Agent", "Android")
                .url(url)
                .build();
        this.eventSource = okSse.newServerSentEvent(request,this);
        eventSource.request();
    }

    public void stopEventSource(){
        if(eventSource != null)
        eventSource.close();
    }

    public void setServerSentEventConnectionCallback(ServerSentEventConnectionCallback serverSentEventConnectionCallback){
        connectionCallback = serverSentEventConnectionCallback;
    }

    public void setServerSentEventMessageCallback(ServerSentEventMessageCallback serverSentEventMessageCallback){
        messageCallback = serverSentEventMessageCallback;
    }

    /**
     * After this, every listener method finds null callbacks and forwards nothing, though the
     * stream itself stays open.
     */
    public void removeServerSentEventCallbacks(){
        connectionCallback = null;
        messageCallback = null;
    }
}
