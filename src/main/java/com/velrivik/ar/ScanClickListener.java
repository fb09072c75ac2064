package com.velrivik.ar;

import android.view.View;

/**
 * Opens the popup menu on click.
 */
class ScanClickListener implements View.OnClickListener {
    final HomeActivity activity;

    ScanClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPopupMenu();
    }
}
