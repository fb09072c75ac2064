/*
 * Background thread that unpacks a password-protected zip into a target folder and then reports
 * through the activity's message codes. On success it deletes rootPath/folderName.zip. A null
 * result or a ZipException posts 105 and stops.
 */
package com.velrivik.ar;

import java.io.File;

import net.lingala.zip4j.exception.ZipException;

class ExtractArchiveThread extends Thread {
    final HomeActivity activity;
    private final String zipPath;
    private final String targetPath;
    private final String password;

    ExtractArchiveThread(HomeActivity activity,String zipPath,String targetPath,String password) {
        this.activity = activity;
        this.zipPath = zipPath;
        this.targetPath = targetPath;
        this.password = password;
    }

    public void run() {
        try {
            File[] file = ZipUtils.extract(zipPath, targetPath, password);
            if (file != null) {

                // 删除Zip文件
                File zip = new File(activity.rootPath
                        + File.separator + activity.folderName + ".zip");
                zip.delete();
            } else {
                activity.sendWhat(105);
                return;
            }
        } catch (ZipException e) {
            // A ZipException (a wrong key, a damaged entry) is handled as a null result.
            e.printStackTrace();
            activity.sendWhat(105);
            return;
        }

        // Mode 1 goes on to loadConfig with rootPath/folderName/infoFile instead of posting 106;
        // any other mode posts 106 to finish on the UI thread.
        if (activity.arMode == 1) {
            activity.loadConfig(activity.rootPath + File.separator
                    + activity.folderName + File.separator + activity.infoFile);
        } else {
            activity.sendWhat(106);
        }
    }
}
