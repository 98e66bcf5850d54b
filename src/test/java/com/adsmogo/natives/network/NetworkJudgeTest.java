package com.adsmogo.natives.network;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NetworkJudgeTest {
	@Test
	public void callsBackOnceNetworkIsAvailable() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The shadow reports a connected Wi-Fi network as the active one, so the judge has a ready
		// network to report.
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		final CountDownLatch ready = new CountDownLatch(1);
		new NetworkJudge().startJudge(context, new NetworkCallback() {
			@Override
			public void onNetworkReady() {
				ready.countDown();
			}
		});
		// The callback may arrive on another thread, hence the latch; the 5-second bound makes a
		// missing callback fail the test instead of hanging it.
		assertTrue(ready.await(5, TimeUnit.SECONDS));
	}
}
