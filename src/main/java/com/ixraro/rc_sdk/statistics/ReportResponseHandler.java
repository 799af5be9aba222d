/*
 * Handles the statistics upload reply: a success clears the counters so they count again from
 * zero, while a failure only logs an error and the counts are kept for the next report.
 */
package com.ixraro.rc_sdk.statistics;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

import com.ixraro.utils.log.Logger2;

class ReportResponseHandler extends JsonHttpResponseHandler {
    final StatisticsReporter reporter;
    ReportResponseHandler(StatisticsReporter reporter) {
        super();
        this.reporter = reporter;
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Logger2.error(StatisticsReporter.TAG, "post statistics failed!");
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        this.reporter.clearCounters();
        Logger2.debug(StatisticsReporter.TAG, "post statistics Success!");
    }
}
