/*
 * Name-card menu handler that closes the popup and card panel, leaves QR scanning by restoring
 * tempPath tracking, and sets state to 1. It then opens the add-contact dialog, or shows an error
 * alert when no card name is known.
 */
package com.velrivik.ar;

import android.app.AlertDialog;
import android.view.View;

class NameCardClickListener implements View.OnClickListener {
    final HomeActivity activity;

    NameCardClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.infoPopup.dismiss();
        if (activity.popLayout.getVisibility() == View.VISIBLE) {
            activity.popLayout.setVisibility(View.GONE);
            activity.popIcon.setVisibility(View.GONE);
        }
        activity.arHintView.setVisibility(View.GONE);
        activity.qrLayout.setVisibility(View.GONE);
        activity.velroraSDK.setTrackingConfiguration(activity.tempPath);
        activity.state = 1;
        // A null userName and an empty one both count as no card scanned, so both lead to the
        // alert.
        if (activity.userName != null && !activity.userName.equals("")) {

            activity.showAddDialog();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("还未获取到名片信息，请先扫描名片二维码!");
            builder.setNegativeButton("确认",
                    new NameCardErrorDismissListener(this));
            builder.create().show();
        }

    }
}
