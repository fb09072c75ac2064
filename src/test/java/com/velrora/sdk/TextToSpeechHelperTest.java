/*
 * Checks that TextToSpeechHelper holds text spoken before its engine reports a successful init and
 * speaks it, in order, once it does. It also checks that shutdown releases the engine, and that a
 * later speak starts a fresh engine whose text waits for that engine's own init.
 */
package com.velrora.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class TextToSpeechHelperTest {

	@Test
	public void textQueuedBeforeTheEngineIsReadyIsSpokenOnceItIs() {
		ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
		TextToSpeechHelper helper = new TextToSpeechHelper(RuntimeEnvironment.getApplication());
		helper.speak("一");
		helper.speak("二");
		ShadowTextToSpeech engine = shadowOf(helper.mTextToSpeech);
		assertTrue(engine.getSpokenTextList().isEmpty());
		// The test plays the engine here: only this success callback releases the two waiting
		// texts, so "一" and "二" are spoken before "三".
		engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		helper.speak("三");
		assertEquals(Arrays.asList("一", "二", "三"), engine.getSpokenTextList());

		helper.shutdown();
		assertTrue(engine.isShutdown());
		assertNull(helper.mTextToSpeech);

		// after a shutdown, text waits for the new engine
		helper.speak("四");
		helper.speak("五");
		ShadowTextToSpeech next = shadowOf(helper.mTextToSpeech);
		assertTrue(next.getSpokenTextList().isEmpty());
		next.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals(Arrays.asList("四", "五"), next.getSpokenTextList());
	}
}
