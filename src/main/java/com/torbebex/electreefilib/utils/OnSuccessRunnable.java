/*
 * Runs on the worker's handler after a background task succeeds, handing the stored result to the
 * task's handler's onComplete and then dismissing the processing dialog if it is still showing.
 */
package com.torbebex.electreefilib.utils;

public final class OnSuccessRunnable implements Runnable {
    public final BackgroundTask task;

    public OnSuccessRunnable(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        BackgroundTask task = this.task;
        task.taskHandler.onComplete(task.result);
        if (task.worker.processingDialog != null && task.worker.processingDialog.isShowing()) {
            task.worker.processingDialog.dismiss();
        }
    }
}
