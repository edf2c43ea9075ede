// Stand-in for tech.gusavila92.apache.http.protocol.HttpRequestHandlerMapper (shaded into
// java-android-websocket-client; not served by a registry).
package tech.gusavila92.apache.http.protocol;

import tech.gusavila92.apache.http.HttpRequest;

public interface HttpRequestHandlerMapper {
    HttpRequestHandler lookup(HttpRequest request);
}
