/*
 * Final outcome of an address-list fetch across the lbs hosts.
 */
package com.ixraro.rc_sdk.networker;

public interface IpListCallback {
	
	void onIpListReady();

	void onIpListFailed();
}
