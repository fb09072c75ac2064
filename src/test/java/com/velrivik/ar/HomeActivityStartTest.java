/*
 * Starts HomeActivity through Robolectric's full setup, with none of the server or SD card
 * preparation that CardRun does, and checks that the GUI layout is shown, its views are bound and
 * the pop-up starts hidden.
 */
package com.velrivik.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityStartTest {

	@Test
	public void startShowsTheGuiLayoutWithItsViewsBound() {
		HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

		assertEquals(View.VISIBLE, activity.mGUIView.getVisibility());
		// mGUIView must be the direct parent of rl_nav_main, which proves that layout was inflated
		// into it.
		assertSame(activity.mGUIView, activity.findViewById(R.id.rl_nav_main).getParent());
		assertNotNull(activity.scanImage);
		assertNotNull(activity.imageButton);
		assertNotNull(activity.modelButton);
		assertNotNull(activity.videoButton);
		assertNotNull(activity.popAddress);
		assertEquals(activity.getString(R.string.scan_bt), activity.bottomHintView.getText().toString());
		assertEquals(View.GONE, activity.popLayout.getVisibility());
	}
}
