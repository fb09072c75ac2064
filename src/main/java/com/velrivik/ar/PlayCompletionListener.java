/*
 * Finishes the player activity when the video completes, after a half-second pause.
 */
package com.velrivik.ar;

import android.media.MediaPlayer;

class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
	final PalyActivity palyActivity;

	PlayCompletionListener(PalyActivity palyactivity) {
		palyActivity = palyactivity;
	}

	public void onCompletion(MediaPlayer mp) {
		try {
			// The sleep blocks whichever thread delivers the completion callback for 500 ms before
			// finish runs.
			Thread.sleep(500L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		palyActivity.finish();
	}
}
