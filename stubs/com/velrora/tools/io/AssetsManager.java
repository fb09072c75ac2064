package com.velrora.tools.io;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the engine SDK's assets helper: gives an asset of the app as a file.
 */
public final class AssetsManager {
	/**
	 * The asset copied to the same path under the app's files folder "assets", or null when the app
	 * has no such asset (or it can't be copied).
	 */
	public static File getAssetPathAsFile(Context context, String assetPath) {
		File file = new File(new File(context.getFilesDir(), "assets"), assetPath);
		try (InputStream in = context.getAssets().open(assetPath)) {
			file.getParentFile().mkdirs();
			try (OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
				}
			}
			return file;
		} catch (IOException e) {
			return null;
		}
	}
}
