/*
 * Click handler for the image button. It first hides the bottom hint. While isDownloading is false
 * it only shows a confirm dialog wired to ImageDownloadConfirmListener and NoOpClickListener. Once
 * the flag is true it switches to image mode (arMode 0): it shows the page layout and hides the
 * card panel and both geometries.
 */
package com.velrivik.ar;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;

class ImageDownloadClickListener implements View.OnClickListener {
    final HomeActivity activity;

    ImageDownloadClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        activity.bottomHintView.setVisibility(View.GONE);
        // The mode switch in the else branch runs only while isDownloading is true; until then
        // every tap just prompts.
        if (!activity.isDownloading) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("是否下载图片？");
            builder.setTitle("提示");
            builder.setPositiveButton("确认", new ImageDownloadConfirmListener(this));
            builder.setNegativeButton("取消", new NoOpClickListener(this));

            builder.create().show();
        } else {

            activity.pptLayout.setVisibility(View.VISIBLE);

            activity.arMode = 0;
            // Only clickable buttons are repainted, so buttons disabled by the loaded config keep
            // the p3/m3/v3 art from handler case 106. p2 marks image as selected, while v1 and m1
            // are the unselected looks.
            if (activity.imageButton.isClickable()) {
                activity.imageButton
                        .setBackground(activity.getResources()
                                .getDrawable(R.drawable.p2));
            }

            if (activity.videoButton.isClickable()) {
                activity.videoButton
                        .setBackground(activity.getResources()
                                .getDrawable(R.drawable.v1));
            }
            if (activity.modelButton.isClickable()) {
                activity.modelButton
                        .setBackground(activity.getResources()
                                .getDrawable(R.drawable.m1));
            }
            activity.popLayout.setVisibility(View.GONE);
            activity.popIcon.setVisibility(View.GONE);
            if (activity.modelGeometry != null) {
                activity.modelGeometry.setVisible(false);
            }
            if (activity.movieGeometry != null) {
                activity.movieGeometry.setVisible(false);
            }
        }
    }
}
