package com.adsmogo.interstitial.video;

/**
 * Playback events of a video ad, each sending its tracking.
 */
public interface VideoAdEvents {

	void onError();

	void onProgress(int currentLength, int totalLength);

	void onStart();

	void onMute();

	void onUnmute();

	void onComplete();

	void onClose();
}
