/*
 * Runs a worker's task handler, keeps its return value in result, then posts either a success or
 * an error runnable to the worker's handler so the callback runs on that handler's thread.
 */
package com.torbebex.electreefilib.utils;

public final class BackgroundTask implements Runnable {
    public final BackgroundWorker worker;
    public final BackgroundWorker.TaskHandler taskHandler;
    public Object result;

    public BackgroundTask(BackgroundWorker worker, BackgroundWorker.TaskHandler taskHandler) {
        this.worker = worker;
        this.taskHandler = taskHandler;
    }

    @Override
    public final void run() {
        BackgroundWorker worker = this.worker;
        try {
            result = taskHandler.backgroundTask();
            worker.dismissDialog();
            // Only reached when backgroundTask returned without throwing; OnSuccessRunnable later
            // reads result from this object.
            worker.handler.post(new OnSuccessRunnable(this));
        } catch (Exception e) {
            worker.handler.post(new OnErrorRunnable(this, e));
        }
    }
}
