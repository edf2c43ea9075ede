// Stand-in for transport-runtime's ClientHealthMetricsStore (3.1+, newer than the build's 3.0.0): the
// store of the client's upload metrics that the app's dispatcher loads and resets.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {

    Object loadClientMetrics();

    void resetClientMetrics();
}
