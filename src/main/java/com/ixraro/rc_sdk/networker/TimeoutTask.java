/*
 * Runs after MessageRouter's delay. If the request is still pending, it removes the entry and
 * calls onTimeout; if the reply already arrived, the entry is gone and nothing happens.
 */
package com.ixraro.rc_sdk.networker;

class TimeoutTask implements Runnable {

    final MessageRouter router;
    public long requestId;

    public TimeoutTask(MessageRouter router, long requestId) {
        this.router = router;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        if (this.router.pendingRequests.containsKey(this.requestId)) {
            PendingRequest pending = (PendingRequest) this.router.pendingRequests.remove(this.requestId);
            pending.listener.onTimeout(this.requestId);
        }
    }
}
