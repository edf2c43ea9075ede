// Stand-in for com.here.oksse's stream reader (server-sent events over OkHttp; not served by a
// registry). The app's MultiTypeCallback uses its source, its event source and readLine(line).
package com.here.oksse;

import okio.BufferedSource;

public class ServerSentEventReader {
    public final RealServerSentEvent event;
    public final BufferedSource source;
    private String lastId;
    private String eventName;
    private final StringBuilder data = new StringBuilder();

    public ServerSentEventReader(RealServerSentEvent event, BufferedSource source) {
        this.event = event;
        this.source = source;
    }

    /** Takes one line of the stream; a blank line ends the event and sends it on. */
    public void readLine(String line) {
        if (line.isEmpty()) {
            if (data.length() > 0) {
                // The last data line's newline is not part of the message.
                data.setLength(data.length() - 1);
                event.listener.onMessage(event, lastId, eventName, data.toString());
            }
            data.setLength(0);
            eventName = null;
            return;
        }
        if (line.startsWith(":")) {
            event.listener.onComment(event, stripSpace(line.substring(1)));
            return;
        }
        int colon = line.indexOf(':');
        String field = colon < 0 ? line : line.substring(0, colon);
        String value = colon < 0 ? "" : stripSpace(line.substring(colon + 1));
        switch (field) {
            case "data":
                data.append(value).append('\n');
                break;
            case "id":
                lastId = value;
                break;
            case "event":
                eventName = value;
                break;
            case "retry":
                try {
                    long time = Long.parseLong(value);
                    if (event.listener.onRetryTime(event, time)) {
                        event.retryDelayMillis = time;
                    }
                } catch (NumberFormatException ignored) {
                    // A retry field that is not a number is ignored, as the format asks.
                }
                break;
            default:
                break;
        }
    }

    private static String stripSpace(String value) {
        return value.startsWith(" ") ? value.substring(1) : value;
    }
}
