/*
 * Holds one public constant, the tag string "lib".
 */
package com.cyviria.app;

/**
 * 放置一些公用的常数.
 * 
 */
public class BaseConfig {

	public static final String TAG = "lib";

}
