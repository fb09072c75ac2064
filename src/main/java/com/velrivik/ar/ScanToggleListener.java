/*
 * Toggles between QR scanning (state 0, tracking "QRCODE") and tempPath tracking (state 1).
 * Leaving state 1 hides the mode panels and the card popup, resets the download flags, and shows
 * the QR overlay with the scan_tips hint. Leaving state 0 hides the overlay and picks the hint by
 * whether any geometry is loaded.
 */
package com.velrivik.ar;

import android.view.View;

class ScanToggleListener implements View.OnClickListener {
    final HomeActivity activity;

    ScanToggleListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.state == 1) {
            if (activity.arMode == 0) {
                activity.pptLayout.setVisibility(View.GONE);
            }
            activity.bottomLayout.setVisibility(View.GONE);
            if (activity.popLayout.getVisibility() == View.VISIBLE) {
                activity.popLayout.setVisibility(View.GONE);
                activity.popIcon.setVisibility(View.GONE);
            }

            // Clearing both flags makes the next image or video button tap prompt for a download
            // again.
            activity.isReady = false;
            activity.isDownloading = false;

            activity.bottomHintView.setText(activity.getResources()
                    .getString(R.string.scan_tips));
            activity.qrLayout.setVisibility(View.VISIBLE);
            activity.velroraSDK.setTrackingConfiguration("QRCODE");
            activity.arHintView.setVisibility(View.VISIBLE);
            activity.state = 0;
        } else {
            // With a model or movie loaded, the mode buttons return under the scan_img hint;
            // otherwise bottomLayout stays as it was and the hint gets scan_bt.
            if (activity.modelGeometry != null
                    || activity.movieGeometry != null) {
                activity.bottomHintView.setText(activity.getResources()
                        .getString(R.string.scan_img));
                activity.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                activity.bottomHintView.setText(activity.getResources()
                        .getString(R.string.scan_bt));
            }
            activity.qrLayout.setVisibility(View.GONE);
            activity.arHintView.setVisibility(View.GONE);
            activity.velroraSDK.setTrackingConfiguration(activity.tempPath);
            activity.state = 1;

        }
    }
}
