/*
 * Dialog button handler that dismisses its dialog on click, closing it without going through the
 * cancel path.
 */
package com.velrivik.ar;

import android.content.DialogInterface;

class DismissAlertListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;

    DismissAlertListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
