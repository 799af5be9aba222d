/*
 * Bundles a request id, its listener and the TimeoutTask made for it; keeping that same
 * TimeoutTask lets MessageRouter cancel it with removeCallbacks when the reply comes.
 */
package com.ixraro.rc_sdk.networker;

class PendingRequest {
    final MessageRouter router;
    public long requestId;
    public ResponseListener listener;
    public TimeoutTask timeout;

    public PendingRequest(MessageRouter router, long requestId, ResponseListener listener) {
        this.router = router;
        this.requestId = requestId;
        this.listener = listener;
        this.timeout = new TimeoutTask(router, this.requestId);
    }
}
