/*
 * Dialog button listener whose onClick does nothing, so pressing that button only lets the dialog
 * close as usual.
 */
package com.velrivik.ar;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    NoOpClickListener(ImageDownloadClickListener imageDownloadClickListener) {
        this.owner = imageDownloadClickListener;
    }

    final ImageDownloadClickListener owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
