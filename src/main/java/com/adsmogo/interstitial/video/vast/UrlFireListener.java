/*
 * Callback for one fired tracking URL that logs whether the request succeeded or failed, with the
 * event name it was given and the URL.
 */
package com.adsmogo.interstitial.video.vast;

import com.adsmogo.util.L;

/**
 *  监播结果侦听器
 * 
 */
final class UrlFireListener implements DownloadCallback {

	private final String eventName;

	private final String url;

	UrlFireListener(VastResponse response, String name, String url) {
		this.eventName = name;
		this.url = url;
	}

	@Override
	public final void onSuccess() {
		L.d("AdsMOGO SDK", "发送vast/ad/inline/" + eventName + "监播成功,监播地址:" + this.url);
	}

	@Override
	public final void onError() {
		L.e("AdsMOGO SDK", "发送vast/ad/inline/" + eventName + "监播失败,监播地址:" + this.url);
	}
}
