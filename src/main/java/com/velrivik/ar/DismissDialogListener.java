/*
 * Button handler for a dialog shown by the home activity; a click only dismisses that dialog.
 */
package com.velrivik.ar;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;

    DismissDialogListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
