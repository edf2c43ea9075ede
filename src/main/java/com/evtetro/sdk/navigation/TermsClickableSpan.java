package com.evtetro.sdk.navigation;

/**
 * Holds the background task type of the navigation tracks (its tasks run on TaskLauncher).
 */
public final class TermsClickableSpan {

    public abstract static class BackgroundTask<P, PR, R> extends TaskLauncher.BackgroundTask<P, PR, R> {
    }

    private TermsClickableSpan() {
    }
}
