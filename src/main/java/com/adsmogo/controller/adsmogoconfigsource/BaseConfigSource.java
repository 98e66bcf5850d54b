package com.adsmogo.controller.adsmogoconfigsource;

import com.adsmogo.interstitial.AdsMogoConfigInterface;

/**
 * One place a config can come from. The caller chains sources through nextSource and calls
 * refreshConfig() on the first.
 */
public abstract class BaseConfigSource {
	protected AdsMogoConfigInterface configInterface;
	/**
	 * Null marks the last source in the chain.
	 */
	public BaseConfigSource nextSource;

	public BaseConfigSource(AdsMogoConfigInterface configInterface) {
		this.configInterface = configInterface;
	}

	public abstract void refreshConfig();
}
