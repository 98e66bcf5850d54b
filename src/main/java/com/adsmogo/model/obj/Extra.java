package com.adsmogo.model.obj;

/**
 * The "extra" part of a config.
 */
public class Extra {
	/**
	 * "" when the config JSON has no timestamp.
	 */
	public String timestamp;
	/**
	 * 0 when the config JSON has no locationOn.
	 */
	public int locationOn;
}
