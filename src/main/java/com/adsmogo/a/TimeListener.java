package com.adsmogo.a;

/**
 * Told each interpolated time of a FlipAnimation.
 */
public interface TimeListener {
	void onTimeChanged(float interpolatedTime);
}
