package com.velrivik.ar;

import android.view.View;

class HomeEmptyClickListenerB implements View.OnClickListener {
	final HomeActivity homeActivity;

	HomeEmptyClickListenerB(HomeActivity homeactivity) {
		homeActivity = homeactivity;
	}

	public void onClick(View paramView) {
	}
}
