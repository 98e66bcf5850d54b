package com.adsmogo.controller.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.adsmogo.stub.AdServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FileDownloadThreadTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private AdServerStub stub;
	private final byte[] body = new byte[25000];

	@Before
	public void setUp() throws Exception {
		for (int i = 0; i < body.length; i++) {
			// Bytes vary with position (period 256), so an append at the wrong offset, as at
			// 10000, shows in the comparison.
			body[i] = (byte) (i * 31);
		}
		stub = new AdServerStub(0);
		stub.put("/app.apk", "application/octet-stream", body);
	}

	@After
	public void tearDown() {
		stub.stop();
	}

	private FileDownloadThread run(FileDownloadThread thread) throws InterruptedException {
		// An exception in the download thread would not fail the test by itself, so it is caught
		// here and asserted absent.
		final Throwable[] uncaught = new Throwable[1];
		thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread t, Throwable e) {
				uncaught[0] = e;
			}
		});
		thread.start();
		// Waits up to 10 s; a hung download then fails the asserts that follow.
		thread.join(10000);
		assertNull(uncaught[0]);
		return thread;
	}

	@Test
	public void downloadsWholeFile() throws Exception {
		File file = folder.newFile();
		FileDownloadThread thread = run(new FileDownloadThread(new URL(stub.url("/app.apk")), file));
		assertTrue(thread.isFinished());
		assertFalse(thread.isFailed());
		assertArrayEquals(body, Files.readAllBytes(file.toPath()));
	}

	@Test
	public void resumesWithRangeAndAppends() throws Exception {
		File file = folder.newFile();
		FileOutputStream out = new FileOutputStream(file);
		// 10000 of 25000 bytes are on disk and counted; the other 15000 must be fetched and
		// appended.
		out.write(Arrays.copyOf(body, 10000));
		out.close();
		FileDownloadThread thread = new FileDownloadThread(new URL(stub.url("/app.apk")), file);
		thread.setDownloadedBytes(10000);
		run(thread);
		assertTrue(thread.isFinished());
		assertArrayEquals(body, Files.readAllBytes(file.toPath()));

		// A server that ignores the range sends the whole file, which replaces the partial one.
		stub.ranges = false;
		thread = new FileDownloadThread(new URL(stub.url("/app.apk")), file);
		thread.setDownloadedBytes(10000);
		run(thread);
		assertTrue(thread.isFinished());
		// The count is the full 25000, not 10000 + 25000.
		assertEquals(body.length, thread.getDownloadedBytes());
		assertArrayEquals(body, Files.readAllBytes(file.toPath()));
	}

	@Test
	public void unansweredUrlFails() throws Exception {
		// A port just freed has no listener, so the connection is refused.
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		FileDownloadThread thread = run(new FileDownloadThread(new URL("http://127.0.0.1:" + port + "/app.apk"), folder.newFile()));
		assertTrue(thread.isFailed());
		assertFalse(thread.isFinished());

		// Not an HTTP url: no connection is opened at all.
		thread = run(new FileDownloadThread(folder.newFile().toURI().toURL(), folder.newFile()));
		assertTrue(thread.isFailed());
		assertFalse(thread.isFinished());
	}
}
