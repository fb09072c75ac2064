/*
 * Drives ShareScreenshotFragment through a real fragment manager: it writes a PNG to the cache,
 * shows the dialog and checks its title, preview and save button. Then it clicks share and save
 * and checks the chooser's send intent, the JPEG saved in the pictures folder and the notification
 * that reports its path. A last direct saveScreenShot call without a bitmap must end in the
 * failure toast.
 */
package com.velrora.sdk.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareScreenshotFragmentTest {

	@Test
	public void theDialogShowsTheScreenshotToSaveOrShare() throws Exception {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		File shot = new File(activity.getCacheDir(), "shot.png");
		try (FileOutputStream out = new FileOutputStream(shot)) {
			// Width 4 and height 3 differ, so the asserts below show that both the preview (width
			// 4) and the saved file (height 3) come from this bitmap.
			Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		ShareScreenshotFragment fragment = ShareScreenshotFragment.newInstance(shot.getPath(), "截图", "保存", "分享", "ar");
		fragment.setNotification(android.R.drawable.ic_menu_camera, "截图已保存", "%s");
		fragment.show(activity.getSupportFragmentManager(), "share");
		// show commits the dialog fragment asynchronously, so the main looper is idled to let it
		// create the dialog before the test looks it up.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("截图", shadowOf(dialog).getTitle().toString());
		assertEquals(4, ((BitmapDrawable) ((ImageView) shadowOf(dialog).getView()).getDrawable()).getBitmap().getWidth());
		assertEquals("保存", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

		// share, then save (both while the dialog still shows)
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling only after both clicks runs anything either click posted to the main looper
		// before the asserts that follow.
		shadowOf(Looper.getMainLooper()).idle();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("分享", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		assertEquals(Uri.fromFile(shot), send.getParcelableExtra(Intent.EXTRA_STREAM));
		// The name "ar" given to newInstance becomes ar.jpg in the shared pictures folder.
		File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ar.jpg");
		assertEquals(3, BitmapFactory.decodeFile(saved.getPath()).getHeight());
		Notification notification = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(1);
		assertEquals("截图已保存", shadowOf(notification).getContentTitle().toString());
		assertEquals(saved.getPath(), shadowOf(notification).getContentText().toString());

		// With null in place of the bitmap nothing can be saved, and the test expects the failure
		// toast's text.
		ShareScreenshotFragment.saveScreenShot(null, activity, false, 0, null, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("截图保存失败", ShadowToast.getTextOfLatestToast());
	}
}
