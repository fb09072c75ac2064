/*
 * Download button of the update prompt. It closes the prompt, then calls showProgressDialog, which
 * shows the progress dialog and starts the download thread.
 */
package com.velrivik.ar;

import android.content.DialogInterface;

class UpdateConfirmListener implements DialogInterface.OnClickListener {
	final UpdateChecker updateChecker;

	UpdateConfirmListener(UpdateChecker updatechecker) {
		updateChecker = updatechecker;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		updateChecker.showProgressDialog();
	}
}
