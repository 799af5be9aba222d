/*
 * Lists the result codes that LoginResponse carries in its field 1, as a protobuf-lite enum with
 * lookup from wire number back to constant.
 */
package com.ixraro.protocol;

import com.google.protobuf.Internal;

public enum ResultCode2 implements Internal.EnumLite {

    /**
     * <code>SUCCESS = 0;</code>
     */
    SUCCESS(0, 0),
    /**
     * <code>ERROR = 1;</code>
     */
    ERROR(1, 1),
    /**
     * <code>SERVICE_NOT_AVAILABLE = 2;</code>
     */
    SERVICE_NOT_AVAILABLE(2, 2),
    /**
     * <code>ERROR_ACCOUNT_NOT_EXIST = 3;</code>
     */
    ERROR_ACCOUNT_NOT_EXIST(3, 3),
    /**
     * <code>ERROR_PASSWD_INCORRECT = 4;</code>
     */
    ERROR_PASSWD_INCORRECT(4, 4),
    /**
     * <code>ERROR_SMSCODE_INVALID = 5;</code>
     */
    ERROR_SMSCODE_INVALID(5, 5),
    /**
     *
     * <pre>
     *  appKey 不合法
     * </pre>
     *
     * <code>ERROR_APPKEY_INVALID = 6;</code>
     */
    ERROR_APPKEY_INVALID(6, 6),
    ;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Numbers 0 through 6 map one to one, with index equal to number. Anything else, negatives
     * included, returns null, which LoginResponse treats as an absent code.
     */
    public static ResultCode2 forNumber(int value) {
        switch (value) {
            case 0:
                return SUCCESS;
            case 1:
                return ERROR;
            case 2:
                return SERVICE_NOT_AVAILABLE;
            case 3:
                return ERROR_ACCOUNT_NOT_EXIST;
            case 4:
                return ERROR_PASSWD_INCORRECT;
            case 5:
                return ERROR_SMSCODE_INVALID;
            case 6:
                return ERROR_APPKEY_INVALID;
            default:
                return null;
        }
    }

    /**
     * Holds a ResultCodeMap, which delegates its lookups to forNumber.
     */
    private static Internal.EnumLiteMap internalValueMap = new ResultCodeMap();

    private final int value;

    /**
     * The index argument is not stored; getNumber returns value.
     */
    private ResultCode2(int index, int value) {
        this.value = value;
    }

}
