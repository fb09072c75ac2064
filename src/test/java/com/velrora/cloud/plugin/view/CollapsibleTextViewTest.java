/*
 * Lays out a six-line CollapsibleTextView in a real activity and checks three things: toggle
 * animates it down to 50 dp with an end ellipsis, toggle again restores the full height with no
 * ellipsis, and toggle changes nothing once collapsing is disabled.
 */
package com.velrora.cloud.plugin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup.LayoutParams;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollapsibleTextViewTest {

	@Test
	public void toggleCollapsesTo50dpAndExpandsBackUnlessDisabled() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		CollapsibleTextView view = new CollapsibleTextView(activity);
		view.setText("第一行\n第二行\n第三行\n第四行\n第五行\n第六行");
		activity.setContentView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// Runs the pending layout so getHeight gives the full six-line height to compare against.
		shadowOf(Looper.getMainLooper()).idle();
		int full = view.getHeight();
		// 50 dp converted with the screen density; at density 1.0 this is 50 px.
		int collapsed = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
				activity.getResources().getDisplayMetrics());
		assertTrue(full > collapsed);

		view.toggle();
		// 300 ms of looper time lets the toggle animation finish before the height is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(collapsed, view.getHeight());
		assertEquals(TextUtils.TruncateAt.END, view.getEllipsize());
		view.toggle();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(full, view.getHeight());
		assertNull(view.getEllipsize());

		view.setCollapsationEnabled(false);
		view.toggle();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(full, view.getHeight());
		assertNull(view.getEllipsize());
	}
}
