package com.adsmogo.controller.service;

import android.content.Intent;

/**
 * Polls once a second until the given package is the top task, then handles the intent and
 * releases one pending watch.
 */
final class TopActivityWaiter implements Runnable {
	private CountService service;
	private boolean running = true;
	private Intent intent;
	private String packageName; 
	private long startTime;

	public TopActivityWaiter(CountService service, Intent intent, String packageName, long startTime) {
		this.service = service;
		this.intent = intent;
		this.packageName = packageName;
		this.startTime = startTime;
	}

	@Override
	public void run() {
		while (running) {
			if (service.activityManager.getRunningTasks(1).get(0).topActivity
					.getPackageName().equals(packageName)) {
				running = false;
				// handleWithoutIntent chooses whether the stored intent is passed on.
				if (service.handleWithoutIntent) {
					service.handleTopActivity();
				} else {
					service.handleTopActivityIntent(this.intent);
				}
				// The service stops only when its last pending watch finishes.
				service.pendingWatchCount--;
				if(service.pendingWatchCount == 0){
					service.stopSelf();
				}
				return;
			} else {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ignored) {

				}
			}
			// Gives up after 30 minutes (1,800,000 ms) and stops the whole service regardless of
			// other pending watches.
			if (System.currentTimeMillis() - this.startTime > 1800000) {
				this.running = false;
				this.service.stopSelf();
				break;
			}
		}

	}

}
