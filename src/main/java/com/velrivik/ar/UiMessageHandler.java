/*
 * Handler bound to the looper of the thread that creates it. It turns integer codes posted by
 * worker threads into changes to the home activity's views and fields. In a download, 101 starts a
 * package download, 0 and 1 report progress, 2 starts extraction, and 105 or 106 ends it; -1, 400,
 * 111 and 115 report failures. Other codes fill the card popup (109), swap hint texts (150 to
 * 152), check for updates (125), end a QR scan (110), hide the card icon (130) and confirm a saved
 * contact (122). Every case reads or writes activity fields directly.
 */
package com.velrivik.ar;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class UiMessageHandler extends Handler {
    final HomeActivity activity;

    UiMessageHandler(HomeActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // Case 0 has no break and falls into case 1, so the report that sets the maximum from
            // totalSize also paints the first progress value.
            case 0:
                activity.downloadProgress.setMax(activity.totalSize);
            case 1:
                // The bar shows raw bytes against that maximum. The percent below widens to long
                // through 100L, because an int product would overflow once downloadedSize passes
                // 21,474,836 bytes, since times 100 that exceeds 2,147,483,647.
                activity.downloadProgress.setProgress(activity.downloadedSize);
                // Percentage from bytes, e.g. 512 of 2048 gives 25; totalSize of zero throws
                // ArithmeticException.
                activity.downloadPercent = (int) ((activity.downloadedSize * 100L) / activity.totalSize);
                activity.progressText
                        .setText("加载："
                                + activity.downloadPercent + "%");
                break;
            // Download done: the byte bar and percent text are reset and hidden, and progressBar
            // shows while the archive at rootPath/folderName.zip is unpacked with archiveKey.
            case 2: {
                Log.i("sysout", "2 ");
                activity.downloadProgress.setProgress(0);
                activity.downloadPercent = 0;
                activity.downloadProgress.setVisibility(View.GONE);
                activity.progressText.setVisibility(View.GONE);
                activity.progressText.setText("");
                activity.progressBar.setVisibility(View.VISIBLE);
                String zipFile = activity.rootPath + File.separator
                        + activity.folderName + ".zip";

                // Mode 1 unpacks straight into rootPath, and every other mode into
                // rootPath/folderName. In mode 1 ExtractArchiveThread then loads
                // rootPath/folderName/infoFile, a path that exists only when the archive holds its
                // own folderName directory.
                if (activity.arMode != 1) {
                    activity.unzipInBackground(zipFile, activity.rootPath
                                    + File.separator + activity.folderName,
                            activity.archiveKey);
                } else {
                    Log.i("sysout", "bbbb ");
                    activity.unzipInBackground(zipFile,
                            activity.rootPath, activity.archiveKey);
                }
            }
            break;
            // Begins a mode-1 package download: frees the image pager, locks scanImage and
            // leftArrow, restores tempPath tracking, hides the QR overlay, shows the byte bar and
            // starts DownloadThread.
            case 101: {
                activity.arMode = 1;
                // 画册模式释放图片
                {
                    // The isRecycled check and the null assignment keep a second 101 from
                    // recycling the same bitmap twice.
                    if (activity.currentBitmap != null
                            && !activity.currentBitmap.isRecycled()) {
                        activity.currentBitmap.recycle();
                        activity.currentBitmap = null;
                    }
                    if (activity.pageViews != null) {
                        // Enabling the drawing cache lets getDrawingCache return a bitmap to
                        // recycle. Dot i is removed from roundLayout in the same pass, so dotViews
                        // needs at least pageViews.length entries or the loop throws.
                        for (int i = 0; i < activity.pageViews.length; i++) {
                            activity.pageViews[i]
                                    .setDrawingCacheEnabled(true);

                            Bitmap b = activity.pageViews[i]
                                    .getDrawingCache();
                            if (b != null && !b.isRecycled()) {
                                b.recycle();
                                Log.i("sysout", "recycle");
                            }
                            activity.roundLayout.removeView(activity.dotViews[i]);
                            activity.dotViews[i].setDrawingCacheEnabled(true);
                            Bitmap db = activity.dotViews[i]
                                    .getDrawingCache();
                            if (db != null && !db.isRecycled()) {
                                db.recycle();
                            }
                        }
                        // Nulling both arrays makes a later 101 skip this loop until the pager is
                        // built again.
                        activity.pageViews = null;
                        activity.dotViews = null;
                    }
                }

                activity.bottomHintView.setVisibility(View.GONE);
                Toast.makeText(
                        activity,
                        activity.getResources().getString(
                                R.string.download), Toast.LENGTH_LONG)
                        .show();
                activity.scanImage.setClickable(false);
                activity.leftArrow.setClickable(false);
                activity.velroraSDK.setTrackingConfiguration(activity.tempPath);
                activity.arHintView.setVisibility(View.GONE);
                activity.qrLayout.setVisibility(View.GONE);
                activity.downloadProgress.setVisibility(View.VISIBLE);
                activity.progressText.setVisibility(View.VISIBLE);
                // The download runs off the UI thread; the thread reaches the activity through
                // this handler's field.
                new DownloadThread(this).start();
            }
            break;
                 // Extraction failed, since ExtractArchiveThread posts 105 on a null result or a
                 // ZipException. progressBar is hidden, a toast asks for a rescan and new
                 // download, the controls unlock and state returns to 1.
                 case 105:
                    activity.state = 1;
                    activity.progressBar.setVisibility(View.GONE);
                    Toast.makeText(activity,
                            "文件可能破损，请重新扫描下载！", Toast.LENGTH_SHORT)
                            .show();
                    activity.scanImage.setClickable(true);
                    activity.leftArrow.setClickable(true);
                    break;
                // ExtractArchiveThread posts this after unpacking when arMode is not 1. The case
                // restores tempPath tracking, shows the bottom bar and hint, and unlocks the
                // controls before the per-mode setup.
                case 106: {
                    activity.velroraSDK
                            .setTrackingConfiguration(activity.tempPath);

                    activity.bottomLayout.setVisibility(View.VISIBLE);
                    activity.progressBar.setVisibility(View.GONE);
                    activity.state = 1;
                    activity.scanImage.setClickable(true);
                    activity.leftArrow.setClickable(true);
                    activity.bottomHintView.setVisibility(View.VISIBLE);
                    // Mode 1 first gives all three buttons their p3/m3/v3 art. Each configList
                    // entry then sets clickability and art for its button: videoExt maps to video,
                    // md2Ext or objExt to model, "image" to image. Other kinds are ignored, a
                    // button with no entry keeps its old clickability, and when two entries map to
                    // one button the later one wins. For entries [videoExt, "false"] and ["image",
                    // "true"], video stays unclickable with v3 while image becomes clickable with
                    // p1.
                    if (activity.arMode == 1) {
                        activity.imageButton
                                .setBackground(activity.getResources()
                                        .getDrawable(R.drawable.p3));
                        activity.modelButton
                                .setBackground(activity.getResources()
                                        .getDrawable(R.drawable.m3));
                        activity.videoButton
                                .setBackground(activity.getResources()
                                        .getDrawable(R.drawable.v3));
                        for (int i = 0; i < activity.configList.size(); i++) {
                            if (activity.configList.get(i).getKind()
                                    .equals(activity.videoExt)) {
                                // Enabled must equal the exact string "true", so "TRUE" or "1"
                                // disables the button. A null kind or enabled value throws
                                // NullPointerException.
                                if (activity.configList.get(i).getEnabled()
                                        .equals("true")) {
                                    activity.videoButton.setClickable(true);
                                    activity.videoButton
                                            .setBackground(activity.getResources()
                                                    .getDrawable(R.drawable.v1));
                                } else {
                                    activity.videoButton.setClickable(false);
                                }
                            } else if (activity.configList.get(i).getKind()
                                    .equals(activity.md2Ext)
                                    || activity.configList.get(i).getKind()
                                    .equals(activity.objExt)) {
                                if (activity.configList.get(i).getEnabled()
                                        .equals("true")) {
                                    activity.modelButton.setClickable(true);
                                    activity.modelButton
                                            .setBackground(activity.getResources()
                                                    .getDrawable(R.drawable.m2));
                                } else {
                                    activity.modelButton.setClickable(false);
                                }
                            } else {
                                if (activity.configList.get(i).getKind()
                                        .equals("image")) {
                                    if (activity.configList.get(i).getEnabled()
                                            .equals("true")) {
                                        activity.imageButton
                                                .setBackground(activity.getResources()
                                                        .getDrawable(R.drawable.p1));
                                        activity.imageButton.setClickable(true);
                                    } else {
                                        activity.imageButton.setClickable(false);
                                    }
                                }
                            }
                        }
                        // The scan_img hint appears only when the model button ended up clickable;
                        // without a usable model the hint is hidden.
                        if (activity.modelButton.isClickable()) {
                            activity.bottomHintView
                                    .setText(activity.getResources()
                                            .getString(R.string.scan_img));
                        } else {
                            activity.bottomHintView.setVisibility(View.GONE);
                        }

                    } else if (activity.arMode == 0) {
                        activity.setupPager();
                        activity.pptLayout.setVisibility(View.VISIBLE);
                        activity.bottomHintView.setVisibility(View.GONE);
                    }
                }
                break;
                // Every card field is tested with equals(""), so each must be non-null before 109
                // is posted; userFax, userPhone2 and userTel2 are not shown here.
                case 109:
                    // Fill the business card popup; empty fields are hidden
                    if (activity.userName.equals("")) {
                        activity.popName.setVisibility(View.GONE);
                    } else {
                        // The name line joins userName and userGivenName with no separator, e.g.
                        // "A" and "B" give "AB".
                        activity.popName.setText(activity.userName + activity.userGivenName);
                        activity.popName.setVisibility(View.VISIBLE);
                    }

                    if (activity.userPhone.equals("")) {
                        activity.popPhone.setVisibility(View.GONE);
                    } else {
                        activity.popPhone.setText(activity.userPhone);
                        activity.popPhone.setVisibility(View.VISIBLE);
                    }

                    if (activity.userUrl.equals("")) {
                        activity.popUrl.setVisibility(View.GONE);
                    } else {
                        activity.popUrl.setText(activity.userUrl);
                        activity.popUrl.setVisibility(View.VISIBLE);
                    }

                    // telView shows userTel, while popPhone above shows userPhone.
                    if (activity.userTel.equals("")) {
                        activity.telView.setVisibility(View.GONE);
                    } else {
                        activity.telView.setText(activity.userTel);
                        activity.telView.setVisibility(View.VISIBLE);
                    }

                    if (activity.userAddress.equals("")) {
                        activity.popAddress.setVisibility(View.GONE);
                    } else {
                        activity.popAddress.setText(activity.userAddress);
                        activity.popAddress.setVisibility(View.VISIBLE);
                    }

                    if (activity.companyName.equals("")) {
                        activity.popCompany.setVisibility(View.GONE);
                    } else {
                        activity.popCompany.setText(activity.companyName);
                        activity.popCompany.setVisibility(View.VISIBLE);
                    }

                    if (activity.userPosition.equals("")) {
                        activity.popPosition.setVisibility(View.GONE);
                    } else {
                        activity.popPosition.setText(activity.userPosition);
                        activity.popPosition.setVisibility(View.VISIBLE);
                    }

                    if (activity.userDepartment.equals("")) {
                        activity.popDepartment.setVisibility(View.GONE);
                    } else {
                        activity.popDepartment.setText(activity.userDepartment);
                        activity.popDepartment.setVisibility(View.VISIBLE);
                    }

                    if (activity.userMail.equals("")) {
                        activity.popMail.setVisibility(View.GONE);
                    } else {
                        activity.popMail.setText(activity.userMail);
                        activity.popMail.setVisibility(View.VISIBLE);
                    }
                    break;
                case 150:
                    // The scan_img hint is set only while popLayout is hidden, so an open card
                    // panel keeps the current hint text.
                    if (activity.popLayout.getVisibility() != View.VISIBLE) {
                        activity.bottomHintView.setText(activity.getResources()
                                .getString(R.string.scan_img));
                    }
                    break;
                // ModelModeClickListener posts 151, and VideoDownloadClickListener posts 152, when
                // their geometry exists and tracking is ETS_FOUND.
                case 151:
                    activity.bottomHintView.setText(activity.getResources()
                            .getString(R.string.down));
                    break;
                case 152:
                    activity.bottomHintView.setText(activity.getResources()
                            .getString(R.string.Fullscreen));
                    break;
                // Like -1 this unlocks the controls and restores the scan_bt hint. It leaves the
                // progress values and bottomLayout as they are and shows the fixed R.string.error
                // text.
                case 400:
                    Toast.makeText(activity, activity.getResources().getString(R.string.error),
                            Toast.LENGTH_LONG).show();
                    activity.downloadProgress.setVisibility(View.GONE);
                    activity.scanImage.setClickable(true);
                    activity.leftArrow.setClickable(true);
                    activity.bottomHintView.setVisibility(View.VISIBLE);
                    activity.bottomHintView.setText(activity.getResources().getString(
                            R.string.scan_bt));
                    break;
                // Only a toast; the controls and progress views are left as they were.
                case 111:
                    Toast.makeText(
                            activity,
                            activity.getResources().getString(
                                    R.string.Please_link_to_your_network),
                            Toast.LENGTH_LONG).show();
                    break;
                // updateChecker.checkUpdate runs only after latestVersion has been filled; with a
                // null version, 125 does nothing.
                case 125:
                    // Only a version other than the installed one is offered.
                    if (activity.latestVersion != null) {
                        activity.updateChecker.checkUpdate();
                    }

                    break;
                // QR scan handled after the dimensional_code toast: state returns to 1 and
                // tracking to tempPath, the same as the return path of ScanToggleListener.
                case 110:
                    activity.state = 1;
                    Toast.makeText(
                            activity,
                            activity.getResources().getString(
                                    R.string.dimensional_code),
                            Toast.LENGTH_LONG).show();
                    activity.arHintView.setVisibility(View.GONE);
                    activity.qrLayout.setVisibility(View.GONE);
                    activity.velroraSDK.setTrackingConfiguration(activity.tempPath);
                    break;
                // Download failure: the text arrives in the message Bundle under "error". Progress
                // is reset, the controls unlock, and bottomLayout shows only if a model or movie
                // geometry is loaded.
                case -1:
                    activity.downloadProgress.setProgress(0);
                    activity.downloadPercent = 0;
                    activity.progressText.setText("");
                    String err = message.getData().getString("error");
                    Toast.makeText(activity, err,
                            Toast.LENGTH_LONG).show();
                    activity.downloadProgress.setVisibility(View.GONE);
                    activity.scanImage.setClickable(true);
                    activity.leftArrow.setClickable(true);
                    activity.bottomHintView.setVisibility(View.VISIBLE);
                    activity.bottomHintView.setText(activity.getResources().getString(
                            R.string.scan_bt));
                    if (activity.modelGeometry != null || activity.movieGeometry != null) {
                        activity.bottomLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.bottomLayout.setVisibility(View.GONE);
                    }

                    // Mode 2 also clears isReady, so the next video tap prompts for the download
                    // again; mode 0 clears isDownloading for the image prompt. Both show the error
                    // toast again, make the model visible and reset the video art to v1, which
                    // needs modelGeometry to be non-null.
                    if (activity.arMode == 2) {
                        String error = message.getData().getString("error");
                        Toast.makeText(activity, error,
                                Toast.LENGTH_LONG).show();
                        activity.isReady = false;

                        activity.modelGeometry.setVisible(true);
                        activity.videoButton.setBackground(activity.getResources().getDrawable(R.drawable.v1));
                    }

                    if (activity.arMode == 0) {
                        String err1 = message.getData().getString("error");
                        Toast.makeText(activity, err1,
                                Toast.LENGTH_LONG).show();
                        activity.modelGeometry.setVisible(true);
                        activity.videoButton.setBackground(activity.getResources().getDrawable(R.drawable.v1));
                        activity.isDownloading = false;
                    }
                    break;

                // Hides only the card icon; popLayout is left as it is.
                case 130:
                    activity.popIcon.setVisibility(View.GONE);
                    break;
                // Storage check failed: the progress views hide and the controls unlock; the toast
                // says the SD card has too little space for the data source.
                case 115:
                    activity.downloadProgress.setVisibility(View.GONE);
                    activity.progressText.setVisibility(View.GONE);
                    Toast.makeText(activity, "SD卡剩余容量过小，无法下载数据源",
                            Toast.LENGTH_LONG).show();
                    activity.scanImage.setClickable(true);
                    activity.leftArrow.setClickable(true);
                    break;
                // SaveContactThread posts 122 once saveContact has returned.
                case 122:
                    activity.showAlreadyAddedDialog();
                    break;

                // Unlisted codes go to Handler's default, which ignores them.
                default:
                    super.handleMessage(message);
                    break;
            }
        }
}
