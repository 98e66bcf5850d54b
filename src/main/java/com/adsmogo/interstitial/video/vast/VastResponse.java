/*
 * Turns video player callbacks into VAST tracking requests for the first ad of a parsed response.
 * The constructor picks that ad and the tracking events of its first media file; each callback
 * then wraps one VastSource in a ResponseHolder for dispatchEvent, which looks up the matching
 * URLs and hands them to fireUrls. fireUrls starts one UrlFetchTask per URL, each with a
 * UrlFireListener that logs the outcome. Progress callbacks share lastProgress, so each quartile
 * is reported at most once.
 */
package com.adsmogo.interstitial.video.vast;

import android.annotation.SuppressLint;

import com.adsmogo.interstitial.video.VideoAdEvents;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 处理VAST的监测回调
 * 
 */
public final class VastResponse implements VideoAdEvents {

	private VastAd ad = null;

	/**
	 * Highest point already reported; starts at 0 and only moves up, to 0.25, 0.5, 0.75 or, once
	 * the end is reached, the final ratio.
	 */
	private float lastProgress;

	private VastTrackingEvents tracking;

	/**
	 * 构造函数，用于根据响应信息初始化对象。
	 * 
	 * @param responseObjects 解析的VAST广告信息集合,其中"videoAds"对应List<VastAd>
	 */
	@SuppressWarnings("unchecked")
	public VastResponse(Map responseObjects) {
		// When "videoAds" is missing or empty, ad and tracking stay null.
		List<VastAd> vastAd = (List<VastAd>) responseObjects.get("videoAds");
		if (vastAd != null && vastAd.size() > 0) {
			ad = vastAd.get(0);
			// Tracking comes from the first media file only; events of other media files are not
			// used here.
			this.tracking = ((MediaFileCreator) (ad.getMediaFiles().get(0))).getTracking();
		}
	}

	/**
	 * 事件分发
	 * 
	 * @param responseHolder
	 *            待分发的事件
	 */
	private void dispatchEvent(ResponseHolder responseHolder) {
		// 获取视频的事件监测
		Map<String, List<String>> evtMap = tracking.getEvents();
		// 获取事件的来源
		VastSource src = responseHolder.getSource();
		String event = null;
		// Maps each source to its VAST event name; a source not listed leaves event null and
		// nothing is fired.
		switch (src) {
		case START:
			event = "start";
			break;
		case FIRST_QUARTILE:
			event = "firstQuartile";
			break;
		case MIDPOINT:
			event = "midpoint";
			break;
		case THIRD_QUARTILE:
			event = "thirdQuartile";
			break;
		case COMPLETE:
			event = "complete";
			break;
		case CLICK:
			event = "click";
			break;
		case CREATIVE_VIEW:
			event = "creativeView";
			break;
		case ERROR:
			event = "error";
			break;

		case EXPAND:
			event = "expand";
			break;
		case COLLAPSE:
			event = "collapse";
			break;
		case FULLSCREEN:
			event = "fullscreen";
			break;

		case MUTE:
			event = "mute";
			break;

		case PAUSE:
			event = "pause";
			break;

		case REWIND:
			event = "rewind";
			break;

		case RESUME:
			event = "resume";
			break;

		case SKIP:
			event = "skip";
			break;
		case UNMUTE:
			event = "unmute";
			break;
		case CLOSE_LINEAR:
			event = "closeLinear";
			break;
		case ACCEPT_INVITATION_LINEAR:
			event = "acceptInvitationLinear";
			break;
		case ACCEPT_INVITATION:
			event = "acceptInvitation";
			break;
		case CLOSE:
			event = "close";
			break;
		default:
			event = null;
		}

		if (event != null) {
			List<String> urls = evtMap.get(event);
			if (urls != null && urls.size() != 0) {
				fireUrls(urls, event);
			}

			// 加入pw监播处理
			urls = evtMap.get("pw-".concat(event));
			if (urls != null && urls.size() != 0) {
				fireUrls(urls, event);
			}
		}
	}

	/**
	 * 监播地址的访问
	 * 
	 * @param urls
	 *            String集合
	 * @param eType
	 *            Ad访问类型
	 */
	private void fireUrls(List<String> urls, String eType) {
		if (urls != null) {
			for (String url : urls) {
				UrlFetchTask task = new UrlFetchTask(url);
				task.setListener(new UrlFireListener(this, eType, url));
				task.execute(0);
			}
		}
	}

	@Override
	public final void onError() {

		ResponseHolder errorResponse = new ResponseHolder(VastSource.ERROR);
		dispatchEvent(errorResponse);

		// VAST监播地址
		String url = ad.getErrorUrl();
		List<String> vastCheckUrls = new ArrayList<String>();
		vastCheckUrls.add(url);
		fireUrls(vastCheckUrls, "Ad Error");

	}

	/**
	 * 计算当前的视频播放进度与总长度的比例,播出四分之一、二分之一、四分之三的时候分别分发对应的监播事件,
	 * 播出全部的时候只记录进度
	 * 
	 * @param currentLength
	 *            当前播放进度
	 * @param totalLength
	 *            总长度
	 */
	@SuppressLint("DefaultLocale")
	@Override
	public final void onProgress(int currentLength, int totalLength) {
		// Casting before dividing keeps the fraction: 30 of 120 gives 0.25 and fires the first
		// quartile, where integer division would give 0. With totalLength 0, a positive position
		// gives Infinity, which counts as past the first threshold, and position 0 gives NaN,
		// which passes no test.
		float progress = (float) currentLength / totalLength;

		// Only one threshold fires per call, and lastProgress moves to the threshold it crosses, so a
		// jump from 0.1 to 0.8 sends the first quartile now and the midpoint and third quartile on the
		// next two calls.
		if (lastProgress < 0.25 && progress >= 0.25) {
			ResponseHolder firstQuartile = new ResponseHolder(VastSource.FIRST_QUARTILE);
			dispatchEvent(firstQuartile);
			lastProgress = 0.25f;
		} else if (lastProgress < 0.5 && progress >= 0.5) {
			ResponseHolder midPoint = new ResponseHolder(VastSource.MIDPOINT);
			dispatchEvent(midPoint);
			lastProgress = 0.5f;
		} else if (lastProgress < 0.75 && progress >= 0.75) {
			ResponseHolder thirdQuartile = new ResponseHolder(VastSource.THIRD_QUARTILE);
			dispatchEvent(thirdQuartile);
			lastProgress = 0.75f;
		} else if (lastProgress < 1.0 && progress >= 1.0) {
			// Reaching the end sends nothing; the complete event comes only from onComplete.
			lastProgress = progress;
		}
	}

	@Override
	public final void onStart() {
		// VAST监播impression地址
		List<String> urls = this.ad.getTrackingEvents();
		fireUrls(urls, "Impressions");
		// 其他事件监播
		ResponseHolder start = new ResponseHolder(VastSource.START);
		dispatchEvent(start);

	}

	@Override
	public final void onMute() {
		ResponseHolder mute = new ResponseHolder(VastSource.MUTE);
		dispatchEvent(mute);
	}

	@Override
	public final void onUnmute() {
		ResponseHolder unMute = new ResponseHolder(VastSource.UNMUTE);
		dispatchEvent(unMute);
	}

	@Override
	public final void onComplete() {
		ResponseHolder complete = new ResponseHolder(VastSource.COMPLETE);
		dispatchEvent(complete);
	}

	@Override
	public final void onClose() {

		// Closing reports both closeLinear and close, in that order.
		ResponseHolder closelinear = new ResponseHolder(VastSource.CLOSE_LINEAR);
		dispatchEvent(closelinear);

		ResponseHolder close = new ResponseHolder(VastSource.CLOSE);
		dispatchEvent(close);
	}

	public final String getAdUrl() {
		return this.ad.getMediaUrl();
	}

}
