/*
 * Negative button of the video download prompt; its click does nothing, so the AlertDialog simply
 * closes.
 */
package com.velrivik.ar;

import android.content.DialogInterface;

class EmptyCancelListener implements DialogInterface.OnClickListener {
    final VideoDownloadClickListener listener;

    EmptyCancelListener(VideoDownloadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
