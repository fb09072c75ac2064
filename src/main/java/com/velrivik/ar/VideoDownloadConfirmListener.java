/*
 * Confirm button of the video download prompt. It makes the same mode-2 switch as the ready path
 * of VideoDownloadClickListener and sets isReady so later video taps skip the prompt. It then
 * locks scanImage and leftArrow, sets state to 1, hides the QR overlay, hint and bottom bar, shows
 * the progress widgets, and starts VideoDownloadThread.
 */
package com.velrivik.ar;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

class VideoDownloadConfirmListener implements DialogInterface.OnClickListener {
    final VideoDownloadClickListener listener;

    VideoDownloadConfirmListener(VideoDownloadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.activity.arMode = 2;
        listener.activity.pptLayout.setVisibility(View.GONE);
        if (listener.activity.imageButton.isClickable()) {
            listener.activity.imageButton
                    .setBackground(listener.activity.getResources()
                            .getDrawable(R.drawable.p1));
        }
        if (listener.activity.modelButton.isClickable()) {
            listener.activity.modelButton
                    .setBackground(listener.activity.getResources()
                            .getDrawable(R.drawable.m1));
        }
        if (listener.activity.videoButton.isClickable()) {
            listener.activity.videoButton
                    .setBackground(listener.activity.getResources()
                            .getDrawable(R.drawable.v2));
        }
        if (listener.activity.modelGeometry != null) {
            listener.activity.modelGeometry.setVisible(false);
        }
        listener.activity.popLayout.setVisibility(View.GONE);
        listener.activity.popIcon.setVisibility(View.GONE);
        // isReady turns true before the download finishes; if the download fails, handler code -1
        // in mode 2 clears it again.
        listener.activity.isReady = true;
        Toast.makeText(
                listener.activity,
                listener.activity.getResources().getString(
                        R.string.download), Toast.LENGTH_LONG)
                .show();
        listener.activity.scanImage.setClickable(false);
        listener.activity.leftArrow.setClickable(false);
        listener.activity.state = 1;
        listener.activity.arHintView.setVisibility(View.GONE);
        listener.activity.qrLayout.setVisibility(View.GONE);
        listener.activity.downloadProgress.setVisibility(View.VISIBLE);
        listener.activity.progressText.setVisibility(View.VISIBLE);
        listener.activity.bottomHintView.setVisibility(View.GONE);
        listener.activity.bottomLayout.setVisibility(View.GONE);
        // The thread starts after every view change, so its progress reports find the bar and
        // percent text already visible.
        new VideoDownloadThread(this).start();
    }
}
