/*
 * Dialog button handler that cancels its dialog on click, which also runs any cancel listener set
 * on that dialog.
 */
package com.velrivik.ar;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;

    CancelDialogListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
