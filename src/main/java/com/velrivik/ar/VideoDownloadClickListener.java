/*
 * Click handler for the video button. While isReady is false it only shows a confirm dialog. Its
 * confirm path, VideoDownloadConfirmListener, switches to mode 2 and starts the download, and its
 * cancel path does nothing. Once isReady is true it switches straight to arMode 2: it gives the
 * video button its selected art, hides the page layout, model and card panel, and shows the movie.
 */
package com.velrivik.ar;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;

import com.velrora.sdk.jni.ETRACKING_STATE;

class VideoDownloadClickListener implements View.OnClickListener {
    final HomeActivity activity;

    VideoDownloadClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        if (!activity.isReady) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("是否下载视频文件？");
            builder.setTitle("提示");
            builder.setPositiveButton("确认", new VideoDownloadConfirmListener(this));
            builder.setNegativeButton("取消",
                    new EmptyCancelListener(this));

            builder.create().show();
        } else {
            {
                activity.arMode = 2;
                activity.pptLayout.setVisibility(View.GONE);
                // As in the other mode listeners, only clickable buttons are repainted, so
                // config-disabled ones keep their case 106 art. v2 marks video as selected, while
                // p1 and m1 are the unselected looks.
                if (activity.imageButton.isClickable()) {
                    activity.imageButton
                            .setBackground(activity.getResources()
                                    .getDrawable(R.drawable.p1));
                }
                if (activity.modelButton.isClickable()) {
                    activity.modelButton
                            .setBackground(activity.getResources()
                                    .getDrawable(R.drawable.m1));
                }
                if (activity.videoButton.isClickable()) {
                    activity.videoButton
                            .setBackground(activity.getResources()
                                    .getDrawable(R.drawable.v2));
                }
                if (activity.modelGeometry != null) {
                    activity.modelGeometry.setVisible(false);
                }
                activity.popLayout.setVisibility(View.GONE);
                activity.popIcon.setVisibility(View.GONE);
                activity.bottomHintView.setVisibility(View.VISIBLE);
                // With the movie present and tracking already ETS_FOUND, message 152 swaps the
                // bottom hint to the R.string.Fullscreen text at once.
                if (activity.movieGeometry != null) {
                    activity.movieGeometry.setVisible(true);
                    if (activity.trackingState == ETRACKING_STATE.ETS_FOUND) {
                        activity.sendWhat(152);
                    }
                }
            }
        }

    }
}
