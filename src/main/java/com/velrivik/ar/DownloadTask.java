/*
 * Downloads the update package on a background thread, streaming the response in 1 KB chunks into
 * a fixed file on external storage. Progress goes into the shared UpdateChecker fields and is
 * announced through its handler. The loop stops at end of stream or once the checker's cancelled
 * flag is set. Any exception posts a failure message.
 */
package com.velrivik.ar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class DownloadTask implements Runnable {
	final UpdateChecker updateChecker;

	DownloadTask(UpdateChecker updatechecker) {
		updateChecker = updatechecker;
	}

	public void run() {
		try {
			URL url = new URL(updateChecker.apkUrl);

			HttpURLConnection conn = (HttpURLConnection) url
					.openConnection();
			conn.connect();
			int length = conn.getContentLength();
			InputStream is = conn.getInputStream();
			File file = new File("/sdcard/AR/");
			if (!file.exists()) {
				file.mkdir();
			}
			File apkFile = new File("/sdcard/AR/AR2.apk");
			FileOutputStream fos = new FileOutputStream(apkFile);
			int count = 0;
			byte[] buffer = new byte[1024];
			// The cancelled flag is tested only after a chunk has been written, so one more chunk
			// can land after the user cancels.
			do {
				int numread = is.read(buffer);
				// read returns -1 at end of stream, so clamping keeps count equal to the bytes
				// written; e.g. 512 of 2048 bytes gives progress (512/2048)*100 = 25.
				count += Math.max(numread, 0);
				// 计算进度条位置
				updateChecker.progress = (int) (((float) count / length) * 100);
				// 更新进度
				updateChecker.handler.sendEmptyMessage(UpdateChecker.DOWNLOAD);
				// The last pass, where nothing was read, still posts a progress message before
				// DOWNLOAD_FINISH.
				if (numread <= 0) {
					// 下载完成
					updateChecker.handler.sendEmptyMessage(UpdateChecker.DOWNLOAD_FINISH);
					break;
				}
				// 写入文件
				fos.write(buffer, 0, numread);
			} while (!updateChecker.cancelled);

			fos.close();
			is.close();
		} catch (MalformedURLException e) {
			e.printStackTrace();
			// Both failure kinds post DOWNLOAD_FAILED, so UpdateHandler closes the progress
			// dialog.
			updateChecker.handler.sendEmptyMessage(UpdateChecker.DOWNLOAD_FAILED);
		} catch (IOException e) {
			e.printStackTrace();
			updateChecker.handler.sendEmptyMessage(UpdateChecker.DOWNLOAD_FAILED);
		}
	}
}
