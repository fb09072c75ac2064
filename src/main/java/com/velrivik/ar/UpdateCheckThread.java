package com.velrivik.ar;

/**
 * Asks the version server off the UI thread; code 125 then offers the update on the UI thread.
 */
class UpdateCheckThread extends Thread {
    final HomeActivity activity;

    UpdateCheckThread(HomeActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // The result is stored on the activity before code 125 is posted, so the handler can read
        // it.
        activity.latestVersion = activity.updateChecker.fetchLatestVersion();
        activity.sendWhat(125);
    }
}
