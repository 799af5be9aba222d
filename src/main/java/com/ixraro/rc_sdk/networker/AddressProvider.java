/*
 * Holds the socket addresses a connection may try and the lbs hosts to fetch them from. login
 * posts a FetchIpListTask, which calls requestIpList on one host. IpListResponseHandler fills
 * candidates, LbsRetryCallback advances hostIndex, and nextAddress then hands out the candidates
 * one at a time.
 */
package com.ixraro.rc_sdk.networker;

import com.loopj.android.http.RequestParams;
import com.ixraro.rc_sdk.download.StatsReporter;
import com.ixraro.utils.ThreadManager;
import com.ixraro.utils.log.Logger2;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;

public class AddressProvider {

    static final String TAG = AddressProvider.class.getSimpleName();
    List candidates = new ArrayList();

    /**
     * Index of the last address handed out; -1 means none yet, and each successful fetch resets it
     * to -1.
     */
    int currentIndex = -1;
    int hostIndex = 0;

    List lbsHosts = new ArrayList();

    public AddressProvider(String[] lbsHosts) {
        for (int i = 0; i < lbsHosts.length; i++) {
            this.lbsHosts.add(lbsHosts[i]);
        }
    }

    final void requestIpList(String host, RequestParams params, FetchCallback listener) {
        StatsReporter.getHttpClient().get(host, params,
                new IpListResponseHandler(this, host, params, listener));
    }


    /**
     * Returns null when the list is empty or used up. With three candidates and currentIndex -1,
     * calls return entries 0, 1 and 2, then null until a new fetch resets the index.
     */
    public SocketAddress nextAddress() {
        SocketAddress address = null;
        if (candidates.size() == 0) {
            Logger2.error(TAG, "no socket address to connect !");
            return address;
        } else if (currentIndex < candidates.size() - 1) {
            currentIndex++;
            address = (SocketAddress) candidates.get(currentIndex);
        }
        return address;
    }


    public void login(String roomId, String appkey, String usersign, String age, IpListCallback listener) {
        ThreadManager.getInstance().post(new FetchIpListTask(this, roomId, appkey, usersign, age, listener));
    }

}
