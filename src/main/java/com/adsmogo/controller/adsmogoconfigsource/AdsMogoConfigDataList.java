package com.adsmogo.controller.adsmogoconfigsource;

import java.util.ArrayList;
import java.util.List;

/**
 * The configs an ad view loaded. The first is the one in use. Changed also from the scheduler
 * thread, so every method is synchronized.
 */
public class AdsMogoConfigDataList {
	/**
	 * This list is never handed out, so every access goes through the synchronized methods.
	 */
	private final List<AdsMogoConfigData> configDataList = new ArrayList<AdsMogoConfigData>();
	/**
	 * The config added last by either add or prepend, which need not be the first in the list.
	 */
	private AdsMogoConfigData newest;

	public synchronized int size() {
		return configDataList.size();
	}

	/**
	 * The config in use, or null when none is loaded.
	 */
	public synchronized AdsMogoConfigData getCurConfigData() {
		return configDataList.isEmpty() ? null : configDataList.get(0);
	}

	/**
	 * The config loaded last, or null. The only value passed is false: the list stays as it is.
	 */
	public synchronized AdsMogoConfigData getConfigData(boolean remove) {
		return newest;
	}

	public synchronized void addConfigData(AdsMogoConfigData configData) {
		configDataList.add(configData);
		newest = configData;
	}

	/**
	 * Puts the config first, so it is the one in use.
	 */
	public synchronized void prependConfigData(AdsMogoConfigData configData) {
		configDataList.add(0, configData);
		newest = configData;
	}

	/**
	 * Replaces every loaded config with this one.
	 */
	public synchronized void updateConfigData(AdsMogoConfigData configData) {
		// Clearing and adding happen under one lock, so no reader sees the list empty in between.
		configDataList.clear();
		addConfigData(configData);
	}
}
