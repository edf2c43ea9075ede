package com.evtetro.sdk.navigation;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Starts BackgroundTask instances on the shared thread pool. The constructor keeps nothing from
 * the application, so one launcher can serve any caller.
 */
public class TaskLauncher {
    public TaskLauncher(@NonNull NavigationApplication application) {

    }

    /**
     * Start a <code>BackgroundTask</code>.
     *
     * @param <P>        the first type for the task (see BackgroundTask<P, PR, R>)
     * @param <PR>       the second type for the task (see BackgroundTask<P, PR, R>)
     * @param <R>        the third type for the task (see BackgroundTask<P, PR, R>)
     * @param task       the task to run
     * @param parameters parameters for the task
     * @return a handle for the started task
     */
    @SafeVarargs
    final public <P, PR, R> TaskHandle<P, PR, R> executeTask(
            @NonNull BackgroundTask<P, PR, R> task, P... parameters) {
        // Each call builds its own runner, so every start has its own handle.
        @SuppressLint("StaticFieldLeak") BackgroundTaskRunner<P, PR, R> handle = new BackgroundTaskRunner<>(task);
        // THREAD_POOL_EXECUTOR lets tasks run side by side instead of queuing behind one another
        // on a serial executor.
        handle.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parameters);
        return handle;
    }

    /**
     * A handle to a started <code>BackgroundTask</code>.
     *
     * @param <P>  the first type for the task
     * @param <PR> the second type for the task
     * @param <R>  the third type for the task
     */
    @SuppressWarnings({"RedundantTypeArguments", "JavadocReference"})
    public interface TaskHandle<P, PR, R> {
    }

    /**
     * A background task whose types dictate how its start parameters,
     * progress parameters, and result types work.
     * <p>
     * Use <code>TaskLauncher.executeTask(...)</code> to start the task.
     * </p>
     *
     * @param <P>  indicates the task's parameters passed to the doInBackground method
     * @param <PR> indicates the task's progress type
     * @param <R>  indicates the task's result type
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public static abstract class BackgroundTask<P, PR, R> {
        // May return null; onPostExecute then receives that null.
        @Nullable
        public abstract R doInBackground(P... parameters);

        /**
         * Invoked when the task begins.
         */
        @SuppressWarnings("RedundantTypeArguments")
        public void onPreExecute() {
        }

        /**
         * Invoked when the task completes, passing the result.
         *
         * @param result the result of the background task, may be null
         */
        public abstract void onPostExecute(@Nullable R result);
    }
}
