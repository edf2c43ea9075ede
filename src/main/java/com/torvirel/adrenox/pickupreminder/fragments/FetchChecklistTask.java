package com.torvirel.adrenox.pickupreminder.fragments;

import android.app.Activity;

import com.torvirel.adrenox.alerts.fragment.ActionRunnable;

import java.util.Timer;
import java.util.TimerTask;

/*
  Timer task that cancels its timer and refreshes the checklist on the UI thread
 */
public final class FetchChecklistTask extends TimerTask {

  /**
   * The fragment whose checklist is refreshed; it can be detached from its activity by the time
   * the task runs.
   */
  final TodoReminderFragment fragment;

  final Timer timer;

  public FetchChecklistTask(TodoReminderFragment fragment, Timer timer) {
    this.fragment = fragment;
    this.timer = timer;
  }

  /**
   * Static entry point used to start the refresh for a given task.
   */
  public static void callFetchChecklist(FetchChecklistTask task) {
    task.runFetchChecklist();
  }

  private void runFetchChecklist() {
    fragment.fetchChecklist();
  }

  @Override
  public void run() {
    // The timer is cancelled as soon as the task fires, so the task runs at most once per timer.
    timer.cancel();
    Activity activity = fragment.getActivity();
    // The fragment may have been detached before the timer fired
    if (activity == null) {
      return;
    }
    // The refresh is posted to the UI thread because TimerTask runs on the timer's background
    // thread.
    activity.runOnUiThread(new ActionRunnable(this, 21));
  }

}
