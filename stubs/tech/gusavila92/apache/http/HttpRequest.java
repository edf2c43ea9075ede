// Stand-in for tech.gusavila92.apache.http.HttpRequest (the HTTP types shaded into
// java-android-websocket-client; not served by a registry).
package tech.gusavila92.apache.http;

public interface HttpRequest {
    RequestLine getRequestLine();
}
