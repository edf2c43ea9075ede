/*
 * Runs on the worker's handler after a background task throws, passing the exception to the
 * worker's task handler's onError and then dismissing the processing dialog if it is still
 * showing.
 */
package com.torbebex.electreefilib.utils;

public final class OnErrorRunnable implements Runnable {
    public final BackgroundTask task;
    public final Exception exception;

    public OnErrorRunnable(BackgroundTask task, Exception exception) {
        this.task = task;
        this.exception = exception;
    }

    @Override
    public final void run() {
        BackgroundTask task = this.task;
        Exception e = this.exception;
        task.worker.taskHandler.onError(e);
        if (task.worker.processingDialog != null && task.worker.processingDialog.isShowing()) {
            task.worker.processingDialog.dismiss();
        }
    }
}
