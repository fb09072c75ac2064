/*
 * Exercises the screens reached from HomeActivity: the full-screen video player, the info page,
 * the exit dialog, the home-key broadcast that closes the menu, and the layout change on rotation.
 * Each started intent is taken from the shadow activity and used to build the next activity, so
 * the checks follow the intent the app actually sent.
 */
package com.velrivik.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowVideoView;

public class ScreensTest extends CardRun {

	@Test
	public void touchingTheMoviePlaysTheVideoFullScreen() throws Exception {
		scanCardAndVideo();
		// Touching the movie geometry starts PalyActivity with the video path in the "key" extra.
		activity.onGeometryTouched(activity.movieGeometry);
		Intent play = shadowOf(activity).getNextStartedActivity();
		String video = new File(folder(), "resoures_2.mp4").getPath();
		assertEquals(video, play.getStringExtra("key"));
		PalyActivity player = Robolectric.buildActivity(PalyActivity.class, play).setup().get();
		ShadowVideoView view = shadowOf(player.videoView);
		assertEquals(video, view.getVideoURIString());
		assertEquals(ShadowVideoView.START, view.getCurrentVideoState());
		// The test fires the player's error listener and then its completion listener by hand: the
		// error must toast and completion must finish the player.
		view.getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		assertEquals(player.getString(R.string.paly_error), toast());
		view.getOnCompletionListener().onCompletion(null);
		assertTrue(player.isFinishing());

		// started without an address, or with an empty one, it plays nothing
		for (Intent none : new Intent[] { new Intent(), new Intent().putExtra("key", "") }) {
			player = Robolectric.buildActivity(PalyActivity.class, none).setup().get();
			assertNull(shadowOf(player.videoView).getVideoURIString());
		}
	}

	@Test
	public void myOpensTheInfoPageWhichDialsAndGoesBack() throws Exception {
		menu(R.id.my_pop);
		// The menu closes itself when it opens the info page.
		assertFalse(activity.infoPopup.isShowing());
		Intent open = shadowOf(activity).getNextStartedActivity();
		InfoActivity info = Robolectric.buildActivity(InfoActivity.class, open).setup().get();
		WebView page = (WebView) info.findViewById(R.id.webView);
		assertEquals("http://www.arvendor.example/apptest/phonepage/index.html",
				shadowOf(page).getLastLoadedUrl());
		assertTrue(info.loadingDialog.isShowing());
		// The loading dialog stays up until the web view client reports the page finished.
		shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
		assertFalse(info.loadingDialog.isShowing());

		// The phone item only opens the dialer, with ACTION_DIAL and a tel: URI, and does not
		// place a call.
		info.findViewById(R.id.tel_info).performClick();
		Intent dial = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:01234567890", dial.getDataString());
		info.findViewById(R.id.tv_Lef_info).performClick();
		assertTrue(info.isFinishing());
	}

	@Test
	public void backAsksBeforeExiting() throws Exception {
		// Back only asks; the negative answer keeps the activity running and the positive one
		// finishes it.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("是否退出？", message());
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void theHomeKeyClosesTheMenu() {
		activity.leftArrow.performClick();
		assertTrue(activity.infoPopup.isShowing());
		// The close-system-dialogs broadcast with reason homekey must reach the activity's
		// receiver; idling the main looper delivers it.
		activity.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.infoPopup.isShowing());
	}

	@Test
	public void rotatingRelaysTheCardIconAndInfo() {
		Configuration config = new Configuration(activity.getResources().getConfiguration());
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// In landscape the icon is aligned to the parent's left, and the info block goes to the
		// right of the view whose id is 1, because RIGHT_OF holds the anchor's view id.
		controller.configurationChange(config);
		assertEquals(RelativeLayout.TRUE, rules(activity.popIcon)[RelativeLayout.ALIGN_PARENT_LEFT]);
		assertEquals(1, rules(activity.findViewById(R.id.info_lay))[RelativeLayout.RIGHT_OF]);
		// Back in portrait, the icon aligns to the top and the info block moves below view 1.
		config.orientation = Configuration.ORIENTATION_PORTRAIT;
		controller.configurationChange(config);
		assertEquals(RelativeLayout.TRUE, rules(activity.popIcon)[RelativeLayout.ALIGN_PARENT_TOP]);
		assertEquals(1, rules(activity.findViewById(R.id.info_lay))[RelativeLayout.BELOW]);
	}

	/**
	 * getRules is indexed by verb: anchor verbs hold a view id, and boolean verbs hold
	 * RelativeLayout.TRUE or 0.
	 */
	private static int[] rules(android.view.View view) {
		return ((RelativeLayout.LayoutParams) view.getLayoutParams()).getRules();
	}
}
