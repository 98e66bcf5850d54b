/*
 * Hands each connectivity check to a shared scheduler, starting immediately.
 */
package com.adsmogo.natives.network;

import android.content.Context;

import com.adsmogo.util.L;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class NetworkJudge {

	/**
	 * One thread shared by every instance, so checks run one at a time; a check still waiting
	 * offline delays every later one.
	 */
	private static ScheduledExecutorService executor = Executors
			.newScheduledThreadPool(1);

	public final void startJudge(Context context, NetworkCallback netCallBack) {
		L.v("AdsMOGO SDK", "start NetworkJudge");
		JudgeNetworkRunnable judgeNetworkRunnable = new JudgeNetworkRunnable(
				this, context, netCallBack);
		executor.schedule(judgeNetworkRunnable, 0, TimeUnit.SECONDS);
	}
}
