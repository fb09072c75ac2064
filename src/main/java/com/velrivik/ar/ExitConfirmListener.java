package com.velrivik.ar;

import android.content.DialogInterface;

/**
 * Positive button of the exit dialog: closes the dialog and finishes the activity.
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;

    ExitConfirmListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first, so it is closed before the activity finishes.
        dialog.dismiss();
        activity.finish();
    }
}
