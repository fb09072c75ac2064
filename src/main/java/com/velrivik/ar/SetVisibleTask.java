/*
 * Runnable that makes HomeActivity's mGUIView visible. VelroraCallback.onSDKReady posts it with
 * runOnUiThread so that the view change happens on the UI thread.
 */
package com.velrivik.ar;

import android.view.View;

class SetVisibleTask implements Runnable {
	final VelroraCallback velroraCallback;

	SetVisibleTask(VelroraCallback velroracallback) {
		velroraCallback = velroracallback;
	}

	public void run() {
		velroraCallback.homeActivity.mGUIView.setVisibility(View.VISIBLE);
	}
}
