package com.ixraro.media;

import android.media.MediaPlayer;

/**
 * The one MediaPlayer the chat screens share for voice messages. getPlayer resets it, so callers
 * get it idle, ready for setDataSource.
 */
public class MediaPlayService {

	private static MediaPlayer player;

	/**
	 * Synchronized so concurrent callers never create two players. Each call resets the shared
	 * player, which stops whatever the previous caller was playing.
	 */
	public static synchronized MediaPlayer getPlayer() {
		if (player == null) {
			player = new MediaPlayer();
		} else {
			player.reset();
		}
		return player;
	}
}
