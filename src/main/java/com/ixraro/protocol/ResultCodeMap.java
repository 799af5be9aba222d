/*
 * Exposes ResultCode2.forNumber through the EnumLiteMap interface, returning null for unknown
 * numbers.
 */
package com.ixraro.protocol;

import com.google.protobuf.Internal;

class ResultCodeMap implements Internal.EnumLiteMap {

    public ResultCode2 forNumber(int number) {
        return ResultCode2.forNumber(number);
    }

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }
}
