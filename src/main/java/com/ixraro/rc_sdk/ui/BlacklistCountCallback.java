/*
 * Keeps a running record of values from blacklist-count responses in shared preferences. Each
 * response stamps a start time once and appends the response's arena value to a comma-separated
 * list. Once that record is more than a minute old and CommonFuncation reports fewer than 5
 * blacklist entries, both keys are cleared. A timeout only logs an error.
 */
package com.ixraro.rc_sdk.ui;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.SpUtil;
import com.ixraro.utils.log.Logger2;

class BlacklistCountCallback implements ResponseListener {

    final WorldChatView chat;
    private final SpUtil prefs;

    BlacklistCountCallback(WorldChatView chat, SpUtil prefs) {
        this.chat = chat;
        this.prefs = prefs;
    }

    @Override
    public void onTimeout(long requestId) {
        Logger2.error(WorldChatView.TAG, "recevice BLACKLISTCOUNT message time out");
    }

    @Override
    public void onResponse(long id, PlayerData res) {
        // The start time is written only on the first response of a window, so later responses
        // measure age from that moment.
        if (!prefs.contains("blacktime")) {
            prefs.putLong("blacktime", System.currentTimeMillis());
        }
        String info = new StringBuilder(String.valueOf(res.getArena().getValue()))
                .toString();
        if (!prefs.contains("blacklistcount")) {
            prefs.putString("blacklistcount", info);
        } else {
            // Later responses append to the list, so a stored "3" and a new value 7 give "3,7".
            String str = prefs.getString("blacklistcount");
            prefs.putString("blacklistcount",
                    new StringBuilder(String.valueOf(str)).append(",")
                            .append(info).toString());
        }

        // 超过一分钟且黑名单数量小于5个时清空记录
        if ((System.currentTimeMillis() - prefs.getLong("blacktime")) > 60000
                && CommonFuncation.getBlackListNum(chat.activity) < 5) {
            prefs.remove("blacktime");
            prefs.remove("blacklistcount");
        }
    }

}
