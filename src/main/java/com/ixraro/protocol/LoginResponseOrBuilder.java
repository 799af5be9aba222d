/*
 * Marker interface for the login response type; it declares no methods of its own.
 */
package com.ixraro.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LoginResponseOrBuilder extends MessageLiteOrBuilder {

}
