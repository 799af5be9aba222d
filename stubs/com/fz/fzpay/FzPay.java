// Stand-in for the FzPay payment and account service (com.fz.fzpay.FzPay): no payment server is reached.
// It answers unpaid: a payment is never made, the coin balance and prizes are none, and register, login and
// change password are refused. Each answer is the string Lord hands on to the Lua function.
package com.fz.fzpay;

import android.content.Context;
import android.os.Handler;

public class FzPay {

    /** The stand-in answers through return values, so the context and handler are not kept. */
    public FzPay(Context context, Handler handler) {
    }

    public String pay(String username, float fzCoinNum, String gameID) {
        return "unpaid";
    }

    public static String register(String username, String password) {
        return "refused";
    }

    public static String login(String username, String password) {
        return "refused";
    }

    public static String changePassword(String username, String oldPassword, String newPassword) {
        return "refused";
    }

    public static String getFzCoinNum(String username, String password) {
        return "0";
    }

    public static String getPrize(String username, String gameID, String prizeID) {
        return "none";
    }
}
