/*
 * Handles taps on a chat row's adopt button and picks an action from the button's current text.
 * With the text 采用, it marks the item, counts statistic 30 and sends a TAKE_ANSWER_BEST_REQ built
 * from the item's fields. AdoptAnswerCallback then handles the reply. Any text other than 采用 or
 * 已采用 instead counts statistic 27, sets the item's diamonds to 1 and passes the item to the
 * adapter's chatStore.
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
import com.ixraro.rc_sdk.networker.ResponseListener;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;

class AdoptAnswerClickListener implements View.OnClickListener {
    final WorldChatAdapter adapter;
    private final ChatViewHolder holder;
    private final UserInfo item;

    AdoptAnswerClickListener(WorldChatAdapter adapter, ChatViewHolder holder, UserInfo item) {
        super();
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (holder.adoptButton.getText().toString().equals("采用")) {
            // A getCoins() value of 1 means a request is already out or has succeeded, so a
            // repeated tap sends nothing.
            if (item.getCoins() != 1) {
                // The flag is set before the request goes out; AdoptAnswerCallback clears it if the
                // request fails, so the button can retry.
                item.setCoins(1); // Set to adopted
                StatisticsReporter.getInstance().increment(30, 1);
                PlayerDataBuilder chatRequest = PlayerData.newBuilder();
                SkillSetBuilder builder = SkillSet.newBuilderInstanceStatic();
                // Fields are copied into the SkillSet as follows: points go to the first value,
                // the avatar URL to the payload, total to the second value and gender to the third
                // value.
                builder.setFirstValue(item.getPoints());
                builder.setPayload(item.getAvatarUrl());
                builder.setSecondValue(item.getTotal());
                builder.setThirdValue(item.getGender());

                chatRequest.setSkillSet(builder);
                chatRequest.setType(ProtocolType.TAKE_ANSWER_BEST_REQ);

                ResponseListener chatCallback = new AdoptAnswerCallback(this, item, holder);
                MessageRouter.getInstance().send(chatRequest, chatCallback);
            }
        } else if (!holder.adoptButton.getText().toString().equals("已采用")) {
            StatisticsReporter.getInstance().increment(27, 1);
            item.setDiamonds(1);
            adapter.chatStore.onChatMessage(item);
        }
    }
}
