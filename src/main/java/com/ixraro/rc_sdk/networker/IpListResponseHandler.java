/*
 * Turns one lbs host's JSON reply into socket addresses on the AddressProvider and reports success
 * or failure to a FetchCallback, which decides whether to try another host. Both failure callbacks
 * of the HTTP library log the host and report false. A reply that cannot be read as the expected
 * JSON also reports false.
 */
package com.ixraro.rc_sdk.networker;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.ixraro.utils.log.Logger2;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class IpListResponseHandler extends JsonHttpResponseHandler {

    final AddressProvider provider;

    private final String host;

    private final RequestParams params;

    private final FetchCallback callback;

    IpListResponseHandler(AddressProvider aProvider, String host, RequestParams param, FetchCallback listener) {
        super();
        // Created on a pool thread without a Looper: the reply is handled on the HTTP thread.
        setUsePoolThread(true);
        this.provider = aProvider;
        this.host = host;
        this.params = param;
        this.callback = listener;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                  String responseString, Throwable throwable) {
        Logger2.error("lbsHost", "get Socket IpList Failure " + host);
        Logger2.error(AddressProvider.TAG, "get Socket IpList Failure " + throwable.getLocalizedMessage());
        callback.onFetchResult(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                  JSONObject response) {
        Logger2.error("lbsHost", "get Socket IpList Failure " + host);
        Logger2.error(AddressProvider.TAG, "get Socket IpList Failure " + throwable.getLocalizedMessage());
        callback.onFetchResult(false);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            // Expects an accessIpPorts array of objects with ip and port; an entry with ip h and
            // port 8000 becomes InetSocketAddress(h, 8000).
            JSONArray aList = response.getJSONArray("accessIpPorts");
            // Resetting to -1 makes the next nextAddress call start at index 0.
            this.provider.currentIndex = -1;
            for (int i = 0; i < aList.length(); i++) {
                JSONObject add = aList.getJSONObject(i);
                SocketAddress address = new InetSocketAddress(add.getString("ip"), add
                        .getInt("port"));
                this.provider.candidates.add(address);
            }
            Logger2.info(AddressProvider.TAG, "get SocketIp List Success");
            Logger2.info("lbsHost", "get Socket IpList Success " + host);
            callback.onFetchResult(true);
            return;
        } catch (JSONException e) {
            Logger2.error(AddressProvider.TAG, e.getMessage());
        }
        callback.onFetchResult(false);
    }
}
