/*
 * Background thread that calls the activity's downloadZip with its folderName and imageTrackPath,
 * reaching the activity through the confirm listener and its owner.
 */
package com.velrivik.ar;

class ImageDownloadThread extends Thread {
    ImageDownloadThread(ImageDownloadConfirmListener imageDownloadConfirmListener) {
        this.listener = imageDownloadConfirmListener;
    }

    final ImageDownloadConfirmListener listener;

    // Runs the download off the UI thread.
    @Override
    public void run() {
        this.listener.owner.activity.downloadZip(this.listener.owner.activity.folderName, this.listener.owner.activity.imageTrackPath);
    }
}
