/*
 * Game callback, registered through GTSDK.backMusic, that plays or pauses background music.
 */
package com.ixraro.rc_sdk;

/**
 * @Description: 用于背景音乐的暂停/播放控制
 */
public interface IGameBackMusic {

	public void paly();

	public void pause();
}
