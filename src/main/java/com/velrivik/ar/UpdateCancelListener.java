/*
 * Cancel button of the download progress dialog. It dismisses the dialog and sets the checker's
 * cancelled flag, which DownloadTask reads after each chunk it writes.
 */
package com.velrivik.ar;

import android.content.DialogInterface;

class UpdateCancelListener implements DialogInterface.OnClickListener {
	final UpdateChecker updateChecker;

	UpdateCancelListener(UpdateChecker updatechecker) {
		updateChecker = updatechecker;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		updateChecker.cancelled = true;
	}
}
