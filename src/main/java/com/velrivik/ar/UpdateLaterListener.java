/*
 * Later button of the update prompt. It only closes the dialog and records nothing on the checker.
 */
package com.velrivik.ar;

import android.content.DialogInterface;

class UpdateLaterListener implements DialogInterface.OnClickListener {
	final UpdateChecker updateChecker;

	UpdateLaterListener(UpdateChecker updatechecker) {
		updateChecker = updatechecker;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
