package com.ixraro.utils.pulltorefresh;

/**
 * Which pulls start a refresh.
 */
public enum Mode {
	/** No pull refreshes. */
	DISABLED,
	/** Pulling down at the top of the list refreshes. */
	PULL_FROM_START
}
