/*
 * Pairs a protocol type with the listener that gets every push packet of that type from
 * MessageRouter.
 */
package com.ixraro.rc_sdk.networker;

import com.ixraro.protocol.ProtocolType;

class PushSubscription {
    final MessageRouter router;
    public ProtocolType type;
    public ResponseListener listener;

    public PushSubscription(MessageRouter router, ProtocolType type, ResponseListener listener) {
        this.router = router;
        this.type = type;
        this.listener = listener;
    }
}
