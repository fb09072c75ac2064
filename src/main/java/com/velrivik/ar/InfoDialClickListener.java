/*
 * Click listener that passes each click to InfoActivity.dialPhone, which opens the dialer with a
 * number filled in.
 */
package com.velrivik.ar;

import android.view.View;

class InfoDialClickListener implements View.OnClickListener {
	final InfoActivity infoActivity;

	InfoDialClickListener(InfoActivity infoactivity) {
		infoActivity = infoactivity;
	}

	public void onClick(View view) {
		infoActivity.dialPhone(view);
	}
}
