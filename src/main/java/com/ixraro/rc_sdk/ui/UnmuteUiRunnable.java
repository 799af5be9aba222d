/*
 * Lifts a mute locally on the UI thread with no server request: saves the contact for the current
 * room with 0 in place of the 1 MuteSuccessRunnable writes, counts statistic 53, restores the
 * cy_img_shield_status icon on banButton and shows a tip in tipsView.
 */
package com.ixraro.rc_sdk.ui;

import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.database.DaoProvider;
import com.ixraro.utils.res.ResourceIds;

class UnmuteUiRunnable implements Runnable{
	final MuteConfirmClickListener confirmListener;
	private final int userId;
    private final String userName;
    private final int muteFlag;

    UnmuteUiRunnable(MuteConfirmClickListener confirmListener, int userId, String userName, int muteFlag) {
		this.confirmListener = confirmListener;
		this.userId = userId;
        this.userName = userName;
        this.muteFlag = muteFlag;
	}

	public void run() {

		DaoProvider.getNearContactDao(confirmListener.muteUserListener.chatPage.activity).saveContact(SessionManager.getInstance().getUserInfo().getRoomId(),
		        userId, userName,0, 0, muteFlag);
        
        com.ixraro.rc_sdk.statistics.StatisticsReporter.getInstance().increment(53, 1);

        confirmListener.muteUserListener.chatPage.banButton.setImageResource(ResourceIds.getDrawableId(confirmListener.muteUserListener.chatPage.activity,"cy_img_shield_status"));
        confirmListener.muteUserListener.chatPage.showTip("已解除屏蔽", confirmListener.muteUserListener.chatPage.tipsView);
	}
}
