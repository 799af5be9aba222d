/*
 * Reacts to connectivity broadcasts. When the active network is available, it counts the change
 * under statistics type 50, asks the Connection for a fresh address list and posts message 4128.
 * When there is no active network, or it is not available, it posts message 4104.
 */
package com.ixraro.rc_sdk.networker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixraro.rc_sdk.download.BaseHttpRequest;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.log.Logger2;

public class ConnectivityReceiver extends BroadcastReceiver {
    public static final String TAG = ConnectivityReceiver.class.getSimpleName();
    private Connection connection;

    /**
     * Must be called before a broadcast reports an available network, because onReceive calls
     * retryRefresh on this field.
     */
    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger2.info(TAG, "net changed");
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
        if (activeNetInfo != null) {
            Logger2.debug(TAG, "Network Type  = " + activeNetInfo.getTypeName());
            Logger2.debug(TAG, "Network State = " + activeNetInfo.getState());
            if (activeNetInfo.isAvailable()) {
                // The amount added is whatever getNetworkType returns for the context, not 1.
                StatisticsReporter.getInstance().increment(50, BaseHttpRequest.getNetworkType(context));
                connection.retryRefresh();
                MessageManager.getInstance().sendEmptyMessage(4128);
            } else {
                Logger2.debug(TAG, "net is not connected");
                MessageManager.getInstance().sendEmptyMessage(4104);

            }
        } else {
            Logger2.debug(TAG, "net unavailable");
            MessageManager.getInstance().sendEmptyMessage(4104);

        }

    }
}
