package com.velrivik.ar;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

/**
 * Handles the confirm button of the download dialog: hides the selection UI, switches the activity
 * into downloading state and starts the download on a worker thread.
 */
class DownloadStartListener implements DialogInterface.OnClickListener {
    DownloadStartListener(ImageDownloadClickListener imageDownloadClickListener) {
        this.owner = imageDownloadClickListener;
    }

    final ImageDownloadClickListener owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.activity.overlayView.setVisibility(View.GONE);
        this.owner.activity.selectionIndex = 0;
        if (this.owner.activity.primaryMenuItem != null) {
            this.owner.activity.primaryMenuItem.setVisible(false);
        }
        if (this.owner.activity.secondaryMenuItem != null) {
            this.owner.activity.secondaryMenuItem.setVisible(false);
        }
        // Only buttons still clickable get their idle background back; the others keep whatever
        // background they already show.
        if (this.owner.activity.modeButtonP.isClickable()) {
            this.owner.activity.modeButtonP.setBackground(this.owner.activity.getResources().getDrawable(R.drawable.p2));
        }
        if (this.owner.activity.modeButtonV.isClickable()) {
            this.owner.activity.modeButtonV.setBackground(this.owner.activity.getResources().getDrawable(R.drawable.v1));
        }
        if (this.owner.activity.modeButtonM.isClickable()) {
            this.owner.activity.modeButtonM.setBackground(this.owner.activity.getResources().getDrawable(R.drawable.m1));
        }
        // Set before the thread starts, so the activity already reports downloading while the
        // worker runs.
        this.owner.activity.downloading = true;
        Toast.makeText(this.owner.activity, this.owner.activity.getResources().getString(R.string.download), Toast.LENGTH_LONG).show();
        // Both buttons are disabled so a second download cannot be started from the screen while
        // this one runs.
        this.owner.activity.primaryButton.setClickable(false);
        this.owner.activity.secondaryButton.setClickable(false);
        this.owner.activity.downloadState = 1;
        this.owner.activity.controlsLayout.setVisibility(View.GONE);
        this.owner.activity.menuLayout.setVisibility(View.GONE);
        this.owner.activity.downloadLayout.setVisibility(View.VISIBLE);
        this.owner.activity.downloadProgress.setVisibility(View.VISIBLE);
        this.owner.activity.previewLayout.setVisibility(View.GONE);
        // The download is blocking work, so it runs on a new thread rather than the dialog
        // callback's UI thread.
        new DownloadThread2(DownloadStartListener.this).start();
    }
}
