// Stand-in for tech.gusavila92.apache.http.protocol.HttpRequestHandler (shaded into
// java-android-websocket-client; not served by a registry). The app only looks handlers up.
package tech.gusavila92.apache.http.protocol;

public interface HttpRequestHandler {
}
