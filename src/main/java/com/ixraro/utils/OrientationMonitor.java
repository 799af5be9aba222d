/*
 * A single receiver is registered on the given context for the three screen actions and forwards
 * each to whichever listener is current. The registered flag keeps it registered at most once,
 * however often startObserver runs, and lets stopObserver unregister only when it really is
 * registered.
 */
package com.ixraro.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Watches the screen turning on and off and the user unlocking it, and passes each to the
 * listener given to startObserver. A new startObserver replaces the listener.
 */
public class OrientationMonitor {

	private final Context context;
	private ScreenListener listener;
	private boolean registered;

	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context c, Intent intent) {
			// Reading the field once makes the null check and the call use the same listener, even
			// if stopObserver clears it in between.
			ScreenListener l = listener;
			if (l == null) {
				return;
			}
			String action = intent.getAction();
			if (Intent.ACTION_SCREEN_ON.equals(action)) {
				l.onScreenOn();
			} else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
				l.onScreenOff();
			} else if (Intent.ACTION_USER_PRESENT.equals(action)) {
				l.onUserPresent();
			}
		}
	};

	public OrientationMonitor(Context context) {
		this.context = context;
	}

	public void startObserver(ScreenListener screenListener) {
		listener = screenListener;
		// Later calls only swap the listener; registering the same receiver again is skipped.
		if (!registered) {
			IntentFilter filter = new IntentFilter();
			filter.addAction(Intent.ACTION_SCREEN_ON);
			filter.addAction(Intent.ACTION_SCREEN_OFF);
			filter.addAction(Intent.ACTION_USER_PRESENT);
			context.registerReceiver(receiver, filter);
			registered = true;
		}
	}

	public void stopObserver() {
		if (registered) {
			context.unregisterReceiver(receiver);
			registered = false;
		}
		// After this, a broadcast that is already on its way finds no listener and is ignored.
		listener = null;
	}
}
