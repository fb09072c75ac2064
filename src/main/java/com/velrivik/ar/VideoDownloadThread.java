/*
 * Worker thread that calls the activity's downloadZip off the UI thread, with folderName and
 * videoTrackPath as its arguments.
 */
package com.velrivik.ar;

class VideoDownloadThread extends Thread {
    final VideoDownloadConfirmListener listener;

    VideoDownloadThread(VideoDownloadConfirmListener listener) {
        this.listener = listener;
    }

    public void run() {
        listener.listener.activity.downloadZip(listener.listener.activity.folderName, listener.listener.activity.videoTrackPath);
    }
}
