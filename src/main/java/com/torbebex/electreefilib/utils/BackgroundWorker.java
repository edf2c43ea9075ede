/*
 * Runs TaskHandler jobs on a private single-thread executor and lets callers wait on or cancel the
 * latest job, optionally showing a progress popup that the user cannot dismiss. Each worker builds
 * its own executor, so separate workers run in parallel, while jobs given to one worker run in
 * submission order. run wraps the task in a BackgroundTask together with this worker.
 * dismissDialog posts to the handler, which the Context constructors bind to the main looper. join
 * and abort rely on the Future that run stores.
 */
package com.torbebex.electreefilib.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@Keep
public class BackgroundWorker<T> {

    /**
     * Target for posted work: the main-looper handler in the Context constructors, or the caller's
     * handler in the Handler constructor.
     */
    final Handler handler;
    /**
     * Holds the Future of the most recent run call; it is null before the first run, so join or
     * abort at that point throw inside their try blocks and only print the error.
     */
    Future threadPoolFuture;
    TaskHandler<?> taskHandler;
    private ProgressDialog dialog = null;
    private Executor threadPoolExecutor;
    private Thread thread;
    AlertDialog processingDialog = null;

    /**
     * Any id of 0 or above shows the popup; -1 means no popup. The dialog is shown from the
     * calling thread.
     */
    public BackgroundWorker(Context context, int progressStringId) {
        handler = new Handler(context.getMainLooper());

        if (threadPoolExecutor == null) {
            threadPoolExecutor = newIdleTimeoutExecutor();
        }

        if (progressStringId > -1) {
            context.getString(progressStringId);
            processing_popup(context);
        }
    }

    /**
     * Builds a worker and submits the task at once, returning the worker so the caller can join or
     * abort it.
     */
    public static BackgroundWorker run(Context context, int progressStringId,
                                       TaskHandler<?> handler) {

        BackgroundWorker worker = new BackgroundWorker(context, progressStringId);
        worker.run(handler);
        return worker;
    }

    public static BackgroundWorker run(Context context, String progressStringId,
                                       TaskHandler<?> handler) {

        BackgroundWorker worker = new BackgroundWorker(context, progressStringId);
        worker.run(handler);
        return worker;
    }

    /**
     * Blocks until the job ends; failure or interruption is only printed, so the caller cannot
     * tell success from failure here.
     */
    public void join() {
        try {
            threadPoolFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Waits at most timeout milliseconds, for example 500 for half a second; after a timeout the
     * job keeps running.
     */
    public void join(int timeout) {
        try {
            threadPoolFuture.get(timeout, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a worker without a popup, using a handler the caller already has.
     */
    public static BackgroundWorker run(Handler handler, TaskHandler<?> taskHandler) {
        BackgroundWorker worker = new BackgroundWorker(handler);
        worker.run(taskHandler);

        return worker;

    }

    /**
     * Calling run again on the same worker replaces threadPoolFuture, so join and abort then refer
     * only to the newest job.
     */
    public <T> void run(TaskHandler<T> task) {

        this.taskHandler = task;
        BackgroundTask bgTask = new BackgroundTask(this, task);
        threadPoolFuture = ((ExecutorService) threadPoolExecutor).submit(bgTask);
    }


    public BackgroundWorker(Handler handler) {
        this.handler = handler;
        if (threadPoolExecutor == null) {
            threadPoolExecutor = newIdleTimeoutExecutor();
        }
    }

    /**
     * One core thread, one maximum thread and an unbounded queue make jobs run strictly one after
     * another; allowCoreThreadTimeOut lets the idle thread end after 60 seconds, so an unused
     * worker keeps no thread alive.
     */
    private static ExecutorService newIdleTimeoutExecutor() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * Posting routes the dismissal through the handler's thread, even when the caller is the
     * background job.
     */
    final void dismissDialog() {
        handler.post(new DismissDialogRunnable(this));
    }

    /**
     * Cancels with interruption; a job that has already finished is unaffected. The second attempt
     * runs only if the first did not leave the future cancelled.
     */
    public void abort() {
        try {
            threadPoolFuture.cancel(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!threadPoolFuture.isCancelled()) {
                threadPoolFuture.cancel(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ProgressDialog getDialog() {
        return dialog;
    }

    public interface TaskHandler<T> {

        public T backgroundTask() throws Exception;

        public void onComplete(T result);

        public void onError(Exception ex);
    }

    /**
     * Any non-null, non-empty text shows the popup; the text itself is not passed to the dialog.
     */
    public BackgroundWorker(Context context, String progressStringId) {
        handler = new Handler(context.getMainLooper());

        if (threadPoolExecutor == null) {
            threadPoolExecutor = newIdleTimeoutExecutor();
        }


        if (progressStringId != null && !progressStringId.equals("")) {
            processing_popup(context);
        }
    }

    /**
     * Builds the popup from the custom progress layout and stores it in processingDialog so it can
     * be dismissed later. UserDetails.SdkTheme picks the colors: one specific theme name gets grey
     * and custom text colors, and any other value gets white and black. setCancelable(false) stops
     * the user from closing the popup.
     */
    public void processing_popup(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = TripSummaryHelpers.inflateDialogView(inflater,
                R.layout.custome_progress_bar_layout, null, builder,
                false);

        LinearLayout root_view_progress_bar = (LinearLayout) dialogView.findViewById(R.id.root_view_progress_bar);
        LinearLayout sub_view_progress_bar = dialogView.findViewById(R.id.sub_view_progress_bar);
        TextView please_wait_txt = dialogView.findViewById(R.id.please_wait_txt);

        if (!UserDetails.SdkTheme.equals("Mahindra")) {
            sub_view_progress_bar.setBackgroundColor(context.getResources().getColor(R.color.white, null));
            please_wait_txt.setTextColor(context.getResources().getColor(R.color.black, null));
        } else {
            sub_view_progress_bar.setBackgroundColor(context.getResources().getColor(R.color.galaxy_grey, null));
            please_wait_txt.setTextColor(context.getResources().getColor(R.color.custom_text_color, null));
        }

        processingDialog = builder.create();

        Window window = processingDialog.getWindow();
        AlertViewHelper.setWindowBackgroundColor(window, 0);
        processingDialog.setCancelable(false);

        processingDialog.show();
    }
}
