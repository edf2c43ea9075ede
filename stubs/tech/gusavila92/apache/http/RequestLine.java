// Stand-in for tech.gusavila92.apache.http.RequestLine (shaded into java-android-websocket-client;
// not served by a registry).
package tech.gusavila92.apache.http;

public interface RequestLine {
    String getUri();
}
