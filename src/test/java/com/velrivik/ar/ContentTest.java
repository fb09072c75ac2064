/*
 * Checks how a tracked card's content is put into the scene: the 3D model, the downloaded video
 * shown as a movie geometry, and the page images shown in a pager, with the three mode buttons
 * switching among them. EngineRecords exposes what the app handed to the engine, so the tests
 * assert the exact file, scale, rotation and translation of each geometry. arMode is read after
 * each switch: 1 while the model is shown, 2 for the movie and 0 for the pager.
 */
package com.velrivik.ar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velrora.sdk.jni.ETRACKING_STATE;
import com.velrora.sdk.jni.EngineRecords;
import com.velrora.sdk.jni.IGeometry;
import com.velrora.sdk.jni.TrackingValuesVector;
import com.velrora.sdk.jni.Vector3d;

import java.io.File;

import org.junit.Test;

public class ContentTest extends CardRun {

	@Test
	public void trackingThePictureShowsTheModelAndLosingItAsksForThePicture() throws Exception {
		scanCard();
		track(ETRACKING_STATE.ETS_FOUND, "");
		IGeometry model = activity.modelGeometry;
		assertEquals(new File(folder(), "card.obj").getPath(), EngineRecords.file(model));
		assertXyz(new float[] { 2.5f, 2.5f, 2.5f }, model.getScale());
		assertArrayEquals(new float[] { 0.1f, 0.2f, 0.3f }, EngineRecords.rotation(model), 0);
		assertXyz(new float[] { 10, 20, 30 }, model.getTranslation());
		assertTrue(model.isVisible());
		assertEquals(text(R.string.down), hint());
		// An event with no tracking values at all must leave the model as it was; only an explicit
		// LOST state changes the hint below.
		EngineRecords.callback(activity.velroraSDK).onTrackingEvent(new TrackingValuesVector());
		assertTrue(model.isVisible());

		// Losing the picture switches the hint back to asking the user to aim at the image.
		track(ETRACKING_STATE.ETS_LOST, "");
		assertEquals(text(R.string.scan_img), hint());
	}

	@Test
	public void modelButtonShowsTheModelAndHidesTheMovie() throws Exception {
		scanCardAndVideo();
		// scanCardAndVideo leaves the movie showing; the model button must swap back, and only the
		// model button then carries its second drawable (m2) while the others keep their first.
		activity.modelButton.performClick();
		settle();
		assertTrue(activity.modelGeometry.isVisible());
		assertFalse(activity.movieGeometry.isVisible());
		assertEquals(R.drawable.p1, look(activity.imageButton));
		assertEquals(R.drawable.m2, look(activity.modelButton));
		assertEquals(R.drawable.v1, look(activity.videoButton));
		assertEquals(text(R.string.down), hint());
	}

	@Test
	public void videoButtonDownloadsTheVideoAndShowsTheMovie() throws Exception {
		scanCard();
		track(ETRACKING_STATE.ETS_FOUND, "");
		activity.videoButton.performClick();
		assertEquals("是否下载视频文件？", message());
		// Declining the download leaves arMode at 1 and the model on screen.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(1, activity.arMode);
		assertTrue(activity.modelGeometry.isVisible());

		activity.videoButton.performClick();
		// Accepting downloads and unpacks the video into the card folder and hides the model, but
		// the movie geometry only appears after the next tracking event.
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(new File(folder(), "resoures_2.mp4").isFile());
		assertFalse(activity.modelGeometry.isVisible());
		track(ETRACKING_STATE.ETS_FOUND, "");
		IGeometry movie = activity.movieGeometry;
		assertEquals(new File(folder(), "resoures_2.mp4").getPath(), EngineRecords.file(movie));
		assertXyz(new float[] { 1.5f, 1.5f, 1.5f }, movie.getScale());
		assertArrayEquals(new float[] { 0, 0, 1.5f }, EngineRecords.rotation(movie), 0);
		assertXyz(new float[] { 0, 5, 0 }, movie.getTranslation());
		assertEquals("2", movie.getName());
		assertTrue(movie.isVisible());
		assertEquals(text(R.string.Fullscreen), hint());

		// Switching to the model and back to video reuses the loaded movie object, makes it
		// visible again and sets arMode to 2.
		activity.modelButton.performClick();
		activity.videoButton.performClick();
		settle();
		assertEquals(2, activity.arMode);
		assertTrue(movie.isVisible());
		assertFalse(activity.modelGeometry.isVisible());
		assertEquals(R.drawable.v2, look(activity.videoButton));
		assertEquals(text(R.string.Fullscreen), hint());
	}

	@Test
	public void imageButtonDownloadsThePagesAndShowsThePager() throws Exception {
		scanCard();
		// Image mode needs no tracked picture; accepting the dialog downloads the page archive and
		// fills the pager with one page view and one dot per image, three here.
		activity.imageButton.performClick();
		assertEquals("是否下载图片？", message());
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(View.VISIBLE, activity.pptLayout.getVisibility());
		assertEquals(3, activity.roundLayout.getChildCount());
		for (int i = 0; i < 3; i++) {
			Bitmap page = ((BitmapDrawable) activity.pageViews[i].getDrawable()).getBitmap();
			assertEquals(PAGES[i], page.getPixel(5, 5));
		}
		assertDot(0);
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
		// Moving the pager one page must move the highlighted dot from 0 to 1.
		pager.setCurrentItem(pager.getCurrentItem() + 1);
		assertDot(1);

		// Leaving image mode hides the pager; pressing the image button again shows it at once,
		// with no dialog answered in between.
		activity.modelButton.performClick();
		assertEquals(View.GONE, activity.pptLayout.getVisibility());
		activity.imageButton.performClick();
		assertEquals(0, activity.arMode);
		assertEquals(View.VISIBLE, activity.pptLayout.getVisibility());
	}

	/**
	 * Exactly the dot at current uses round1; every other dot uses round2.
	 */
	private void assertDot(int current) {
		for (int i = 0; i < 3; i++) {
			assertEquals(i == current ? R.drawable.round1 : R.drawable.round2,
					look(activity.dotViews[i]));
		}
	}

	/**
	 * Compares with zero tolerance, so each coordinate must equal the expected float exactly, such
	 * as 2.5f.
	 */
	private static void assertXyz(float[] expected, Vector3d actual) {
		assertArrayEquals(expected, new float[] { actual.getX(), actual.getY(), actual.getZ() }, 0);
	}

}
