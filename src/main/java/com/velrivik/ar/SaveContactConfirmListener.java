/*
 * Confirm button of the add-contact dialog: dismisses the dialog, then starts SaveContactThread so
 * the contact write runs off the UI thread.
 */
package com.velrivik.ar;

import android.content.DialogInterface;

class SaveContactConfirmListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;

    SaveContactConfirmListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        new SaveContactThread(this).start();
    }
}
