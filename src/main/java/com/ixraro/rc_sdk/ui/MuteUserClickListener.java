/*
 * Opens the confirmation dialog for muting or unmuting the chat partner. It hides the popup,
 * inflates cy_base_dialog into a dialog sized 560 by 446, and words the question from the current
 * relationship. OK gets a MuteConfirmClickListener that carries userId, userName and muteFlag on
 * to the save, and Cancel gets a DialogDismissClickListener.
 */
package com.ixraro.rc_sdk.ui;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixraro.rc_sdk.chat2.OneToOneChatManager;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.utils.res.ResourceIds;

class MuteUserClickListener implements View.OnClickListener {
	final PrivateChatPage chatPage;
	private final int userId;
    private final String userName;
    private final int muteFlag;

    MuteUserClickListener(PrivateChatPage chatPage, int userId, String userName, int flag) {
        this.chatPage = chatPage;
        this.userId = userId;
        this.userName = userName;
        this.muteFlag = flag;
    }
    
    public void onClick(View v) {
        chatPage.hidePopup();

        View dialogView = LayoutInflater.from(chatPage.activity).inflate(
        		ResourceIds.getLayoutId(chatPage.activity,"cy_base_dialog"), null);
        Button okBt = (Button) dialogView.findViewById(ResourceIds.getViewId(chatPage.activity,"cy_dialog_ok"));
        Button cancelBt = (Button) dialogView
                .findViewById(ResourceIds.getViewId(chatPage.activity,"cy_dialog_cancel"));
        TextView tv = (TextView) dialogView.findViewById(ResourceIds.getViewId(chatPage.activity,"cy_dialog_content"));
        Dialog dialog= com.ixraro.rc_sdk.dialog.DialogHelper.showSizedDialog(
                chatPage.activity, "", dialogView,560,446);

        // Relationship 1 for this room and user means already muted, so the text asks whether to
        // lift the mute; any other value asks to confirm muting.
        if (OneToOneChatManager.getInstance().getRelationship(chatPage.activity,SessionManager.getInstance().getUserInfo().getRoomId(), userId)==1) {
        	tv.setText("是否解除屏蔽?");
        }else {
        	tv.setText("确定屏蔽对方?");

        }
        

        /**
         * 私聊屏蔽，统计数据上报
         */
        com.ixraro.rc_sdk.statistics.StatisticsReporter.getInstance().increment(15, 1);
        // The relationship is read again when OK is pressed, so the action follows the state at
        // that moment rather than this text.
        okBt.setOnClickListener(new MuteConfirmClickListener(this, userId, dialog, userName, muteFlag));
        cancelBt.setOnClickListener(new DialogDismissClickListener(this, dialog));


    }
}
