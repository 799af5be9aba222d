/*
 * Response handler for StatsReporter's POST that only logs: success for a JSON object body,
 * failure with the raw response text.
 */
package com.ixraro.rc_sdk.download;

import com.loopj.android.http.JsonHttpResponseHandler;
import org.apache.http.Header;
import org.json.JSONObject;

import com.ixraro.utils.log.Logger2;

class StatsResponseHandler extends JsonHttpResponseHandler {
	
	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		Logger2.debug(StatsReporter.TAG, "post statistics Success!");
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		Logger2.error(StatsReporter.TAG, "post statistics failed!");
		
	}

	

}
