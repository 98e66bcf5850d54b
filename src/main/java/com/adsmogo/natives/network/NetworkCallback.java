/*
 * Receives one notification when polling finds an available network.
 */
package com.adsmogo.natives.network;

public interface NetworkCallback {
	public void onNetworkReady();
}
