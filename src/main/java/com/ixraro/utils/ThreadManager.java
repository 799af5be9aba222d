/*
 * Lazily created singleton owning four executors that live for the whole process. Work is split by
 * where it must run: post and executeAsync use a cached pool, postDelayed and removeCallbacks use
 * the main thread, scheduleAtFixedRate and scheduleDelayed share a two-thread scheduler, and
 * scheduleOnSingleThread uses its own single thread.
 */
package com.ixraro.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Shared threads of the SDK. post and executeAsync run on a pool; postDelayed and removeCallbacks
 * go through a Handler on the main Looper; the schedule methods use scheduled executors. All
 * times are in milliseconds.
 */
public class ThreadManager {

	private static ThreadManager instance;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final ExecutorService pool = Executors.newCachedThreadPool();
	/**
	 * Two threads shared by every periodic and delayed task, so a slow task can delay the others.
	 */
	private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(2);
	/**
	 * Tasks given to scheduleOnSingleThread never overlap and run in order of their due times.
	 */
	private final ScheduledExecutorService singleThread = Executors.newSingleThreadScheduledExecutor();

	private ThreadManager() {
	}

	public static synchronized ThreadManager getInstance() {
		if (instance == null) {
			instance = new ThreadManager();
		}
		return instance;
	}

	/**
	 * Behaves exactly like executeAsync: unbounded threads are reused when idle.
	 */
	public void post(Runnable task) {
		pool.execute(task);
	}

	public void executeAsync(Runnable task) {
		pool.execute(task);
	}

	/**
	 * Unlike post, the task runs on the main thread, so it may touch views.
	 */
	public void postDelayed(Runnable task, long delay) {
		handler.postDelayed(task, delay);
	}

	/**
	 * Only cancels tasks queued through postDelayed; pool and scheduler tasks are cancelled
	 * through their ScheduledFuture.
	 */
	public void removeCallbacks(Runnable task) {
		handler.removeCallbacks(task);
	}

	/**
	 * If one run throws, all later runs are suppressed; cancelling the returned future stops the
	 * repetition.
	 */
	public ScheduledFuture scheduleAtFixedRate(Runnable task, long initialDelay, long period) {
		return scheduler.scheduleAtFixedRate(task, initialDelay, period, TimeUnit.MILLISECONDS);
	}

	public ScheduledFuture scheduleDelayed(Runnable task, long delay) {
		return scheduler.schedule(task, delay, TimeUnit.MILLISECONDS);
	}

	public ScheduledFuture scheduleOnSingleThread(Runnable task, long delay) {
		return singleThread.schedule(task, delay, TimeUnit.MILLISECONDS);
	}
}
