/*
 * Runs one background thread that drains a bounded queue of PlayerData and hands each item,
 * serialized with toByteArray, to NetWorker.sendBytes. When a send fails, the thread waits one
 * second. It then puts the message back at the tail only if MessageRouter still reports its
 * timestamp as pending.
 */
package com.ixraro.rc_sdk.networker;

import com.ixraro.protocol.PlayerData;
import com.ixraro.utils.log.Logger2;

import java.util.concurrent.LinkedBlockingDeque;

public class MessageWorker extends Thread {
	
	private final int queueCapacity = 100;
	
	private final String logTag = MessageWorker.class.getSimpleName();
	
	protected NetWorker netWorker;
	// 消息队列
	protected LinkedBlockingDeque messageQueue;
	
	private boolean running;
	
	protected MessageWorker(NetWorker netWorker) {
		this.netWorker = netWorker;
		running = false;
		messageQueue = new LinkedBlockingDeque(queueCapacity);
	}
	
	public void enqueueMessage(PlayerData message){
		try {
			// This add does not block. When 100 messages are already queued it throws
			// IllegalStateException, and the message is logged and dropped. The retry in run goes
			// through here too, so a full queue also drops a retry.
			messageQueue.add(message);
		} catch (IllegalStateException e) {
			Logger2.error(logTag, "send msg queue too long !");
		} catch (NullPointerException e) {
			Logger2.error(logTag, "send data is null !");
		}
	}
	
	public boolean isRunning(){
		return running;
	}
	
	@Override
	public void run() {
		running = true;
		Logger2.debug(logTag, "messageWorker started!");
		while (running) {
			try {
				PlayerData message = (PlayerData)messageQueue.take();
				if(!netWorker.sendBytes(message.toByteArray())){
					MessageWorker.sleep(1000);	
					if (MessageRouter.getInstance().isPending(message.getTimestamp())) {
						enqueueMessage(message);
					} 
				} 
			} catch (InterruptedException e) {
				Logger2.error(logTag, "InterruptedException: " + e.getLocalizedMessage());
			}
		}
		Logger2.debug(logTag, "messageWorker stoped!");
	}
}
