/*
 * Click listener that finishes the InfoActivity it was built with.
 */
package com.velrivik.ar;

import android.view.View;

class InfoBackClickListener implements View.OnClickListener {
	final InfoActivity infoActivity;

	InfoBackClickListener(InfoActivity infoactivity) {
		infoActivity = infoactivity;
	}

	public void onClick(View view) {
		infoActivity.finish();
	}
}
