/*
 * Applies a confirmed mute on the UI thread: saves the contact for the current room with 1 where
 * the unmute path writes 0, counts statistic 36, switches banButton to the cy_img_masked icon and
 * dismisses the dialog.
 */
package com.ixraro.rc_sdk.ui;

import android.app.Dialog;

import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.database.DaoProvider;
import com.ixraro.utils.res.ResourceIds;

class MuteSuccessRunnable implements Runnable{
	final MuteRequestCallback requestCallback;
	private final int userId;
    private final String userName;
    private final int muteFlag;
	private final Dialog dialog;

	MuteSuccessRunnable(MuteRequestCallback requestCallback, int userId,String userName,int muteFlag, Dialog dialog) {
		this.requestCallback = requestCallback;
		this.userId = userId;
        this.userName = userName;
        this.muteFlag = muteFlag;
		this.dialog = dialog;
		
	}
	
	public void run() {

        DaoProvider.getNearContactDao(requestCallback.confirmListener.muteUserListener.chatPage.activity).saveContact(SessionManager.getInstance().getUserInfo().getRoomId(),
                userId, userName,1, 0, muteFlag);
        
        com.ixraro.rc_sdk.statistics.StatisticsReporter.getInstance().increment(36, 1);
        requestCallback.confirmListener.muteUserListener.chatPage.banButton.setImageResource(ResourceIds.getDrawableId(requestCallback.confirmListener.muteUserListener.chatPage.activity,"cy_img_masked"));

		// MuteConfirmClickListener has already dismissed this dialog, so this call has no visible
		// effect.
		dialog.dismiss();     	
	}
}
