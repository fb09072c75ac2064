/*
 * Shows a long toast with the paly_error string resource when the player reports an error.
 */
package com.velrivik.ar;

import android.media.MediaPlayer;
import android.widget.Toast;

class PlayErrorListener implements MediaPlayer.OnErrorListener {
	final PalyActivity palyActivity;

	PlayErrorListener(PalyActivity palyactivity) {
		palyActivity = palyactivity;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {

		Toast.makeText(palyActivity,
				palyActivity.getResources().getString(R.string.paly_error),
				Toast.LENGTH_LONG).show();

		// Returning false marks the error as not handled, so the player's default error handling
		// still runs after the toast.
		return false;
	}
}
