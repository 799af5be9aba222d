/*
 * Turns an incoming world chat message into a UserInfo row and decides whether to show it. Only
 * the first rank item is read: its header, detail and extra fields are copied onto the row, and
 * its text is passed through the sensitive-word filter unless the header amount is 1. The item's
 * mode sets followers and, for mode 2, diamonds. The row is listed only if it comes from another
 * room id and the relationship lookup is not 1. Explicit-chat mode also forwards the row as
 * message code 4134.
 */
package com.ixraro.rc_sdk.ui;

import android.os.Message;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.database.SensitiveWordFilter;
import com.ixraro.rc_sdk.chat2.OneToOneChatManager;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.log.Logger2;

class ReceiveWorldMsgCallback implements ResponseListener {
final WorldChatView	chatPanel;

ReceiveWorldMsgCallback(WorldChatView	worldChatView){
	
	chatPanel=worldChatView;
}

@Override
public void onTimeout(long sequence) {

    Logger2.error(WorldChatView.TAG, "recevice worldchat message" + " time out");

}

@Override
public void onResponse(long sequence, PlayerData data) {
    UserInfo info = new UserInfo();
    info.setSignature(data.getRank().getItems(0).getSessionId());
    int replyState=data.getRank().getItems(0).getHeader().getAmount();
    // The header amount doubles as a reply state: 1 keeps the text as received, and any other
    // value has sensitive words replaced.
    if (replyState==1) {
        info.setGameLevelName(data.getRank().getItems(0).getHeader().getName());
    }else{//敏感词过滤
        info.setGameLevelName(SensitiveWordFilter.replaceSensitiveWords(GTSDK.sharedParams, data.getRank().getItems(0).getHeader().getName()));
    }
    info.setFriends2(data.getRank().getItems(0).getHeader().getAmount());
    // The nickname holds the local receive time in milliseconds as text, the same form
    // SendClickListener gives its own rows.
    info.setNickName(System.currentTimeMillis() + "");
    info.setFollowers(data.getRank().getItems(0).getMode());
    info.setTotal(data.getRank().getItems(0).getDetail().getVersion());
    info.setVipLevel(data.getRank().getItems(0).getDetail().getSize());
    info.setRemark(data.getRank().getItems(0).getExtra().getUrl());
    info.setPoints(data.getRank().getItems(0).getHeader().getPriority());
    data.getRank().getItems(0).getHeader().getName();
    info.setAge(data.getRank().getItems(0).getExtra().getVersion());
    info.setGuildName(data.getRank().getItems(0).getExtra().getName());

    info.setBanState(1);
    info.setPageCount(0);

    // Statistic 47 counts amount-0 messages whose raw, unfiltered text is under three characters:
    // "ab" counts, "abc" does not.
    if (data.getRank().getItems(0).getHeader().getAmount()==0 && data.getRank().getItems(0).getHeader().getName().length()<3){
        StatisticsReporter.getInstance().increment(47,1);
    }


    // Followers was first set to the raw mode, and these branches reset it: modes 0, 1 and 2 keep
    // their value, while any other mode, say 5, ends up 0. Mode 2 also gets diamonds 1, as
    // SendClickListener gives its own answer rows.
    if (data.getRank().getItems(0).getMode() == 2) {

        info.setAvatarUrl(data.getRank().getItems(0).getDetail().getName());
        info.setDiamonds(1);
        info.setFollowers(2);
        String romNotice= SessionManager.getInstance().getUserInfo().getRoomNotice();
        // The tip is raised only when the row's guild name, taken from the extra name, equals the
        // user's room notice; runOnUiThread is used because it changes the tips view.
        if(info.getGuildName().equals(romNotice)){
            chatPanel.activity.runOnUiThread(new ReplyNotifyRunnable(this, info));
        }
    } else if (data.getRank().getItems(0).getMode() == 1) {
        info.setAvatarUrl(data.getRank().getItems(0).getDetail().getName());
        info.setFollowers(1);

    } else {
        info.setAvatarUrl(data.getRank().getItems(0).getDetail().getName());
        info.setFollowers(0);
    }

    info.setPoints(data.getRank().getItems(0).getHeader().getPriority());

    // SendClickListener already lists the user's own messages with the user's room id as total, so
    // rows carrying that id are not added again.
    if (info.getTotal() != SessionManager.getInstance().getUserInfo().getRoomId()) {
        int relationship = OneToOneChatManager.getInstance().getRelationship(chatPanel.activity, SessionManager.getInstance().getUserInfo().getRoomId(), info.getTotal());
        // A relationship of 1 hides the row; any other value lists it with scrolling off.
        if (relationship != 1) {
            chatPanel.addMessage(info, false);
        }
    }

    // In explicit-chat mode the row is forwarded even if it was not listed, with its remark
    // replaced by a fixed tag.
    if (GTSDK.getInstance().isChatExplicit()) {
        Message msg = new Message();
        msg.obj = info;
        info.setRemark("【世界】");
        msg.what = 4134;
        MessageManager.getInstance().sendMessage(msg);
    }

}
}
