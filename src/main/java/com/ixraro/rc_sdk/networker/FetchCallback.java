/*
 * Reports whether fetching the address list from one lbs host worked.
 */
package com.ixraro.rc_sdk.networker;

interface FetchCallback {
    void onFetchResult(boolean success);
}
