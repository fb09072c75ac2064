/*
 * Calls the VelroraWorldPOIManagerCallback methods the engine uses for media and system actions,
 * and checks the intents, players and events they produce. Websites, videos and calendar events
 * start activities for a result and are reported as closed media events only after the activity
 * pauses and resumes and 2 seconds pass. POI detail results go through the manager to URL
 * processing. Sounds, alerts, speech, the torch and scripts act on Robolectric shadows and are
 * released when the activity is destroyed.
 */
package com.velrora.cloud.plugin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.speech.tts.TextToSpeech;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrora.sdk.VelroraWorldPOIManagerCallback;
import com.velrora.sdk.jni.EAREL_MEDIA_EVENT;
import com.velrora.sdk.jni.EngineRecords;
import com.velrora.sdk.jni.IVelroraSDKAndroid;
import com.velrora.sdk.jni.PathOrURL;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class POIManagerCallbackTest extends PluginRun {
	/**
	 * Base address reused for websites and remote videos in several tests.
	 */
	static final String SITE = "http://www.arvendor.example/";

	@Test
	public void websitesVideosAndCalendarEventsOpenAndAreReportedClosedAfterTheNextResume() {
		VelroraWorldPOIManagerCallback callback = manager.mVelroraWorldPOIManagerCallback;
		callback.openWebsite("site", SITE);
		IntentForResult site = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_VIEW, site.intent.getAction());
		assertEquals(SITE, site.intent.getDataString());
		assertEquals(VelroraWorldPOIManagerCallback.REQUEST_WEBSITE, site.requestCode);
		// A string that is not an address shows a toast and starts nothing, so no closed event is
		// ever reported for "bad".
		callback.openWebsite("bad", "no address");
		idle();
		assertEquals("无效的网址", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivityForResult());

		File clip = new File("/sdcard/clip.mp4");
		playable(Uri.fromFile(clip));
		callback.playVideo("clip", new PathOrURL(clip));
		IntentForResult video = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Uri.fromFile(clip), video.intent.getData());
		assertEquals("video/*", video.intent.getType());
		assertEquals(VelroraWorldPOIManagerCallback.REQUEST_VIDEO_PLAY, video.requestCode);

		// Begin and end are given in seconds and arrive in the intent as milliseconds: 1500
		// becomes 1500000.
		callback.createCalendarEvent(1500, 5100, "午餐", "新华书店", "");
		IntentForResult event = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(1500000L, event.intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
		assertEquals(5100000L, event.intent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
		assertEquals(VelroraWorldPOIManagerCallback.REQUEST_ADD_CALENDAR_EVENT, event.requestCode);

		// Closed events wait 2000 ms after the resume: at 1999 ms none is reported, and 1 ms later
		// all three are, the calendar event under the empty ID it was given.
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
		assertNull(poi("mediaEvent:site"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(EAREL_MEDIA_EVENT.EAME_WEBSITE_CLOSED.swigValue(), (int) poi("mediaEvent:site"));
		assertEquals(EAREL_MEDIA_EVENT.EAME_VIDEO_CLOSED.swigValue(), (int) poi("mediaEvent:clip"));
		assertEquals(EAREL_MEDIA_EVENT.EAME_CALENDAREVENT_DONE.swigValue(), (int) poi("mediaEvent:"));
		assertNull(poi("mediaEvent:bad"));
	}

	@Test
	public void thePOIDetailShowsThePOIAndTheURLItReturnsIsProcessed() {
		VelroraWorldPOIManagerCallback callback = manager.mVelroraWorldPOIManagerCallback;
		callback.openPOIDetail(EngineRecords.poi("新华书店", "王府井大街"));
		IntentForResult detail = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(VelroraWorldPOIManagerCallback.REQUEST_POI_CONTEXT, detail.requestCode);
		assertTrue(callback.mPOIDetailOpenedState);
		// Builds the detail dialog from the intent the callback started; the title and description
		// are the first two text views of its layout.
		Activity dialog = Robolectric.buildActivity(POIDetailDialog.class, detail.intent).setup().get();
		ViewGroup layout = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("新华书店", ((TextView) layout.getChildAt(0)).getText().toString());
		assertEquals("王府井大街", ((TextView) layout.getChildAt(1)).getText().toString());

		// the activity's result goes through the manager to the callback
		shadowOf(activity).receiveResult(detail.intent, Activity.RESULT_OK, new Intent().putExtra("url", SITE));
		assertEquals(SITE, poi("processedURL"));
		assertFalse(callback.mPOIDetailOpenedState);
	}

	@Test
	public void soundsSpeechTorchAndScriptsRunAndAreReleasedWithTheActivity() {
		VelroraWorldPOIManagerCallback callback = manager.mVelroraWorldPOIManagerCallback;
		List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		// Every MediaPlayer's shadow is collected so the alert player, the last one created, can
		// be inspected.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		File sound = new File("/sdcard/ding.mp3");
		// A 500 ms sound: after 500 ms "ding" reports completion, while the stopped "loop" reports
		// nothing.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound.getAbsolutePath()), new MediaInfo(500, 0));
		callback.playSound("ding", new PathOrURL(sound), sound);
		callback.playSound("loop", new PathOrURL(sound), sound);
		callback.stopSound("loop", null, null, true);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(EAREL_MEDIA_EVENT.EAME_SOUND_COMPLETE.swigValue(), (int) poi("mediaEvent:ding"));
		assertNull(poi("mediaEvent:loop"));
		Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, alert), new MediaInfo(500, 0));
		callback.playAlert();
		ShadowMediaPlayer alertPlayer = players.get(players.size() - 1);
		assertEquals(alert, alertPlayer.getSourceUri());
		assertTrue(alertPlayer.isReallyPlaying());

		// Speech only happens once the init listener reports success, so the test calls the
		// listener itself.
		ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
		callback.textToSpeech("欢迎");
		ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals("欢迎", speech.getLastSpokenText());

		// The torch switches the flash mode on the camera the SDK holds for this activity.
		Camera device = IVelroraSDKAndroid.getCamera(activity);
		callback.setTorchEnabled(true);
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, device.getParameters().getFlashMode());
		callback.setTorchEnabled(false);
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, device.getParameters().getFlashMode());

		callback.executeJavaScript("arel.Scene.reload()");
		assertEquals("javascript:arel.Scene.reload()", shadowOf(manager.mWebview).getLastLoadedUrl());
		// An empty script loads nothing, so the previous javascript URL stays the last one loaded.
		callback.executeJavaScript("");
		assertEquals("javascript:arel.Scene.reload()", shadowOf(manager.mWebview).getLastLoadedUrl());

		// Destroying the activity ends the alert player and shuts down speech.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, alertPlayer.getState());
		assertTrue(speech.isShutdown());

		// low memory reaches a callback only until its activity is destroyed
		int[] releases = new int[1];
		// This second callback counts its releases. Of the two onLowMemory calls before its
		// onActivityDestroy, exactly one reaches it, and none reach it afterwards, for a count of
		// 1.
		VelroraWorldPOIManagerCallback other = new VelroraWorldPOIManagerCallback(activity) {
			@Override
			public void releaseUnpausedMediaPlayers() {
				releases[0]++;
			}
		};
		ComponentCallbacks[] owners = { activity, activity.getApplication() };
		for (ComponentCallbacks owner : owners) {
			owner.onLowMemory();
		}
		other.onActivityDestroy();
		for (ComponentCallbacks owner : owners) {
			owner.onLowMemory();
		}
		assertEquals(1, releases[0]);
	}

	@Test
	public void theMediaStackReportsTheNewestFirstAndNothingWithoutAnID() {
		VelroraWorldPOIManagerCallback callback = manager.mVelroraWorldPOIManagerCallback;
		// Three media are pushed under two IDs. Events under one ID overwrite each other, so
		// "media" ends with the website's event, and the empty-ID video leaves no event.
		playable(Uri.parse(SITE + "clip.mp4"));
		callback.openWebsite("media", SITE);
		callback.playVideo("media", new PathOrURL(SITE + "clip.mp4"));
		callback.playVideo("", new PathOrURL(SITE + "clip.mp4"));
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// the video's close is reported first, the website's (opened first) last
		assertEquals(EAREL_MEDIA_EVENT.EAME_WEBSITE_CLOSED.swigValue(), (int) poi("mediaEvent:media"));
		assertNull(poi("mediaEvent:"));
	}

	/** A video player is installed for the address. */
	private void playable(Uri video) {
		ResolveInfo player = new ResolveInfo();
		player.activityInfo = new ActivityInfo();
		player.activityInfo.packageName = "com.example.player";
		player.activityInfo.name = "Player";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW).setDataAndType(video, "video/*"), player);
	}
}
