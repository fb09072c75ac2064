package com.velrivik.ar;

class SetVisibleTask implements Runnable {
	final VelroraCallback velroraCallback;

	SetVisibleTask(VelroraCallback metaiocallback) {
		velroraCallback = metaiocallback;
	}

	public void run() {
		velroraCallback.homeActivity.mGUIView.setVisibility(0);
	}
}
