/*
 * Click handler for the model button that switches the home screen into arMode 1. It shows the
 * bottom hint and can post a hint change when a target is already tracked. Each geometry is
 * touched only if it exists.
 */
package com.velrivik.ar;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import com.velrora.sdk.jni.ETRACKING_STATE;

/**
 * Model mode (1): shows the model, hides the movie, and highlights the model button.
 */
class ModelModeClickListener implements View.OnClickListener {
    final HomeActivity activity;

    ModelModeClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        activity.arMode = 1;
        activity.pptLayout.setVisibility(View.GONE);
        // Config-disabled buttons keep their case 106 art. m2 marks the model as selected, while
        // p1 and v1 show the others unselected.
        if (activity.imageButton.isClickable()) {
            activity.imageButton.setBackground(activity.getResources()
                    .getDrawable(R.drawable.p1));
        }
        if (activity.modelButton.isClickable()) {
            activity.modelButton
                    .setBackground(activity.getResources()
                            .getDrawable(R.drawable.m2));
        }
        if (activity.videoButton.isClickable()) {
            activity.videoButton
                    .setBackground(activity.getResources()
                            .getDrawable(R.drawable.v1));
        }
        activity.bottomHintView
                .setVisibility(View.VISIBLE);
        if (activity.modelGeometry != null) {
            activity.modelGeometry.setVisible(true);
            // If tracking is already ETS_FOUND, message 151 swaps the hint to the R.string.down
            // text at once.
            if (activity.trackingState == ETRACKING_STATE.ETS_FOUND) {
                activity.sendWhat(151);
                 Log.i("sysout", "点击");
            }
        }
        activity.popLayout.setVisibility(View.GONE);
        activity.popIcon.setVisibility(View.GONE);
        if (activity.movieGeometry != null) {
            activity.movieGeometry.setVisible(false);
        }
    }
}
