/*
 * Polls the active network once a minute until it is available, then calls onNetworkReady once and
 * ends; any exception, including an interrupt during the sleep, ends polling with no callback.
 */
package com.adsmogo.natives.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.adsmogo.util.L;

final class JudgeNetworkRunnable implements Runnable {

	private Context context;
	private NetworkCallback callback;

	public JudgeNetworkRunnable(NetworkJudge networkJudge, Context context,
			NetworkCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	public final void run() {
		boolean networkStatus=true;
		try {
			do {
				boolean isNetworkOn = false;
				// A null context counts as offline, so the loop keeps sleeping.
				if (this.context != null) {
					ConnectivityManager connectivityManager = (ConnectivityManager) this.context
							.getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo networkinfo = connectivityManager
							.getActiveNetworkInfo();
					if (networkinfo != null) {
						isNetworkOn = networkinfo.isAvailable();

					}
				}
				L.v("AdsMOGO SDK", "networkResult is " + isNetworkOn);
				if (!isNetworkOn) {
					Thread.sleep(60000l);
				} else {
					this.callback.onNetworkReady();
					// Clearing the flag after the callback ends the loop.
					networkStatus=false;
				}
			} while (networkStatus);
		} catch (Exception e) {
			L.e("AdsMOGO SDK", "JudgeNetworkRunnable error",
					e);
		}
	}

}
