package com.velrora.cloud.plugin.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.velrora.cloud.plugin.VelroraCloudPlugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the engine SDK's cloud plug-in utilities: toasts, and screenshots saved as JPEG
 * files in the pictures folder.
 */
public final class VelroraCloudUtils
{
	/** Shows the text in a long toast, on the UI thread. */
	public static void showToast(final Activity activity, final String text)
	{
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * Writes the bitmap as a JPEG file into the shared pictures folder, named filename, or the
	 * current time when filename is null, with ".jpg".
	 * @return the file's path, or null when the bitmap can't be written
	 */
	public static String saveScreenshot(Bitmap bitmap, Activity activity, String filename)
	{
		if (bitmap == null)
		{
			return null;
		}
		String name = filename != null ? filename : "screenshot_" + System.currentTimeMillis();
		File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		File file = new File(folder, name.endsWith(".jpg") ? name : name + ".jpg");
		folder.mkdirs();
		try (OutputStream out = new FileOutputStream(file))
		{
			return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) ? file.getAbsolutePath() : null;
		}
		catch (IOException e)
		{
			VelroraCloudPlugin.log(Log.ERROR, "Screenshot not saved: " + e.getMessage());
			return null;
		}
	}
}
