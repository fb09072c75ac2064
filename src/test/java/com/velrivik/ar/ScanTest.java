/*
 * Covers the QR path from tapping the scan image to a downloaded card: the engine is set to QR
 * tracking, the download shows its progress, tracking switches to the card's file, and the pop-up
 * fields are filled. Other cases feed an address without a folder, no network, a missing or broken
 * archive, a full SD card and a wrong key, and check that each ends in its toast with scanning
 * still possible.
 */
package com.velrivik.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.velrora.sdk.jni.ETRACKING_STATE;
import com.velrora.sdk.jni.EngineRecords;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.shadows.ShadowStatFs;

public class ScanTest extends CardRun {

	@Test
	public void scanDownloadsTheCardAndShowsWhatItHolds() throws Exception {
		serveCard();
		activity.scanImage.performClick();
		// Tapping scan configures the engine with the QR code setting and resets state to 0.
		assertEquals("QRCODE", EngineRecords.trackingConfiguration(activity.velroraSDK));
		assertEquals(0, activity.state);
		assertEquals(text(R.string.scan_tips), hint());

		// The latch makes the test server stall partway through the archive, so the progress can
		// be read while the download is still running.
		server.hold = new CountDownLatch(1);
		track(ETRACKING_STATE.ETS_FOUND, CARD);
		// Polls at most 1000 times, 5 ms apart (about 5 s), because the download runs on a worker
		// thread and only reaches the views through messages that idling the looper delivers.
		for (int i = 0; i < 1000 && activity.downloadProgress.getProgress() == 0; i++) {
			Thread.sleep(5);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// half the archive is through
		assertTrue(activity.progressText.getText().toString().matches("加载：[1-9][0-9]?%"));
		// Releasing the latch lets the download, unzip and follow-up messages finish before settle
		// returns.
		server.hold.countDown();
		settle();

		// After the download, the engine's tracking is switched from QR codes to the card's own
		// tracking file.
		assertEquals(new File(folder(), "trackingData.xml").getPath(),
				EngineRecords.trackingConfiguration(activity.velroraSDK));
		assertEquals(R.drawable.v1, look(activity.videoButton));
		assertEquals(R.drawable.m2, look(activity.modelButton));
		assertEquals(R.drawable.p1, look(activity.imageButton));
		assertTrue(activity.videoButton.isClickable() && activity.modelButton.isClickable()
				&& activity.imageButton.isClickable());
		assertEquals(text(R.string.scan_img), hint());
		assertEquals("张伟", activity.popName.getText().toString());
		assertEquals("13800000001", activity.popPhone.getText().toString());
		assertEquals("星河科技", activity.popCompany.getText().toString());
		assertEquals("北京市海淀区1号", activity.popAddress.getText().toString());
		assertEquals(View.GONE, activity.popPosition.getVisibility());

		// a 30 MB archive, 24 MB through
		activity.totalSize = 30000000;
		activity.downloadedSize = 24000000;
		// Message 1 redraws the progress from the two sizes: 24000000 out of 30000000 is 80%.
		activity.sendWhat(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("加载：80%", activity.progressText.getText().toString());
	}

	@Test
	public void textWithoutAFolderOrNoNetworkIsRefused() throws Exception {
		activity.scanImage.performClick();
		// A card address with no query part names no folder to fetch: it toasts, sets state 1 and
		// hides the QR frame.
		track(ETRACKING_STATE.ETS_FOUND, "http://www.arcard.example/card");
		assertEquals(text(R.string.dimensional_code), toast());
		assertEquals(1, activity.state);
		assertEquals(View.GONE, activity.qrLayout.getVisibility());
		// the code, still in view, is found again: there is no card to show yet
		track(ETRACKING_STATE.ETS_FOUND, "http://www.arcard.example/card");
		assertEquals(1, activity.state);

		activity.scanImage.performClick();
		// With no active network, even a valid card address is refused; state goes back to 0 and
		// folderName stays empty.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
		track(ETRACKING_STATE.ETS_FOUND, CARD);
		assertEquals(text(R.string.Please_link_to_your_network), toast());
		assertEquals(0, activity.state);
		assertEquals("", activity.folderName);
	}

	@Test
	public void failedDownloadsToastAndLetTheUserScanAgain() throws Exception {
		serveCard();
		// bad.zip holds plain text, not an archive, so its download succeeds and only unpacking
		// fails.
		Files.write(new File(server.root, "bad.zip").toPath(), "PK, but no archive".getBytes());
		activity.scanImage.performClick();
		// The folder "gone" has no archive on the server, so the download fails with the generic
		// error.
		track(ETRACKING_STATE.ETS_FOUND, "http://www.arcard.example/card?gone");
		settle();
		assertEquals(text(R.string.error), toast());
		assertEquals(text(R.string.scan_bt), hint());
		assertScanning();

		// still in QR mode: the next code read is downloaded
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1024, 0, 0);
		track(ETRACKING_STATE.ETS_FOUND, CARD);
		settle();
		assertEquals("SD卡剩余容量过小，无法下载数据源", toast());
		assertScanning();

		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1024, 1024, 1024);
		track(ETRACKING_STATE.ETS_FOUND, "http://www.arcard.example/card?bad");
		settle();
		assertEquals("文件可能破损，请重新扫描下载！", toast());
		assertScanning();

		// an archive that the app's key does not open
		activity.scanImage.performClick();
		// The archives were zipped with the original key, so changing archiveKey now makes
		// unpacking fail; the progress bar must still be hidden.
		activity.archiveKey = "其他";
		track(ETRACKING_STATE.ETS_FOUND, CARD);
		settle();
		assertEquals(View.GONE, activity.progressBar.getVisibility());
		assertScanning();
	}

	/**
	 * After each failure, both the scan image and the menu arrow must be clickable again.
	 */
	private void assertScanning() {
		assertTrue(activity.scanImage.isClickable() && activity.leftArrow.isClickable());
	}
}
