/*
 * Builds the request parameters for an address list and sends them to the lbs host at the
 * provider's current hostIndex; LbsRetryCallback handles retries on the other hosts.
 * AddressProvider.login passes its arguments in order, so phoneId carries its first string,
 * username its third and passwordHash its fourth.
 */
package com.ixraro.rc_sdk.networker;

import com.loopj.android.http.RequestParams;

class FetchIpListTask implements Runnable {

    final private String roomId;
    final private String appkey;
    final private String userName;
    final private String pwdHash;
    final private IpListCallback callBack;
    final AddressProvider provider;


    FetchIpListTask(AddressProvider aProvider, String roomId, String appkey, String userName, String pwd, IpListCallback callback) {
        super();
        this.provider = aProvider;
        this.roomId = roomId;
        this.appkey = appkey;
        this.userName = userName;
        this.pwdHash = pwd;
        this.callBack = callback;

    }

    @Override
    public void run() {

        RequestParams params = new RequestParams();
        params.put("phoneId", this.roomId);
        params.put("appKey", this.appkey);
        // A null user name or password hash is sent as an empty string, while phoneId and appKey
        // go as given.
        params.put("username", (this.userName == null) ? "" : this.userName);
        params.put("passwordHash", (this.pwdHash == null) ? "" : this.pwdHash);

        this.provider.requestIpList((String) this.provider.lbsHosts.get(this.provider.hostIndex),
                params, new LbsRetryCallback(this, this.callBack, params));

    }
}
