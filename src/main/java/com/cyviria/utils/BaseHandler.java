/*
 * Defines an abstract SAX content handler: subclasses implement the parsing callbacks and a parse
 * entry point, and a static helper runs a handler over an XML string. parserXml builds a fresh SAX
 * reader on each call and turns off external entity resolution where the parser supports it. It
 * then streams the string through the handler's callbacks in document order.
 */
package com.cyviria.utils;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public abstract class BaseHandler extends DefaultHandler {

	/**
	 * Static, so one map is shared by all subclasses rather than held per instance.
	 */
	public static Map hash = new HashMap();

	public abstract boolean parse(final String data);

	@Override
	public abstract void characters(final char[] ch, final int start,
			final int length) throws SAXException;

	@Override
	public abstract void endDocument() throws SAXException;

	@Override
	public abstract void endElement(final String uri, final String localName,
			final String qName) throws SAXException;

	@Override
	public abstract void startDocument() throws SAXException;

	@Override
	public abstract void startElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException;

	public static void parserXml(final BaseHandler handler, final String data)
			throws Exception {
		// Null or empty input returns before any callback runs, so the handler never sees
		// startDocument.
		if (null == data || 0 == data.length()) {
			return;
		}

		SAXParserFactory factory = SAXParserFactory.newInstance();
		SAXParser parser = factory.newSAXParser();
		XMLReader reader = parser.getXMLReader();
		// do not resolve external entities
		try {
			reader.setFeature(
					"http://xml.org/sax/features/external-general-entities",
					false);
			reader.setFeature(
					"http://xml.org/sax/features/external-parameter-entities",
					false);
		} catch (SAXException e) {
			// the parser does not support these features
		}
		reader.setContentHandler(handler);

		StringReader read = new StringReader(data);
		InputSource source = new InputSource(read);

		reader.parse(source);
		read.close();
	}
}
