/*
 * Dismisses the worker's processing dialog only when it exists and is showing; any exception from
 * the dismissal is printed and swallowed so run never throws to its caller.
 */
package com.torbebex.electreefilib.utils;

public final class DismissDialogRunnable implements Runnable {
    public final BackgroundWorker worker;

    public DismissDialogRunnable(BackgroundWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void run() {
        BackgroundWorker worker = this.worker;
        try {
            if (worker.processingDialog != null && worker.processingDialog.isShowing())
                worker.processingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
