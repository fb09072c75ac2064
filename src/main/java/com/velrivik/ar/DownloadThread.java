/*
 * Worker thread that calls the activity's downloadZip off the UI thread, using baseUrl +
 * folderName + ".zip" as the source.
 */
package com.velrivik.ar;

class DownloadThread extends Thread {
    final UiMessageHandler handler;

    DownloadThread(UiMessageHandler handler) {
        this.handler = handler;
    }

    public void run() {
        handler.activity.downloadZip(handler.activity.folderName,
                handler.activity.baseUrl + handler.activity.folderName
                        + ".zip");
    }
}
