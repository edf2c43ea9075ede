/*
 * Shows the splash layout and, after 3000 ms, runs DelayedRunnable(this, 10) on a Handler bound to
 * the thread running onCreate; that runnable decides what happens next.
 */
package com.torvirel.adrenox.home.activities;

import delayed.DelayedRunnable;

import base.BaseWearActivity;

import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.wearable.CapabilityClient;

public class SplashWearActivity extends BaseWearActivity implements CapabilityClient.OnCapabilityChangedListener {
	public static final int DEFAULT_RESULT = 0x0;
	@Override
	public final void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		this.setContentView(2131623973);
		new Handler().postDelayed(new DelayedRunnable(this, 10), 3000);
	}

}
