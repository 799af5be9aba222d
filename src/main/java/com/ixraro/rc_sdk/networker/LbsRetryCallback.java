/*
 * Tries the lbs hosts in turn. A success goes straight to onIpListReady. A failure moves hostIndex
 * to the next host and repeats the request with the same parameters. Once every host has failed,
 * it resets hostIndex to 0 and calls onIpListFailed.
 */
package com.ixraro.rc_sdk.networker;

import com.loopj.android.http.RequestParams;

class LbsRetryCallback implements FetchCallback {
    private final IpListCallback callback;
    final FetchIpListTask task;
    private final RequestParams params;
    LbsRetryCallback(FetchIpListTask fIListTask, IpListCallback callback, RequestParams params) {
        this.task = fIListTask;
        this.callback = callback;
        this.params = params;
    }
    @Override
    public void onFetchResult(boolean success) {
        if (success) {
            this.callback.onIpListReady();
            return;
        }
        FetchIpListTask fetchIpListTask = this.task;
        fetchIpListTask.provider.hostIndex = fetchIpListTask.provider.hostIndex + 1;
        // With two hosts: host 0 fails, index 1 is below 2, so host 1 is asked; if that fails too,
        // index 2 is not below 2 and the fetch ends.
        if (this.task.provider.hostIndex < this.task.provider.lbsHosts.size()) {
            AddressProvider addressProvider = this.task.provider;
            String host = (String) this.task.provider.lbsHosts.get(this.task.provider.hostIndex);
            RequestParams requestParams = this.params;
            addressProvider.requestIpList(host, requestParams, this);
            return;
        }
        this.task.provider.hostIndex = 0;
        this.callback.onIpListFailed();
    }
}
