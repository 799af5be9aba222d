/*
 * Adapts ProtocolType.forNumber to the EnumLiteMap interface, so unknown numbers yield null.
 */
package com.ixraro.protocol;

import com.google.protobuf.Internal;

class ProtocolTypeMap implements Internal.EnumLiteMap {

    public ProtocolType forNumber(int number) {
        return ProtocolType.forNumber(number);
    }

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }

}
