package com.adsmogo.controller.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.adsmogo.stub.AdServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CountServiceTest {
	private static final String PACKAGE = "com.example.game";
	private AdServerStub stub;

	@Before
	public void setUp() throws Exception {
		stub = new AdServerStub(0);
	}

	@After
	public void tearDown() {
		stub.stop();
	}

	@Test
	public void reportsInstallAndOpenThenStopsItself() throws Exception {
		runAndCheckReports(false);
	}

	@Test
	public void handsOnItsOwnStartIntentWhenHandlingWithoutIntent() throws Exception {
		runAndCheckReports(true);
	}

	private void runAndCheckReports(boolean handleWithoutIntent) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountService.class)
				.putExtra(CountService.EXTRA_PACKAGE_NAME, PACKAGE)
				.putExtra(CountService.EXTRA_START_TIME, System.currentTimeMillis())
				.putExtra(CountService.EXTRA_INSTALL_URL, stub.url("/install?p=" + PACKAGE))
				.putExtra(CountService.EXTRA_OPEN_URL, stub.url("/open?p=" + PACKAGE));
		ServiceController<CountService> controller = Robolectric.buildService(CountService.class, intent).create();
		CountService service = controller.get();
		// Set after create and before startCommand, so only the command handling sees it.
		service.handleWithoutIntent = handleWithoutIntent;
		PackageInfo info = new PackageInfo();
		info.packageName = PACKAGE;
		// The test expects an install report for an installed package and open reports for a
		// package on top.
		shadowOf(service.packageManager).installPackage(info);
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(PACKAGE, PACKAGE + ".Main");
		shadowOf(service.activityManager).setTasks(Collections.singletonList(task));

		// Flags 0, start id 1.
		controller.startCommand(0, 1);

		assertTrue(stub.awaitRequest("/install?p=" + PACKAGE, 5000));
		// Reports and stopSelf happen off the test thread; poll every 20 ms, for up to 5 s.
		long end = System.currentTimeMillis() + 5000;
		while (!shadowOf(service).isStoppedBySelf() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		assertTrue(shadowOf(service).isStoppedBySelf());
		// TopActivityReporter and TopActivityWaiter (through handleTopActivityIntent or
		// handleTopActivity) each report.
		assertEquals(2, stub.requestsContaining("/open?p=" + PACKAGE).size());
		// Every watch started for this package has finished.
		assertEquals(0, service.pendingWatchCount);
	}
}
