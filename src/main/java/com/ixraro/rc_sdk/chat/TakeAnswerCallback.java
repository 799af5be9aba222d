/*
 * Listener for the TAKE_ANSWER_BEST_REQ send in AnswerBestClickListener. Both of its handlers are
 * empty, so neither a timeout nor a response changes anything.
 */
package com.ixraro.rc_sdk.chat;

import com.ixraro.protocol.PlayerData;
import com.ixraro.rc_sdk.networker.ResponseListener;

class TakeAnswerCallback implements ResponseListener {
	final AnswerBestClickListener parent;
	TakeAnswerCallback(AnswerBestClickListener parent) {
        this.parent = parent;
	}

	@Override
	public void onTimeout(long requestID) {

	}

	@Override
	public void onResponse(long requestID, PlayerData response) {
		
	}

}
