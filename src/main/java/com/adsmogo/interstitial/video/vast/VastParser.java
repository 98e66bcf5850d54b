package com.adsmogo.interstitial.video.vast;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 解析VAST文档
 * 
 */
final class VastParser {

	/** The <Error> url of the last parsed document. */
	private String lastParseNote;

	final String getLastParseNote() {
		return lastParseNote;
	}

	/**
	 * Fetches the VAST document at url and parses it.
	 */
	final VastAd parse(String url, VastAd parent) throws IOException, XmlPullParserException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// 60 s each for reading and connecting.
		connection.setReadTimeout(60000);
		connection.setConnectTimeout(60000);
		// getInputStream throws IOException on an HTTP error status, so no error page is ever
		// parsed.
		InputStream in = connection.getInputStream();
		try {
			return parse(in, parent);
		} finally {
			in.close();
		}
	}

	/**
	 * Reads the document's first ad: an InLine ad with its media files, or a Wrapper whose
	 * media url is its VASTAdTagURI. The impressions and linear tracking of parent (the wrapper
	 * that led here) are carried in, its tracking under "pw-" + event. A document without an ad
	 * gives a skipped ad.
	 */
	final VastAd parse(InputStream in, VastAd parent) throws IOException, XmlPullParserException {
		XmlPullParser parser = Xml.newPullParser();
		// A null encoding lets the parser take the encoding from the XML declaration.
		parser.setInput(in, null);
		// Reset on every parse, so a document without <Error> leaves this null.
		lastParseNote = null;
		VastAd ad = new VastAd();
		ArrayList impressions = new ArrayList();
		ArrayList mediaFiles = new ArrayList();
		VastTrackingEvents tracking = new VastTrackingEvents();
		boolean found = false;
		boolean linear = false;
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			// getName() is null for text events, so none of the name checks match them.
			String name = parser.getName();
			// Tracking counts only between <Linear> and </Linear>. Tracking tags elsewhere, such
			// as in companion ads, are ignored.
			if (event == XmlPullParser.END_TAG && "Linear".equals(name))
				linear = false;
			// Only the first ad of the document is read.
			if (event == XmlPullParser.END_TAG && "Ad".equals(name))
				break;
			if (event != XmlPullParser.START_TAG)
				continue;
			if ("Ad".equals(name)) {
				ad.setId(parser.getAttributeValue(null, "id"));
			} else if ("InLine".equals(name) || "Wrapper".equals(name)) {
				found = true;
				ad.setWrapper("Wrapper".equals(name));
			} else if ("Linear".equals(name)) {
				linear = true;
			} else if ("AdTitle".equals(name)) {
				ad.setTitle(parser.nextText().trim());
			} else if ("Description".equals(name)) {
				ad.setDescription(parser.nextText().trim());
			} else if ("Error".equals(name)) {
				// With several <Error> tags, the last one wins.
				lastParseNote = parser.nextText().trim();
				ad.setErrorUrl(lastParseNote);
			} else if ("Impression".equals(name)) {
				// Every Impression is kept, in document order.
				impressions.add(parser.nextText().trim());
			} else if ("ClickThrough".equals(name)) {
				ad.setClickThroughUrl(parser.nextText().trim());
			} else if ("VASTAdTagURI".equals(name)) {
				// For a wrapper this is the url of the next VAST document, not of a video.
				ad.setMediaUrl(parser.nextText().trim());
			} else if ("Tracking".equals(name) && linear) {
				addUrl(tracking, parser.getAttributeValue(null, "event"), parser.nextText().trim());
			} else if ("MediaFile".equals(name)) {
				MediaFileCreator mediaFile = new MediaFileCreator();
				mediaFile.setMimeType(parser.getAttributeValue(null, "type"));
				mediaFile.setCodec(parser.getAttributeValue(null, "codec"));
				String bitrate = parser.getAttributeValue(null, "bitrate");
				// A missing bitrate leaves the field at its default. A non-numeric one throws
				// NumberFormatException out of parse.
				if (bitrate != null)
					mediaFile.bitrate = Integer.parseInt(bitrate.trim());
				mediaFile.setMediaUrl(parser.nextText().trim());
				// All media files share this one tracking object, so events added later, the
				// parent's included, reach every file.
				mediaFile.setTracking(tracking);
				mediaFiles.add(mediaFile);
			}
		}
		// A document with no InLine or Wrapper, such as an empty VAST, gives a skipped ad.
		if (!found)
			ad.setSkipped(true);
		if (parent != null) {
			// The parent's impressions come after this document's own.
			impressions.addAll(parent.getTrackingEvents());
			// The parent needs at least one media file. A wrapper parsed here always has one, its
			// holder.
			Map<String, List<String>> carried = ((MediaFileCreator) parent.getMediaFiles().get(0)).getTracking().getEvents();
			for (String event : carried.keySet()) {
				for (String url : carried.get(event))
					addUrl(tracking, event.startsWith("pw-") ? event : "pw-" + event, url);
			}
		}
		if (ad.isWrapper()) {
			// A wrapper has no media file of its own: its tracking rides on an empty one, for the
			// ad it leads to.
			MediaFileCreator holder = new MediaFileCreator();
			holder.setTracking(tracking);
			mediaFiles.add(holder);
		} else if (mediaFiles.size() > 0) {
			// The first media file in document order becomes the ad's media url.
			ad.setMediaUrl(((MediaFileCreator) mediaFiles.get(0)).mediaUrl);
		}
		ad.setTrackingEvents(impressions);
		ad.setMediaFiles(mediaFiles);
		return ad;
	}

	private static void addUrl(VastTrackingEvents tracking, String event, String url) {
		// The list is created on first use, so one event name can hold several urls.
		List<String> urls = tracking.getEvents().get(event);
		if (urls == null) {
			urls = new ArrayList<String>();
			tracking.getEvents().put(event, urls);
		}
		urls.add(url);
	}
}
