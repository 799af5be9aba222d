/*
 * Collects event counts keyed by an integer type and uploads them. increment adds to a
 * SparseIntArray under a lock on it. reportCounters is run by ReportTask once
 * schedulePeriodicReport is called. It turns the counts into a JSON array, adds the current show
 * value under type 61 and posts the result with session details. ReportResponseHandler clears the
 * counts only after a successful post.
 */
package com.ixraro.rc_sdk.statistics;

import android.content.Context;
import android.util.SparseIntArray;

import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.config.ServerConfig;
import com.ixraro.rc_sdk.data.RoomInfo;
import com.ixraro.rc_sdk.download.StatsReporter;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.utils.SpUtil;
import com.ixraro.utils.ThreadManager;
import com.ixraro.utils.log.Logger2;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsReporter {
    private static StatisticsReporter instance;

    static String TAG = StatisticsReporter.class.getSimpleName();

    private SparseIntArray counters;

    private StatisticsReporter() {
        counters = new SparseIntArray();
    }

    public static StatisticsReporter getInstance() {
        if (instance == null) {
            createInstance();
        }

        return instance;
    }

    /**
     * Synchronized, with a second null check, so two threads that both saw null in getInstance
     * still create only one instance.
     */
    private static synchronized void createInstance() {
        if (instance == null)
            instance = new StatisticsReporter();
    }

    final void clearCounters() {
        synchronized (counters) {
            counters.clear();
        }
    }

    /**
     * Each counter becomes an object with type and value, in ascending key order: counters {3: 1,
     * 50: 2} give [{type:3,value:1},{type:50,value:2}]. A JSONException drops the whole array and
     * returns null.
     */
    private JSONArray buildPayload() {

        JSONArray packageArray = new JSONArray();
        for (int i = 0; i < counters.size(); i++) {
            int type = counters.keyAt(i);
            int value = counters.valueAt(i);
            JSONObject jsonuser = new JSONObject();

            try {
                jsonuser.put("type", type);
                jsonuser.put("value", value);
                packageArray.put(jsonuser);
            } catch (JSONException e) {
                Logger2.error(StatisticsReporter.class.getSimpleName(), "package json error: " + e.getLocalizedMessage());
                packageArray = null;
                break;
            }
        }
        return packageArray;
    }

    /**
     * Sends nothing unless SessionManager reports a logged-in session.
     */
    final void reportCounters() {

        if (SessionManager.getInstance().isLoggedIn()) {
            RoomInfo userInfo = SessionManager.getInstance().getUserInfo();
            int showId = GTSDK.getInstance().show();
            String url = ServerConfig.statisticsUrl;
            StringEntity jsonInClient = null;
            try {
                JSONArray listJson = null;
                listJson = buildPayload();
                JSONObject jsonuser = new JSONObject();
                jsonuser.put("type", 61);
                jsonuser.put("value", showId);
                listJson.put(jsonuser);

                if (listJson == null || listJson.length() == 0) return;

                JSONObject requestJson = new JSONObject();
                // The body carries apk_key from the room info's owner avatar field, os_type from
                // ServerConfig.version, uuid from the room id and the counts under data_list,
                // posted as application/json.
                requestJson.put("apk_key", userInfo.getOwnerAvatar());
                requestJson.put("os_type", ServerConfig.version);
                requestJson.put("uuid", userInfo.getRoomId());
                requestJson.put("data_list", listJson);

                jsonInClient = new StringEntity(requestJson.toString());
                StatsReporter.getJsonClient().post(GTSDK.getInstance().getContext(),
                        url, jsonInClient, "application/json",
                        new ReportResponseHandler(this));

            } catch (UnsupportedEncodingException e) {
                Logger2.error(TAG, "UnsupportedEncodingException: " + e.getLocalizedMessage());
            } catch (Exception e) {
                Logger2.error(TAG, "Exception: " + e.getLocalizedMessage());
            }
        }

    }

    public void schedulePeriodicReport() {
        ReportTask task = new ReportTask(this);
        // Each call schedules its own task, with 15*60*1000 = 900000 as both first delay and
        // period.
        ThreadManager.getInstance().scheduleAtFixedRate(task, 15 * 60 * 1000, 15 * 60 * 1000);
    }

    /**
     * Counts the first run once under type 3; the flag is kept in preferences, so later runs add
     * nothing. The count goes out with the next report.
     */
    public void checkFirstRun(Context context) {
        SpUtil preferences = SpUtil.getInstance(context);
        if (!preferences.contains("first_run")) {
            preferences.putBoolean("first_run", true);
            increment(3, 1);
        }
    }

    public void increment(int type, int amount) {
        synchronized (counters) {
            // get returns 0 for a type not seen yet, so a first increment(3, 1) stores 1 and a
            // second makes it 2.
            int value = counters.get(type) + amount;
            counters.put(type, value);
        }
    }
}
