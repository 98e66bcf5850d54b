package com.adsmogo.controller.service;

import com.adsmogo.controller.AdsMogoNetWorkHelper;
import com.adsmogo.util.L;

/**
 * Waits until the package is top task, reports once to the url with a GET, then releases one
 * pending watch.
 */
final class TopActivityReporter implements Runnable {
	private boolean running = true;
	private CountService service;
	private long startTime;
	private String packageName;
	private String url;

	public TopActivityReporter(CountService service, String url,
			String packageName, long startTime) {
		this.service = service;
		this.startTime = startTime;
		this.packageName = packageName;
		this.url = url;
	}

	@Override
	public void run() {
		while (running) {
			if (service.activityManager.getRunningTasks(1).get(0).topActivity
					.getPackageName().equals(packageName)) {
				running = false;
				AdsMogoNetWorkHelper adsMogoNetWorkHelper = new AdsMogoNetWorkHelper();
				int statusCode = adsMogoNetWorkHelper
						.getStatusCodeByGetType(url);
				L.i("AdsMOGO SDK", "rurlSpection ResponseCode is "+statusCode+"    " + packageName);
				// running was set false just above, so this branch always runs.
				if (!this.running) {
					this.service.pendingWatchCount--;
					if (service.pendingWatchCount == 0) {
						this.service.stopSelf();
					}
				}
				break;
			} else {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ignored) {

				}
			}
			// The 30-minute timeout stops the service outright without changing the pending count.
			if (System.currentTimeMillis() - this.startTime > 1800000) {
				this.running = false;
				this.service.stopSelf();
				break;
			}
		}
	}
}
