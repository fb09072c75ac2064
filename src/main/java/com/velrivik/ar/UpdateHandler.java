/*
 * Applies download messages on the checker's handler thread. DOWNLOAD copies progress into the
 * bar, DOWNLOAD_FINISH calls installApk, and DOWNLOAD_FAILED closes the progress dialog. Other
 * codes are ignored.
 */
package com.velrivik.ar;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler {
	final UpdateChecker updateChecker;

	UpdateHandler(UpdateChecker updatechecker) {
		updateChecker = updatechecker;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case UpdateChecker.DOWNLOAD:
			// progress is read when the message is handled, not carried in the message, so the bar
			// shows the latest value at that moment.
			updateChecker.progressBar.setProgress(updateChecker.progress);
			break;
		case UpdateChecker.DOWNLOAD_FINISH:
			updateChecker.installApk();
			break;
		case UpdateChecker.DOWNLOAD_FAILED:
			updateChecker.progressDialog.dismiss();
			break;
		default:
			break;
		}
	}
}
