/*
 * Reacts to a click on a chat row's adopt button by reading the button's current label, so the
 * view holder's text acts as the state that picks one of three branches. Only the "采用" label sends
 * a request; any other label either does nothing or hands the message to the adapter's chat store
 * after counting statistic 27.
 */
package com.ixraro.rc_sdk.chat;

import android.view.View;

import com.ixraro.protocol.PlayerDataBuilder;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.protocol.SkillSet;
import com.ixraro.protocol.SkillSetBuilder;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.networker.MessageRouter;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;

class AnswerBestClickListener implements View.OnClickListener {
	private final ChatViewHolder holder;
	private final UserInfo message;
	final WorldChatAdapter adapter;	 //  句柄

	AnswerBestClickListener(WorldChatAdapter adapter, ChatViewHolder holder,
							UserInfo message) {
		this.adapter = adapter;
		this.holder = holder;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		if (this.holder.adoptButton.getText().toString().equals("采用")) {
			// 这里进行采用的时候的处理
			StatisticsReporter.getInstance().increment(30, 1);

			// The request's skill set maps this row's points, guild name, age and gender to the
			// first value, payload, second value and third value, and TakeAnswerCallback receives
			// the outcome.
			PlayerDataBuilder take = PlayerData.newBuilder();
			SkillSetBuilder tt = SkillSet.newBuilderInstanceStatic();
			tt.setFirstValue(this.message.getPoints());
			tt.setPayload(this.message.getGuildName());
			tt.setSecondValue(this.message.getAge());
			tt.setThirdValue(this.message.getGender());
			take.setSkillSet(tt);
			take.setType(ProtocolType.TAKE_ANSWER_BEST_REQ);
			MessageRouter.getInstance().send(take, new TakeAnswerCallback(this));
		} else {
			// A row already labelled "已采用" ignores the click, so nothing is counted or sent.
			if (this.holder.adoptButton.getText().toString().equals("已采用")) {

			} else {
				StatisticsReporter.getInstance().increment(27, 1);
				// 采纳用户最佳回答
				this.adapter.chatStore.onChatMessage(this.message);

			}
		}

	}
}
