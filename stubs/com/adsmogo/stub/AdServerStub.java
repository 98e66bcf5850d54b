package com.adsmogo.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the ad servers the SDK talks to, which can't be had here. It is not the real
 * service: a plain HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) that
 * <ul>
 * <li>answers the config request (/GetConfig.ashx?appid=&amp;adtype=&amp;cc=&amp;ts=) with a config
 * JSON built from the request's app id, ad type and country code, with extra.timestamp (the time
 * of the answer) and extra.locationOn;</li>
 * <li>answers the audience report (/Audiance.ashx) with 200;</li>
 * <li>answers the geocode request (/maps/api/geocode/json) with one fixed place;</li>
 * <li>serves the documents put into it (VAST documents, files), with byte ranges;</li>
 * <li>records every request it gets, as host + path + query.</li>
 * </ul>
 * The SDK's hosts are fixed in code: the http.proxyHost/http.proxyPort settings point them at this
 * server, which serves proxy-form requests. For https URLs, {@link #startTls()} opens a CONNECT
 * proxy (the https.proxyHost/https.proxyPort settings) that tunnels to an HTTPS twin of this
 * server, whose self-signed certificate, made by the JDK's keytool, {@link #getTlsContext()}
 * trusts. Start it by hand with
 * {@code java -cp target/test-classes com.adsmogo.stub.AdServerStub [port]}.
 */
public final class AdServerStub {
	/** extra.locationOn of the configs it answers. */
	public volatile int locationOn = 1;
	/** Whether Range requests get the rest of a document (206); false sends it whole (200). */
	public volatile boolean ranges = true;

	private final HttpServer server;
	private final HttpHandler handler;
	private HttpsServer secure;
	private ServerSocket tunnel;
	private SSLContext tls;
	private final List<String> requests = new ArrayList<String>();
	private final Map<String, byte[]> documents = new HashMap<String, byte[]>();
	private final Map<String, String> types = new HashMap<String, String>();

	public AdServerStub(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		handler = new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				try {
					answer(exchange);
				} finally {
					exchange.close();
				}
			}
		};
		server.createContext("/", handler);
		server.start();
	}

	/** Starts the HTTPS twin and the CONNECT proxy in front of it; returns the proxy's port. */
	public int startTls() throws Exception {
		char[] password = "stand-in".toCharArray();
		File store = File.createTempFile("adserverstub", ".p12");
		store.delete();
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
				"-alias", "stub", "-keyalg", "RSA", "-dname", "CN=stub", "-validity", "2", "-storetype", "PKCS12",
				"-keystore", store.getPath(), "-storepass", "stand-in").redirectErrorStream(true).start();
		if (keytool.waitFor() != 0)
			throw new IOException("keytool failed");
		KeyStore keys = KeyStore.getInstance("PKCS12");
		FileInputStream in = new FileInputStream(store);
		keys.load(in, password);
		in.close();
		store.delete();
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
		keyManagers.init(keys, password);
		TrustManagerFactory trustManagers = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
		trustManagers.init(keys);
		tls = SSLContext.getInstance("TLS", "SunJSSE");
		tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
		secure = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		secure.setHttpsConfigurator(new HttpsConfigurator(tls));
		secure.createContext("/", handler);
		secure.start();
		tunnel = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
		daemon(new Runnable() {
			public void run() {
				try {
					while (true)
						connect(tunnel.accept());
				} catch (IOException closed) {
				}
			}
		});
		return tunnel.getLocalPort();
	}

	/** Trusts the HTTPS twin's certificate. */
	public SSLContext getTlsContext() {
		return tls;
	}

	/** Answers a CONNECT request, then joins the client to the HTTPS twin. */
	private void connect(Socket client) throws IOException {
		InputStream in = client.getInputStream();
		int last = 0;
		int b;
		while (last != 0x0D0A0D0A && (b = in.read()) >= 0)
			last = (last << 8) | b;
		client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
		Socket twin = new Socket("127.0.0.1", secure.getAddress().getPort());
		pipe(in, twin.getOutputStream(), client, twin);
		pipe(twin.getInputStream(), client.getOutputStream(), client, twin);
	}

	private static void pipe(final InputStream from, final OutputStream to, final Socket one, final Socket other) {
		daemon(new Runnable() {
			public void run() {
				byte[] buffer = new byte[8192];
				try {
					int read;
					while ((read = from.read(buffer)) > 0)
						to.write(buffer, 0, read);
				} catch (IOException closed) {
				}
				try {
					one.close();
					other.close();
				} catch (IOException ignored) {
				}
			}
		});
	}

	private static void daemon(Runnable runnable) {
		Thread thread = new Thread(runnable);
		thread.setDaemon(true);
		thread.start();
	}

	public static void main(String[] args) throws Exception {
		AdServerStub stub = new AdServerStub(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("ad server stand-in on 127.0.0.1:" + stub.getPort()
				+ " (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + stub.getPort() + ")");
		int tlsPort = stub.startTls();
		System.out.println("https through 127.0.0.1:" + tlsPort + " (-Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort="
				+ tlsPort + "), self-signed");
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/** http://127.0.0.1:port + path */
	public String url(String path) {
		return "http://127.0.0.1:" + getPort() + path;
	}

	public void stop() {
		server.stop(0);
		if (secure != null) {
			secure.stop(0);
			try {
				tunnel.close();
			} catch (IOException ignored) {
			}
		}
	}

	public synchronized void put(String path, String contentType, byte[] body) {
		documents.put(path, body);
		types.put(path, contentType);
	}

	public void put(String path, String contentType, String body) {
		put(path, contentType, body.getBytes(StandardCharsets.UTF_8));
	}

	/** Every request so far, as host + path + query. */
	public synchronized List<String> getRequests() {
		return new ArrayList<String>(requests);
	}

	/** The requests so far that contain part. */
	public synchronized List<String> requestsContaining(String part) {
		List<String> found = new ArrayList<String>();
		for (String request : requests) {
			if (request.contains(part))
				found.add(request);
		}
		return found;
	}

	/** Waits up to timeoutMs for a request that contains part. */
	public synchronized boolean awaitRequest(String part, long timeoutMs) throws InterruptedException {
		long end = System.currentTimeMillis() + timeoutMs;
		while (requestsContaining(part).isEmpty()) {
			long left = end - System.currentTimeMillis();
			if (left <= 0)
				return false;
			wait(left);
		}
		return true;
	}

	private void answer(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
		String path = uri.getRawPath();
		String query = uri.getRawQuery();
		synchronized (this) {
			requests.add(host + path + (query == null ? "" : "?" + query));
			notifyAll();
		}
		Map<String, String> params = parse(query);
		if (path.endsWith("/GetConfig.ashx")) {
			send(exchange, 200, "application/json", config(params).getBytes(StandardCharsets.UTF_8));
		} else if (path.endsWith("/Audiance.ashx")) {
			send(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
		} else if (path.endsWith("/maps/api/geocode/json")) {
			send(exchange, 200, "application/json", GEOCODE.getBytes(StandardCharsets.UTF_8));
		} else {
			byte[] body;
			String type;
			synchronized (this) {
				body = documents.get(path);
				type = types.get(path);
			}
			if (body == null) {
				send(exchange, 404, "text/plain", new byte[0]);
				return;
			}
			String range = exchange.getRequestHeaders().getFirst("Range");
			if (ranges && range != null && range.startsWith("bytes=") && range.endsWith("-")) {
				int from = Integer.parseInt(range.substring(6, range.length() - 1));
				byte[] rest = new byte[Math.max(0, body.length - from)];
				System.arraycopy(body, Math.min(from, body.length), rest, 0, rest.length);
				exchange.getResponseHeaders().set("Content-Range",
						"bytes " + from + "-" + (body.length - 1) + "/" + body.length);
				send(exchange, 206, type, rest);
			} else {
				send(exchange, 200, type, body);
			}
		}
	}

	private String config(Map<String, String> params) {
		String appid = quote(params.get("appid"));
		String adType = params.get("adtype");
		String countryCode = quote(params.get("cc"));
		return "{\"appid\":" + appid + ",\"adtype\":" + (adType == null || !adType.matches("\\d+") ? "0" : adType)
				+ ",\"countrycode\":" + countryCode + ",\"extra\":{\"timestamp\":\"" + System.currentTimeMillis()
				+ "\",\"locationOn\":" + locationOn + "}}";
	}

	private static String quote(String value) {
		if (value == null)
			return "\"\"";
		return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	private static Map<String, String> parse(String query) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		if (query == null)
			return params;
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return params;
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		if (type != null)
			exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		}
	}

	private static final String GEOCODE = "{\"status\":\"OK\",\"results\":[{\"address_components\":["
			+ "{\"long_name\":\"Hangzhou\",\"short_name\":\"Hangzhou\",\"types\":[\"locality\",\"political\"]},"
			+ "{\"long_name\":\"Zhejiang\",\"short_name\":\"ZJ\",\"types\":[\"administrative_area_level_1\",\"political\"]},"
			+ "{\"long_name\":\"China\",\"short_name\":\"CN\",\"types\":[\"country\",\"political\"]}]}]}";
}
