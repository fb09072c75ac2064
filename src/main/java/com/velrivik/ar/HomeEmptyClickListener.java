/*
 * Click listener tied to a HomeActivity whose onClick does nothing, so it takes clicks without
 * acting on them.
 */
package com.velrivik.ar;

import android.view.View;

class HomeEmptyClickListener implements View.OnClickListener {
	final HomeActivity homeActivity;

	HomeEmptyClickListener(HomeActivity homeactivity) {
		homeActivity = homeactivity;
	}

	public void onClick(View view) {
	}
}
