/*
 * Receives raw packet bytes; MessageRouter implements it to parse replies.
 */
package com.ixraro.rc_sdk.networker;

public interface PacketListener {
    void onPacket(byte[] data);
}
