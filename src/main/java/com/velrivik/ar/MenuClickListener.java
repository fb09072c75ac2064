/*
 * Click handler with no state of its own that forwards the tap to the home activity's
 * showPopupMenu.
 */
package com.velrivik.ar;

import android.view.View;

class MenuClickListener implements View.OnClickListener {
    final HomeActivity activity;

    MenuClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPopupMenu();
    }
}
