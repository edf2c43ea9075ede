package com.evtetro.sdk.navigation.refresh;

/** Asks for the ETA of the navigated route again right now, outside the regular ticks. */
public class g {
    public final EtaRefreshState state;

    public g(EtaRefreshState state) {
        this.state = state;
    }

    public void b() {
        new EtaRefreshTask(state).run();
    }
}
