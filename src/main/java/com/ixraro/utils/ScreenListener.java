package com.ixraro.utils;

/**
 * Told by OrientationMonitor when the screen turns on or off and when the user unlocks it.
 */
public interface ScreenListener {

	void onScreenOn();

	void onScreenOff();

	/**
	 * This fires when the keyguard is dismissed, separately from the screen turning on.
	 */
	void onUserPresent();
}
