package com.velrivik.ar;

/**
 * Builds the media loader off the UI thread; code 125 then starts loading on the UI thread.
 */
class LoadTrackingThread extends Thread {
    final HomeActivity activity;

    LoadTrackingThread(HomeActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.mediaLoader = activity.contentDownloader.fetchLatestVersion();
        activity.sendWhat(125);
    }
}
