package com.velrivik.ar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.velrora.sdk.jni.ETRACKING_STATE;
import com.velrora.sdk.jni.EngineRecords;
import com.velrora.sdk.jni.TrackingValues;
import com.velrora.sdk.jni.TrackingValuesVector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs HomeActivity as Android starts it, on a device with a mounted SD card and 4 MB free, with
 * the server stand-in serving a card: the archives of the folder "zhang" (scan, video, images),
 * made from src/test/resources/card and zipped under the app's password. The test plays the
 * engine's part through the registered callback.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class CardRun {
	/**
	 * The tracker text for the card's QR code; it ends in zhang, the folder that serveCard builds.
	 */
	static final String CARD = "http://www.arcard.example/card?zhang";
	/** The colours of page_1..page_3 and of the head portrait. */
	static final int[] PAGES = { Color.RED, Color.GREEN, Color.BLUE };
	static final int HEAD = Color.YELLOW;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	ContentServer server;
	ActivityController<HomeActivity> controller;
	HomeActivity activity;

	@Before
	public void startHome() throws Exception {
		server = new ContentServer(tmp.newFolder("www"));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// 1024 total, free and available blocks of 4096 bytes each, which gives 4 MB free.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1024, 1024, 1024);
		start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	void start() {
		controller = Robolectric.buildActivity(HomeActivity.class).setup();
		activity = controller.get();
		// Set after setup, so only requests made after start() go to this server.
		activity.baseUrl = server.url("");
	}

	/** Serves zhang.zip (the folder zhang), zhang_video.zip and zhang_image.zip. */
	void serveCard() throws Exception {
		File card = new File(tmp.newFolder(), "zhang");
		card.mkdir();
		for (String name : new String[] { "info.xml", "trackingData.xml", "card.obj" }) {
			// SERVER/ in the resources becomes this server's URL, so the card's links point here.
			String text = read("/card/" + name).replace("SERVER/", server.url(""));
			Files.write(new File(card, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
		}
		png(new File(card, "head.png"), HEAD);
		zip("zhang.zip", card);
		File video = new File(tmp.newFolder(), "resoures_2.mp4");
		Files.write(video.toPath(), new byte[4096]);
		zip("zhang_video.zip", video);
		File pages = tmp.newFolder();
		for (int i = 0; i < 3; i++) {
			// The pages are 1.png to 3.png, coloured in PAGES order.
			png(new File(pages, (i + 1) + ".png"), PAGES[i]);
		}
		zip("zhang_image.zip", pages.listFiles());
	}

	/** Scans the card's QR code and waits for its content. */
	void scanCard() throws Exception {
		serveCard();
		activity.scanImage.performClick();
		// track only idles the UI thread; settle also joins the download thread that the scan
		// starts.
		track(ETRACKING_STATE.ETS_FOUND, CARD);
		settle();
	}

	/** Scans the card, tracks its picture (the model) and downloads the video. */
	void scanCardAndVideo() throws Exception {
		scanCard();
		track(ETRACKING_STATE.ETS_FOUND, "");
		activity.videoButton.performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		track(ETRACKING_STATE.ETS_FOUND, "");
	}

	/** Opens the menu and clicks one of its buttons. */
	void menu(int id) throws InterruptedException {
		activity.leftArrow.performClick();
		activity.infoPopup.getContentView().findViewById(id).performClick();
		settle();
	}

	/** The engine's part: one tracking event with the text that the tracker read. */
	void track(ETRACKING_STATE state, String text) {
		TrackingValues values = new TrackingValues();
		values.setState(state);
		values.setAdditionalValues(text);
		TrackingValuesVector event = new TrackingValuesVector();
		event.add(values);
		// Calls the engine callback synchronously on the test thread, then runs the UI messages it
		// posted.
		EngineRecords.callback(activity.velroraSDK).onTrackingEvent(event);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the UI thread's messages and waits for the app's worker threads until all is done. */
	static void settle() throws InterruptedException {
		// Repeats until a pass joins no worker and the UI thread has nothing queued, because UI
		// messages can start new workers and workers post new messages.
		do {
			shadowOf(Looper.getMainLooper()).idle();
		} while (joinWorkers() || !shadowOf(Looper.getMainLooper()).isIdle());
	}

	/** Waits for the app's worker threads; false when none was running. */
	static boolean joinWorkers() throws InterruptedException {
		boolean any = false;
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// Threads are matched by class name, so only thread subclasses in the app's package
			// are joined; plain Thread objects are not.
			if (thread.getClass().getName().startsWith("com.velrivik.ar.")) {
				// join has no timeout, so a worker that never ends hangs the test.
				thread.join();
				any = true;
			}
		}
		return any;
	}

	/** Clicks a button of the latest alert dialog. */
	static void answer(int which) throws InterruptedException {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		settle();
	}

	static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	String text(int id) {
		return activity.getString(id);
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	String hint() {
		assertEquals(View.VISIBLE, activity.bottomHintView.getVisibility());
		return activity.bottomHintView.getText().toString();
	}

	/** The drawable resource that a view's background was made from. */
	static int look(View view) {
		// Compares by resource id rather than by pixels.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	File folder() {
		return new File(activity.rootPath, "zhang");
	}

	private void zip(String name, File... files) throws Exception {
		ZipFile zip = new ZipFile(new File(server.root, name));
		ZipParameters parameters = new ZipParameters();
		parameters.setEncryptFiles(true);
		parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
		// Encrypted with the app's own archive password so the app can open the archives.
		parameters.setPassword(activity.archiveKey);
		for (File file : files) {
			if (file.isDirectory()) {
				// A folder is added under its own name, so zhang.zip contains the folder zhang.
				zip.addFolder(file, parameters);
			} else {
				zip.addFile(file, parameters);
			}
		}
	}

	private static void png(File file, int color) throws Exception {
		// A single colour at 40×30, so any pixel, such as (5, 5), identifies the picture.
		Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static String read(String resource) throws Exception {
		try (InputStream in = CardRun.class.getResourceAsStream(resource)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
