/*
 * Info menu handler: dismisses the shared infoPopup, then starts InfoActivity with an explicit
 * intent from the home activity.
 */
package com.velrivik.ar;

import android.content.Intent;
import android.view.View;

class InfoClickListener implements View.OnClickListener {
    final HomeActivity activity;

    InfoClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.infoPopup.dismiss();
        Intent intent = new Intent(activity, InfoActivity.class);
        activity.startActivity(intent);
    }
}
