/*
 * Callback for the outcome of a connect attempt, implemented by Connection.
 */
package com.ixraro.rc_sdk.networker;

interface ConnectListener {
    void onConnectResult(boolean success);
}
