package com.evtetro.sdk.navigation;

import android.os.AsyncTask;

/**
 * Runs one TaskLauncher.BackgroundTask: its pre- and post-steps on the main thread, its work on
 * the executor.
 */
@SuppressWarnings("deprecation")
public class BackgroundTaskRunner<P, PR, R> extends AsyncTask<P, PR, R> implements TaskLauncher.TaskHandle<P, PR, R> {
    public final TaskLauncher.BackgroundTask<P, PR, R> task;

    public BackgroundTaskRunner(TaskLauncher.BackgroundTask<P, PR, R> task) {
        this.task = task;
    }

    @Override
    protected void onPreExecute() {
        task.onPreExecute();
    }

    @SafeVarargs
    @Override
    protected final R doInBackground(P... parameters) {
        return task.doInBackground(parameters);
    }

    @Override
    protected void onPostExecute(R result) {
        task.onPostExecute(result);
    }
}
