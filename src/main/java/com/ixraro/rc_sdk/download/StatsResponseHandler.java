package com.ixraro.rc_sdk.download;

import org.apache.http.Header;
import org.json.JSONObject;

import com.ixraro.utils.log.Logger2;

/**
 * Only logs the outcome; nothing is retried or passed back to the caller.
 */
class StatsResponseHandler extends com.a.a.a.j {
	
	@Override
	public void a(int statusCode, Header[] headers,
			JSONObject response) {
		Logger2.debug(StatsReporter.TAG, "post statistics Success!");
	}
	
	@Override
	public void a(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		Logger2.error(StatsReporter.TAG, "post statistics failed!");
		
	}

	

}
