/*
 * Listens for the system's close-system-dialogs broadcast. When the reason extra is the home key,
 * it dismisses HomeActivity's info popup if that popup is showing. The other recognised reasons
 * are only logged.
 */
package com.velrivik.ar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class HomeKeyReceiver extends BroadcastReceiver {
	final HomeActivity homeActivity;

	HomeKeyReceiver(HomeActivity homeactivity) {
		homeActivity = homeactivity;
	}

	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Log.i("sysout", "onReceive: action: " + action);

		if (action.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
			String reason = intent.getStringExtra("reason");
			Log.i("sysout", "reason: " + reason);

			// The literal is on the left of each equals, so a missing reason extra matches no
			// branch and nothing happens.
			if ("homekey".equals(reason)) {
				// The null check covers the case where the popup has never been created.
				if (homeActivity.infoPopup != null
						&& homeActivity.infoPopup.isShowing()) {
					homeActivity.infoPopup.dismiss();
				}
			} else if ("recentapps".equals(reason)) {
				Log.i("sysout", "long press home key or activity switch");
			} else if ("lock".equals(reason)) {
				Log.i("sysout", "lock");
			} else if ("assist".equals(reason)) {
				Log.i("sysout", "assist");
			}
		}
	}
}
