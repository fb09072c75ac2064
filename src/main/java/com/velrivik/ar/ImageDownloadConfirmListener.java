/*
 * Handles the confirm button of a download dialog by resetting the activity's AR display, locking
 * navigation, showing the progress views and then starting a background download thread. All state
 * it changes lives on the activity, which it reaches through the owning click listener.
 */
package com.velrivik.ar;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

class ImageDownloadConfirmListener implements DialogInterface.OnClickListener {
    ImageDownloadConfirmListener(ImageDownloadClickListener imageDownloadClickListener) {
        this.owner = imageDownloadClickListener;
    }

    final ImageDownloadClickListener owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Hides the layout and sets arMode to 0 before any geometry is hidden.
        this.owner.activity.pptLayout.setVisibility(View.GONE);
        this.owner.activity.arMode = 0;
        // Either geometry may not exist yet, so each is hidden only when non-null.
        if (this.owner.activity.modelGeometry != null) {
            this.owner.activity.modelGeometry.setVisible(false);
        }
        if (this.owner.activity.movieGeometry != null) {
            this.owner.activity.movieGeometry.setVisible(false);
        }
        // Only buttons that are still clickable get their default background back; the others keep
        // their current drawable.
        if (this.owner.activity.imageButton.isClickable()) {
            this.owner.activity.imageButton.setBackground(this.owner.activity.getResources().getDrawable(R.drawable.p2));
        }
        if (this.owner.activity.videoButton.isClickable()) {
            this.owner.activity.videoButton.setBackground(this.owner.activity.getResources().getDrawable(R.drawable.v1));
        }
        if (this.owner.activity.modelButton.isClickable()) {
            this.owner.activity.modelButton.setBackground(this.owner.activity.getResources().getDrawable(R.drawable.m1));
        }
        // The flag is set before the thread starts, so it is already true when downloadZip runs.
        this.owner.activity.isDownloading = true;
        Toast.makeText(this.owner.activity, this.owner.activity.getResources().getString(R.string.download), Toast.LENGTH_LONG).show();
        this.owner.activity.scanImage.setClickable(false);
        this.owner.activity.leftArrow.setClickable(false);
        this.owner.activity.state = 1;
        this.owner.activity.arHintView.setVisibility(View.GONE);
        this.owner.activity.qrLayout.setVisibility(View.GONE);
        this.owner.activity.progressText.setVisibility(View.VISIBLE);
        this.owner.activity.downloadProgress.setVisibility(View.VISIBLE);
        this.owner.activity.bottomLayout.setVisibility(View.GONE);
        // Started last because onClick runs on the UI thread, and the download must not block it.
        new ImageDownloadThread(this).start();
    }
}
