package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/**
 * Background task of the app's databases (the app's own code, not datatransport's); kind selects
 * the task.
 */
public final class DatabaseSetupTask implements Runnable {
    public final int kind;

    public DatabaseSetupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // DocumentWalletDatabase.PopulateDbAsync: the wallet starts empty, and the task is given
        // no rows to put in it; the documents come from the server.
    }
}
