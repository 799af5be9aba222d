/*
 * OK-button handler of the mute dialog, which reads the relationship again at click time instead
 * of going by the dialog text. A value of 1 means already muted, so it unmutes locally on the UI
 * thread with no server call; any other value sends a MUTE_ANOTHER_USER_REQ whose reply
 * MuteRequestCallback handles.
 */
package com.ixraro.rc_sdk.ui;

import android.app.Dialog;
import android.view.View;

import com.ixraro.protocol.ActivityBuilder;
import com.ixraro.protocol.PlayerDataBuilder;
import com.ixraro.protocol.PageCount;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.rc_sdk.chat2.OneToOneChatManager;
import com.ixraro.rc_sdk.chat2.SessionManager;

class MuteConfirmClickListener implements View.OnClickListener{
	final MuteUserClickListener muteUserListener;
	private final int userId;
	private final Dialog dialog;
    private final String userName;
    private final int muteFlag;

	MuteConfirmClickListener(MuteUserClickListener muteUserListener, int userId,  Dialog dialog, String userName,int muteFlag) {
		this.muteUserListener = muteUserListener;
		this.userId = userId;
    	this.dialog = dialog;
        this.userName = userName;
        this.muteFlag = muteFlag;
	}
	
	public void onClick(View v) {


        if (OneToOneChatManager.getInstance().getRelationship(muteUserListener.chatPage.activity,SessionManager.getInstance().getUserInfo().getRoomId(), userId)==1) {//已经屏蔽,直接解屏蔽
        	
        	// runOnUiThread runs the Runnable at once when called on the UI thread, as this click
        	// handler is.
        	muteUserListener.chatPage.activity.runOnUiThread(new UnmuteUiRunnable(this, userId, userName, muteFlag));
        }else {//向对方发送屏蔽请求


			// The request carries only the target user id, set on the activity builder.
			PlayerDataBuilder playerDataBuilder = PlayerData.newBuilder();
            ActivityBuilder activityBuilder = PageCount.newBuilder();
            activityBuilder.setValue(userId);
            playerDataBuilder.setActivity(activityBuilder);
			playerDataBuilder.setType(ProtocolType.MUTE_ANOTHER_USER_REQ);

            // The dialog is handed along so the success path can dismiss it as well.
            com.ixraro.rc_sdk.networker.MessageRouter.getInstance().send(playerDataBuilder, new MuteRequestCallback(this, userId,userName,muteFlag,dialog));
            
        }
		// Dismissed at once on both paths, before any reply arrives; the later dismiss in
		// MuteSuccessRunnable then finds the dialog already closed.
		dialog.dismiss();

	}
}
