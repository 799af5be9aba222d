/*
 * Handles the send button. It validates the typed text, checks the speaking ban, builds a
 * SEND_WORLD_MSG_REQ and lists the message locally before any reply arrives. A two-character
 * question or answer prefix picks the record count (1 question, 2 answer, 0 plain) and which panel
 * reply fields are copied. The local row is tagged with the sequence returned by send, which
 * SendWorldMsgCallback later matches to mark it sent or failed. After a question or answer is
 * sent, the panel returns to plain mode.
 */
package com.ixraro.rc_sdk.ui;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.ixraro.protocol.BagBuilder;
import com.ixraro.protocol.ChatMessageBuilder;
import com.ixraro.protocol.ChatMessageFactory;
import com.ixraro.protocol.PlayerDataBuilder;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.protocol.RecordMessage;
import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.data.RoomInfo;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.database.SensitiveWordFilter;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.networker.MessageRouter;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.res.ResourceIds;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SendClickListener implements View.OnClickListener {
final WorldChatView	chatPanel;

SendClickListener(WorldChatView	worldChatView){
	
	chatPanel=worldChatView;
}

@Override
public void onClick(View v) {
    // Statistic 6 counts every click, including ones rejected below.
    StatisticsReporter.getInstance().increment(6,1);

    String str=String.valueOf(chatPanel.messageInput.getText().toString());

    // Blank text and text over 150 characters are rejected with a tip. The limit counts raw
    // characters with newlines included, so 151 characters fail even if most are line breaks.
    if (CommonFuncation.getStringIsNull(String.valueOf(chatPanel.messageInput.getText()))) {
        chatPanel.showTip("不能发送空白消息",chatPanel.sendFailView);
    } else if (str.length()>150) {
        chatPanel.showTip("已达到150输入上限",chatPanel.sendFailView);
    } else {
        // The pattern is a character class, so any run of one or more newlines becomes exactly
        // two, and trim drops them at both ends: "a\nb\n\n\nc\n" becomes "a\n\nb\n\nc". Text with
        // no double newline skips this step and keeps its single newlines.
        if(str.indexOf("\n\n")!=-1){
            String emaile = "[\n\n]+";
            Pattern pattern = Pattern.compile(emaile);
            Matcher matcher = pattern.matcher(str);
            chatPanel.content = matcher.replaceAll("\n\n").trim();
        }else{
            chatPanel.content=String.valueOf(chatPanel.messageInput.getText().toString());
        }

        if(chatPanel.content.indexOf("\n\n\n")!=-1){
            chatPanel.messageInput.setText("");
            chatPanel.showTip("不能发送空白消息",chatPanel.sendFailView);
            return;
        }else{
            // substring(2) assumes the content starts with a two-char prefix in question or reply
            // mode; content shorter than 2 chars counts as empty.
            if(chatPanel.questionState==1&&(chatPanel.content.length()<2||CommonFuncation.getStringIsNull(chatPanel.content.substring(2, chatPanel.content.length())))){
                chatPanel.showTip("提问的问题不能为空",chatPanel.sendFailView);
                return;
            }else if(chatPanel.questionState==2&&(chatPanel.content.length()<2||CommonFuncation.getStringIsNull(chatPanel.content.substring(2, chatPanel.content.length())))){
                chatPanel.showTip("回复的内容不能为空",chatPanel.sendFailView);
                return;
            }
        }
        // A stored blacktime of 0 only records the current time; any other value recomputes
        // canSpeak from the current time. Without the key, canSpeak keeps its previous value.
        if(chatPanel.prefs.contains("blacktime")){
            if(chatPanel.prefs.getLong("blacktime")==0){
                chatPanel.prefs.putLong("blacktime", System.currentTimeMillis());
            }else{
                chatPanel.canSpeak= CommonFuncation.getIsSpeak(chatPanel.activity, System.currentTimeMillis());
            }
        }

        if (chatPanel.canSpeak) {
            chatPanel.sendFailView.setVisibility(View.GONE);
            // The local row copies the session's room id, room notice (as avatar URL) and member
            // count (as vip level), with the send time in milliseconds as its nickname.
            RoomInfo info= SessionManager.getInstance().getUserInfo();
            UserInfo user = new UserInfo();
            user.setTotal(info.getRoomId());
            user.setAvatarUrl(info.getRoomNotice());
            user.setNickName(System.currentTimeMillis() + "");
            user.setFriends2(0);
            user.setVipLevel(info.getMemberCount());
            PlayerDataBuilder builder = PlayerData.newBuilder();
            BagBuilder bag = RecordMessage.newBuilder();
            ChatMessageBuilder msg = ChatMessageFactory.newBuilder();

            // Content shorter than two characters cannot carry a prefix, so it is sent as plain
            // chat.
            if (chatPanel.content.length() >= 2) {
                String s = chatPanel.content.substring(0, 2);

                // A question sends record count 1 with the member count as sequence; only the text
                // after the prefix is filtered and sent.
                if (s.equals("问:")) {
                    msg.setAmount(0);
                    user.setFollowers(1);
                    bag.setCount(1);
                    bag.setSequence(info.getMemberCount());
                    String queContent=SensitiveWordFilter.replaceSensitiveWords(GTSDK.sharedParams, chatPanel.content.substring(2, chatPanel.content.length()));
                    user.setGameLevelName(queContent);
                    msg.setName(queContent);
                } else if (s.equals("答:")) {
                    msg.setAmount(0);
                    bag.setCount(2);
                    bag.setFlags(chatPanel.replyId);
                    bag.setLevel(chatPanel.replyType);
                    bag.setPayload(chatPanel.replyName);
                    bag.setSequence(chatPanel.answerId);
                    user.setFollowers(2);
                    user.setDiamonds(1);
                    user.setExp(chatPanel.replyId);
                    user.setTotal(info.getRoomId());
                    user.setAvatarUrl(info.getRoomNotice());
                    user.setGuildName(chatPanel.replyName);
                    user.setAge(chatPanel.replyType);
                    user.setScore(chatPanel.answerId);
                    String ansContent=SensitiveWordFilter.replaceSensitiveWords(GTSDK.sharedParams, chatPanel.content.substring(2, chatPanel.content.length()));
                    user.setGameLevelName(ansContent);
                    msg.setName(ansContent);
                } else {
                    msg.setAmount(0);
                    bag.setCount(0);
                    user.setFollowers(0);
                    CommonFuncation.log("inputChatContent",chatPanel.content);
                    String chatContent=SensitiveWordFilter.replaceSensitiveWords(GTSDK.sharedParams, chatPanel.content);
                    user.setGameLevelName(chatContent);
                    msg.setName(chatContent);
                }

            } else {

                bag.setCount(0);
                msg.setAmount(0);
                user.setFollowers(0);
                String chatContent=SensitiveWordFilter.replaceSensitiveWords(GTSDK.sharedParams, chatPanel.content);
                user.setGameLevelName(chatContent);
                msg.setName(chatContent);
            }
            bag.setHeader(msg);
            // A null create time is sent as timestamp 0.
            if (info.getCreateTime() != null) {
                bag.setTimestamp(info.getCreateTime().longValue());
            }else{
                bag.setTimestamp(0L);
            }
            builder.setRecord(bag);
            builder.setType(ProtocolType.SEND_WORLD_MSG_REQ);
            // The returned sequence is stored on the local row so the callback can match it by
            // timestamp. The reply's callback runs on the socket thread inside the router's lock,
            // so holding that lock here keeps it from looking for the row before the row is listed.
            synchronized (MessageRouter.getInstance()) {
                long timeStamp = MessageRouter.getInstance().send(builder, new SendWorldMsgCallback(this));
                user.setPageSize(0);//1，成功，0等待回调 -1，失败
                user.setTimestamp(timeStamp);
                chatPanel.addMessage(user, true);
            }

            if(chatPanel.questionState==1){
                SpannableString spssl = new SpannableString("问:");
                spssl.setSpan(new ForegroundColorSpan(chatPanel.activity.getResources().getColor(ResourceIds.getColorId(chatPanel.activity, "cy_03a6e2"))), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                chatPanel.messageInput.setText(spssl);
                chatPanel.messageInput.setSelection(chatPanel.messageInput.getText().length());
            }else{
                chatPanel.messageInput.setText("");
            }
            // Question and answer modes last for one send: the panel returns to mode 0, the input
            // is cleared, the question button gets its default background and asking is allowed
            // again.
            if(chatPanel.questionState==2||chatPanel.questionState==1){
                chatPanel.questionState=0;
                chatPanel.answerState=0;
                chatPanel.messageInput.setText("");
                chatPanel.questionBtn.setBackgroundResource(ResourceIds.getDrawableId(chatPanel.activity, "cy_btn_question"));
                chatPanel.canAsk=true;
            }

        } else {
            // A blocked send shows the failure view, with a tip whose wait grows with how many
            // users blocked this one. The bands are 5 to 9 for 30 seconds, 10 to 14 for three
            // minutes, 15 to 19 for 30 minutes, 20 to 24 for three hours, and 25 or more for 24
            // hours. For example, 12 falls in the three-minute band, and fewer than 5 gives no
            // tip.
            chatPanel.sendFailView.setVisibility(View.VISIBLE);
            int size=CommonFuncation.getBlackListNum(chatPanel.activity);
            if(size>=5 && size<10){
                chatPanel.showTip("您已经被"+size+"个用户屏蔽,您将在30秒内不能发言",chatPanel.tipsView);
            } else if(size>=10 && size<15){
                chatPanel.showTip("您已经被"+size+"个用户屏蔽,您将在3分钟内不能发言",chatPanel.tipsView);
            } else if(size>=15 && size<20){
                chatPanel.showTip("您已经被"+size+"个用户屏蔽,您将在30分钟内不能发言",chatPanel.tipsView);
            } else if(size>=20 && size<25){
                chatPanel.showTip("您已经被"+size+"个用户屏蔽,您将在3小时内不能发言",chatPanel.tipsView);
            } else if(size>=25){
                chatPanel.showTip("您已经被"+size+"个用户屏蔽,您将在24小时内不能发言",chatPanel.tipsView);
            }
        }
    }
}
}
