// Stand-in for tech.gusavila92.apache.http.protocol.HttpRequestHandlerResolver (shaded into
// java-android-websocket-client; not served by a registry).
package tech.gusavila92.apache.http.protocol;

public interface HttpRequestHandlerResolver {
    HttpRequestHandler lookup(String requestUri);
}
