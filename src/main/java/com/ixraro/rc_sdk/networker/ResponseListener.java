/*
 * Callbacks for one request; for push packets the request id passed is 0.
 */
package com.ixraro.rc_sdk.networker;

import com.ixraro.protocol.PlayerData;

public interface ResponseListener {
	
	void onTimeout(long requestId);
	
	void onResponse(long requestId, PlayerData response);
	
}
