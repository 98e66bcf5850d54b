package com.adsmogo.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks after a delay on one background (daemon) thread.
 */
public class TaskScheduler {
	/**
	 * One thread, so tasks never overlap; daemon, so a pending task doesn't keep the process
	 * alive.
	 */
	private final ScheduledExecutorService executor = Executors
			.newSingleThreadScheduledExecutor(new ThreadFactory() {
				@Override
				public Thread newThread(Runnable runnable) {
					Thread thread = new Thread(runnable, "AdsMOGO scheduler");
					thread.setDaemon(true);
					return thread;
				}
			});

	public void schedule(Runnable task, long delay, TimeUnit unit) {
		executor.schedule(task, delay, unit);
	}
}
