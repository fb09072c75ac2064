/*
 * WebView client that dismisses InfoActivity's loading dialog when a page finishes. It depends on
 * loadPage having created that dialog first.
 */
package com.velrivik.ar;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class InfoWebViewClient extends WebViewClient {
	final InfoActivity infoActivity;

	InfoWebViewClient(InfoActivity infoactivity) {
		infoActivity = infoactivity;
	}

	public void onPageFinished(WebView view, String url) {
		infoActivity.loadingDialog.dismiss();
	}
}
