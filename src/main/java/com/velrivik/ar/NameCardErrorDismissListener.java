/*
 * Confirm button of the missing-card alert; it only dismisses the alert, and the tracking and
 * state changes made before it stay in place.
 */
package com.velrivik.ar;

import android.content.DialogInterface;

class NameCardErrorDismissListener implements DialogInterface.OnClickListener {
    final NameCardClickListener listener;

    NameCardErrorDismissListener(NameCardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
