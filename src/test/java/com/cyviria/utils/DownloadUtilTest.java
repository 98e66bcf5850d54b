package com.cyviria.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Environment;

import com.adsmogo.stub.AdServerStub;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadUtilTest {

	AdServerStub stub;
	final byte[] body = new byte[20000];
	final List<Intent> sent = new ArrayList<Intent>();
	/**
	 * Broadcasts are captured by overriding sendBroadcast; cancelling from inside the first
	 * progress broadcast makes the cancel land mid-download.
	 */
	final DownloadUtil util = new DownloadUtil(new ContextWrapper(RuntimeEnvironment.getApplication()) {
		@Override
		public void sendBroadcast(Intent intent) {
			sent.add(intent);
			// sent.size() - 1 is the intent just added.
			if (cancelOnProgress && state(sent.size() - 1) == DownloadUtil.DOWNLOAD_STATIC_DOWNLOADING) {
				util.cancel();
			}
		}
	});
	boolean cancelOnProgress;

	@Before
	public void setUp() throws Exception {
		stub = new AdServerStub(0);
		// The (byte) i values cycle every 256 bytes, so a missing or shifted byte changes the
		// comparison.
		for (int i = 0; i < body.length; i++) {
			body[i] = (byte) i;
		}
		stub.put("/app.apk", "application/octet-stream", body);
	}

	@After
	public void tearDown() {
		stub.stop();
	}

	/** How many of this process's open file descriptors point at file (Linux /proc). */
	static int openHandles(File file) throws IOException {
		Path path = file.toPath().toRealPath();
		int count = 0;
		// Depends on Linux /proc; a descriptor closed between listing and reading its link throws
		// and is skipped.
		for (File fd : new File("/proc/self/fd").listFiles()) {
			try {
				if (Files.readSymbolicLink(fd.toPath()).equals(path))
					count++;
			} catch (IOException closedMeanwhile) {
			}
		}
		return count;
	}

	int state(int i) {
		assertEquals(DownloadUtil.ACTION_DOWNLOAD_RECEIVER, sent.get(i).getAction());
		return sent.get(i).getIntExtra(DownloadUtil.DOWNLOAD_STATE, -1);
	}

	@Test
	public void downloadLandsInFolderWithProgressBroadcasts() throws Exception {
		String path = util.download(stub.url("/app.apk"), "app.apk");
		File file = new File(Environment.getExternalStorageDirectory(), "download/app.apk");
		assertEquals(file.getPath(), path);
		assertEquals(file.getParent(), util.getFolder());
		assertArrayEquals(body, Files.readAllBytes(file.toPath()));
		int last = sent.size() - 1;
		assertEquals(DownloadUtil.DOWNLOAD_STATIC_INIT, state(0));
		// last > 1 means at least one DOWNLOADING broadcast comes between INIT and FINISH.
		assertTrue(last > 1);
		for (int i = 1; i < last; i++) {
			assertEquals(DownloadUtil.DOWNLOAD_STATIC_DOWNLOADING, state(i));
		}
		assertEquals(DownloadUtil.DOWNLOAD_STATIC_FINISH, state(last));
		assertEquals(body.length, sent.get(last).getIntExtra(DownloadUtil.DOWNLOAD_LENGTH, 0));
		assertEquals(body.length, sent.get(last).getIntExtra(DownloadUtil.DOWNLOAD_SIZE, 0));
		assertFalse(util.isRunning());
		assertTrue(util.isExist("app.apk"));

		// A target name leading out of the folder is refused, so app.apk stays in place.
		util.rename("app.apk", "../out.apk");
		assertTrue(util.isExist("app.apk"));
		util.rename("app.apk", "new.apk");
		assertFalse(util.isExist("app.apk"));
		assertTrue(util.isExist("new.apk"));
	}

	@Test
	public void cancelAndEscapingNameStopTheDownload() throws Exception {
		cancelOnProgress = true;
		assertNull(util.download(stub.url("/app.apk"), "app.apk"));
		// INIT, the one DOWNLOADING broadcast that triggers the cancel, then CANCEL: three in all.
		assertEquals(3, sent.size());
		assertEquals(DownloadUtil.DOWNLOAD_STATIC_CANCEL, state(2));
		assertFalse(util.isRunning());
		// After a cancel, no descriptor may still point at the partial file.
		assertEquals(0, openHandles(new File(util.getFolder(), "app.apk")));

		sent.clear();
		// A name leading out of the folder fails with a single FIAL broadcast and writes nothing
		// outside it.
		assertNull(util.download(stub.url("/app.apk"), "../out.apk"));
		assertEquals(1, sent.size());
		assertEquals(DownloadUtil.DOWNLOAD_STATIC_FIAL, state(0));
		assertFalse(new File(Environment.getExternalStorageDirectory(), "out.apk").exists());
	}

	@Test
	public void connectionLostMidwayFailsAndClosesTheFile() throws Exception {
		final ServerSocket server = new ServerSocket(0);
		new Thread() {
			public void run() {
				try {
					Socket socket = server.accept();
					BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream()));
					// Reads the request headers up to the blank line before answering.
					while (!request.readLine().isEmpty()) {
					}
					// One chunk of a chunked body, then the connection drops.
					OutputStream out = socket.getOutputStream();
					// Chunk size 400 is hex for 1024, matching the bytes written next.
					out.write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n400\r\n".getBytes("US-ASCII"));
					out.write(new byte[1024]);
					out.write("\r\n".getBytes("US-ASCII"));
					out.flush();
					// Closing without the final zero-length chunk ends the body early, so the read
					// fails mid-stream.
					socket.close();
					server.close();
				} catch (IOException ignored) {
				}
			}
		}.start();
		assertNull(util.download("http://127.0.0.1:" + server.getLocalPort() + "/app.apk", "lost.apk"));
		// A DOWNLOADING broadcast at index 1 shows the failure came after data had started.
		assertEquals(DownloadUtil.DOWNLOAD_STATIC_DOWNLOADING, state(1));
		assertEquals(DownloadUtil.DOWNLOAD_STATIC_FIAL, state(sent.size() - 1));
		assertEquals(0, openHandles(new File(util.getFolder(), "lost.apk")));
	}
}
