/*
 * Sends a recorded voice message as SEND_WORLD_MSG_REQ and ties it to the row already listed for
 * it. Header amount 1 marks it as voice, where text sends use 0, and the record count follows the
 * panel's question state. Every row whose nickname equals targetId as text gets the content, ban
 * state 1 and the returned sequence as its timestamp, which VoiceSendCallback later matches.
 * Afterwards, question and answer modes are reset.
 */
package com.ixraro.rc_sdk.ui;

import com.ixraro.protocol.BagBuilder;
import com.ixraro.protocol.ChatMessageBuilder;
import com.ixraro.protocol.ChatMessageFactory;
import com.ixraro.protocol.PlayerDataBuilder;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.protocol.RecordMessage;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.networker.MessageRouter;
import com.ixraro.utils.res.ResourceIds;

import java.util.List;

class VoiceSendRunnable implements Runnable {
final WorldChatView	panel;
private final int				msgType;
private final String		content;
private final long			targetId;

VoiceSendRunnable(WorldChatView	worldChatView, int i, String tmp, long j){
	
	panel			=worldChatView;
	msgType	=i;
	content	=tmp;
	targetId	=j;
}

@Override
public void run() {

    PlayerDataBuilder builder = PlayerData.newBuilder();
    BagBuilder bag = RecordMessage.newBuilder();

    // With no create time the record timestamp is left unset, whereas SendClickListener sends 0.
    if (panel.currentUser.getCreateTime() != null) {
	bag.setTimestamp(panel.currentUser.getCreateTime().longValue());
    }

    ChatMessageBuilder msg = ChatMessageFactory.newBuilder();

    msg.setAmount(1);

    // State 0 is plain and state 1 is a question. Any other state is sent as an answer only while
    // replyId is non-zero, and clearing replyId makes that reply data single-use; otherwise no
    // count is set.
    if (panel.questionState == 0) {
	bag.setCount(0);
	panel.holdToSpeakBtn.setText("按住说话");
    } else if (panel.questionState == 1) {
	bag.setCount(1);
	panel.holdToSpeakBtn.setText("按住提问");
    } else if (panel.replyId != 0) {// 回答问题
	bag.setCount(2);
	bag.setFlags(panel.replyId);
	bag.setLevel(panel.replyType);
	bag.setPayload(panel.replyName);
	bag.setSequence(panel.answerId);
	panel.replyId = 0;
	panel.holdToSpeakBtn.setText("按住回答");
    }
    // msgType travels as the header priority, which ReceiveWorldMsgCallback copies into a row's
    // points.
    msg.setPriority(msgType);
    msg.setName(content);
    bag.setHeader(msg);
    builder.setRecord(bag);
    builder.setType(ProtocolType.SEND_WORLD_MSG_REQ);
    // The reply's callback runs on the socket thread inside the router's lock; holding that lock
    // until the row is tagged keeps an early reply from missing the row.
    synchronized (MessageRouter.getInstance()) {
        long timeStamp = MessageRouter.getInstance().send(builder,
	        new VoiceSendCallback(this));

        // If no row matches, the message is still sent, but VoiceSendCallback will find no row to
        // mark.
        for (UserInfo msg1 : (List<UserInfo>) panel.messages){
	    if (msg1.getNickName() != null
		    && msg1.getNickName().equals(
			    targetId + "")) {
	        msg1.setGameLevelName(content);
	        msg1.setBanState(1);
	        msg1.setTimestamp(timeStamp);
	    }
        }
    }
    
    panel.adapter.notifyDataSetChanged();

    if (panel.questionState == 2 || panel.questionState == 1) {
	panel.questionState = 0;
	panel.questionBtn
		    .setBackgroundResource(ResourceIds.getDrawableId(
			    panel.activity, "cy_btn_question"));
	panel.holdToSpeakBtn.setText("按住说话");
	panel.canAsk = true;
    }
}
}
