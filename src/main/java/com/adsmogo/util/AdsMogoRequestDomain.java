package com.adsmogo.util;

import java.util.Arrays;
import java.util.List;

/**
 * Host parts of the SDK's servers: "http://" or "https://" + prefix + second domain + one third
 * domain + path.
 */
public final class AdsMogoRequestDomain {
	public static String js_urlStat = "/stat.ashx";
	public static String js_urlClick = "/click.ashx";

	private static final String SECOND_DOMAIN = "example";
	/**
	 * Arrays.asList is fixed-size, so add and remove throw for callers of getThirdDomains.
	 */
	private static final List<String> THIRD_DOMAINS = Arrays.asList(".com", ".net", ".org");

	private AdsMogoRequestDomain() {
	}

	public static String getSecondDomain() {
		return SECOND_DOMAIN;
	}

	public static List<String> getThirdDomains() {
		return THIRD_DOMAINS;
	}
}
