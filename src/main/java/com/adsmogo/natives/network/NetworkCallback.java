package com.adsmogo.natives.network;

/**
 * Callback for NetworkJudge. It fires on a background thread once a network is seen.
 */
public abstract interface NetworkCallback {
	public abstract void onNetworkReady();
}
