package com.adsmogo.controller.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.adsmogo.controller.AdsMogoNetWorkHelper;
import com.adsmogo.util.L;

/**
 * Reports the install and the opening of the package its start intent names to the urls the intent
 * carries, and stops when its last pending watch ends.
 */
public class CountService extends Service {
	public static final String EXTRA_PACKAGE_NAME = "packageName";
	public static final String EXTRA_START_TIME = "startTime";
	public static final String EXTRA_INSTALL_URL = "installUrl";
	public static final String EXTRA_OPEN_URL = "openUrl";

	PackageManager packageManager;
	ActivityManager activityManager;
	// Only TopActivityReporter and TopActivityWaiter release a pending watch.
	int pendingWatchCount = 0;
	boolean handleWithoutIntent = false;
	private Intent intent;

	@Override
	public void onCreate() {
		super.onCreate();
		packageManager = getPackageManager();
		activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Only the latest start intent is kept. handleTopActivity reports with it, so a second
		// start replaces the first one's open url.
		this.intent = intent;
		String packageName = intent.getStringExtra(EXTRA_PACKAGE_NAME);
		// Without a start-time extra, the time the command arrives is used.
		long startTime = intent.getLongExtra(EXTRA_START_TIME, System.currentTimeMillis());
		L.i("AdsMOGO SDK", "CountService watches " + packageName);
		// One for each thread that releases a watch: TopActivityReporter and TopActivityWaiter.
		pendingWatchCount += 2;
		new Thread(new InstallWatcher(this, intent.getStringExtra(EXTRA_INSTALL_URL), packageName, startTime)).start();
		new Thread(new TopActivityReporter(this, intent.getStringExtra(EXTRA_OPEN_URL), packageName, startTime)).start();
		new Thread(new TopActivityWaiter(this, intent, packageName, startTime)).start();
		// START_NOT_STICKY means the service is not restarted with a null intent after being
		// killed.
		return START_NOT_STICKY;
	}

	void handleTopActivity() {
		handleTopActivityIntent(this.intent);
	}

	void handleTopActivityIntent(Intent intent) {
		String url = intent.getStringExtra(EXTRA_OPEN_URL);
		// The status is only logged. FAILED (-1) means no response arrived.
		L.i("AdsMOGO SDK", "open report ResponseCode is " + new AdsMogoNetWorkHelper().getStatusCodeByGetType(url));
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
