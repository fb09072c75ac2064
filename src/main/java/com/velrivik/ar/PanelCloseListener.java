/*
 * Close handler for the business-card panel that hides the panel and its icon, and brings back the
 * bottom bar, hint and model.
 */
package com.velrivik.ar;

import android.view.View;

class PanelCloseListener implements View.OnClickListener {
    final HomeActivity activity;

    PanelCloseListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A tap while the panel is already hidden changes nothing.
        if (activity.popLayout.getVisibility() == View.VISIBLE) {
            activity.bottomLayout.setVisibility(View.VISIBLE);
            activity.popLayout.setVisibility(View.GONE);
            activity.popIcon.setVisibility(View.GONE);
            activity.modelGeometry.setVisible(true);
            activity.bottomHintView.setVisibility(View.VISIBLE);
        }
    }
}
