/*
 * Tests the app update flow: clearing old data at start, the server's version answer, the offer
 * dialog, the APK download with its progress, and the install intent. check() points UpdateChecker
 * at the test server through reflection and runs UpdateCheckThread, whose message 125 lets the UI
 * thread act on the version. finishApkDownload joins the checker's download thread before
 * settling. The APK path is fixed on the host file system, so setup and teardown create and remove
 * its folder when it was absent.
 */
package com.velrivik.ar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class UpdateTest extends CardRun {
	static final File APK = new File("/sdcard/AR/AR2.apk");
	/** What this test made of /sdcard/AR where the machine lacks it; removed afterwards. */
	private File made;

	@Before
	public void sdcard() {
		File dir = APK.getParentFile();
		if (!dir.exists()) {
			// Records the topmost folder that mkdirs is about to create: AR alone if /sdcard
			// already exists, otherwise /sdcard itself. Cleanup then removes no more than this
			// test made.
			made = dir.getParentFile().exists() ? dir : dir.getParentFile();
			assertTrue(dir.mkdirs());
		}
	}

	@After
	public void cleanSdcard() {
		APK.delete();
		if (made != null) {
			// The AR folder goes first, because /sdcard cannot be deleted while it still holds AR.
			APK.getParentFile().delete();
			made.delete();
		}
	}

	@Test
	public void startClearsOldDataAndChecksForAnUpdateOffTheUiThread() throws Exception {
		File data = new File(Environment.getExternalStorageDirectory(), "androidAR");
		new File(data, "old").mkdirs();
		// Only create runs, so no UI message has been handled yet, and the old androidAR folder
		// must already be gone after onCreate alone.
		activity = Robolectric.buildActivity(HomeActivity.class).create().get();
		assertFalse(data.exists());
		Handler ui = (Handler) field(HomeActivity.class, "messageHandler").get(activity);
		// the UI thread has run nothing since onCreate: the check's 125 comes from its thread
		joinWorkers();
		assertTrue(ui.hasMessages(125));
		// it asked the code's own address, where nothing answers: nothing is offered
		settle();
		assertFalse(ui.hasMessages(125));
		// The version request went nowhere, so latestVersion stays null.
		assertNull(activity.latestVersion);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void aNewVersionIsOfferedDownloadedAndInstalled() throws Exception {
		// The answer carries its version under the key "verson"; 2.0 leads to an offer here, while
		// 1.0 in the next test does not.
		byte[] apk = serveVersion("2.0");
		check();
		assertEquals("软件版本更新", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertEquals("有最新的软件包是否下载？", message());
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		answer(DialogInterface.BUTTON_POSITIVE);
		// Accepting closes the offer and shows the checker's progress bar while the APK downloads.
		assertFalse(offer.isShowing());
		assertTrue(activity.updateChecker.progressBar.isShown());
		finishApkDownload();
		Intent install = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The install intent opens the downloaded file through a file: URI with the
		// package-archive type, and its bytes must equal what was served.
		assertEquals("file://" + APK, install.getDataString());
		assertArrayEquals(apk, Files.readAllBytes(APK.toPath()));
		assertTrue(activity.updateChecker.progressBar.getProgress() > 0);
	}

	@Test
	public void laterClosesTheOfferCancelStopsTheDownloadAndTheSameVersionIsLeftAlone()
			throws Exception {
		serveVersion("1.0");
		// With the same version served, no dialog appears at all.
		check();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		byte[] apk = serveVersion("2.0");
		check();
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		// Later only dismisses the offer; no new dialog replaces it.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(offer.isShowing());
		assertSame(offer, ShadowAlertDialog.getLatestAlertDialog());

		// On the third check, the test accepts and then cancels the progress while the server
		// holds the transfer. Once released, the file is shorter than what was served and no
		// installer starts.
		check();
		server.hold = new CountDownLatch(1);
		answer(DialogInterface.BUTTON_POSITIVE);
		answer(DialogInterface.BUTTON_NEGATIVE);
		server.hold.countDown();
		finishApkDownload();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(APK.length() < apk.length);
	}

	@Test
	public void anAnswerWithoutAVersionOrNotAnObjectIsNoVersionAndAFailedDownloadClosesTheProgress() throws Exception {
		// JSON without the version key and HTML that is not JSON both give a null version.
		Files.write(new File(server.root, "tap.asp").toPath(), "{\"description\": \"新版\"}".getBytes("UTF-8"));
		field(UpdateChecker.class, "versionUrl").set(activity.updateChecker, server.url("tap.asp"));
		assertNull(activity.updateChecker.fetchLatestVersion());
		Files.write(new File(server.root, "tap.asp").toPath(), "<html><body>Server Error</body></html>".getBytes("UTF-8"));
		assertNull(activity.updateChecker.fetchLatestVersion());

		serveVersion("2.0");
		check();
		// Deleting the APK before accepting makes the download fail, which must close the progress
		// dialog and start nothing.
		new File(server.root, "AR2.apk").delete();
		answer(DialogInterface.BUTTON_POSITIVE);
		AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
		finishApkDownload();
		assertFalse(progress.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	/** Serves the version answer and a new APK, which it returns. */
	private byte[] serveVersion(String version) throws Exception {
		Files.write(new File(server.root, "tap.asp").toPath(),
				("{\"verson\": \"" + version + "\", \"description\": \"新版\"}").getBytes("UTF-8"));
		// Seed 7 makes the same 20000 bytes on every run.
		byte[] apk = new byte[20000];
		new Random(7).nextBytes(apk);
		Files.write(new File(server.root, "AR2.apk").toPath(), apk);
		return apk;
	}

	/** Runs the update check as startDownload does, against the server stand-in. */
	private void check() throws Exception {
		// apkUrl is set directly, while versionUrl is only reachable through reflection.
		activity.updateChecker.apkUrl = server.url("AR2.apk");
		field(UpdateChecker.class, "versionUrl").set(activity.updateChecker, server.url("tap.asp"));
		new UpdateCheckThread(activity).start();
		settle();
	}

	/**
	 * Joins the checker's download thread, then settles so the messages it posted reach the UI.
	 */
	private void finishApkDownload() throws Exception {
		((Thread) field(UpdateChecker.class, "downloadThread").get(activity.updateChecker)).join();
		settle();
	}

	/**
	 * getDeclaredField finds only fields declared in that exact class, not inherited ones, and
	 * setAccessible lifts the access check.
	 */
	private static Field field(Class<?> type, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}
}
