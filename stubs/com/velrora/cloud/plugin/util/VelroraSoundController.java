package com.velrora.cloud.plugin.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.util.Log;

import com.velrora.sdk.VelroraDebug;
import com.velrora.sdk.jni.PathOrURL;
import com.velrora.sdk.jni.VelroraWorldAlertType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the engine SDK's sound controller: plays sound files, and the device's notification
 * sound as the alert, with Android's MediaPlayer; tells its listener when a sound completes;
 * pauses, resumes and releases its players.
 */
public class VelroraSoundController
{
	/** Hears of a sound that played to its end. */
	public interface OnSoundCompleted
	{
		void onSoundCompleted(String audioID);
	}

	/** The alert's key among the players. */
	private static final String ALERT = "alert";

	private final Context mContext;
	private final OnSoundCompleted mListener;
	/** The players by audio ID. */
	private final Map<String, MediaPlayer> mPlayers = new HashMap<String, MediaPlayer>();
	/** The players that pauseAudio paused. */
	private final Set<MediaPlayer> mPaused = new HashSet<MediaPlayer>();

	public VelroraSoundController(Context context, OnSoundCompleted listener)
	{
		mContext = context;
		mListener = listener;
	}

	/** Plays the device's notification sound. */
	public synchronized void playAlert()
	{
		MediaPlayer player = new MediaPlayer();
		try
		{
			player.setDataSource(mContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			start(ALERT, player, false);
		}
		catch (Exception e)
		{
			player.release();
			VelroraDebug.log(Log.ERROR, "Alert not played: " + e.getMessage());
		}
	}

	/** One alert sound for every type. */
	public void playAlert(VelroraWorldAlertType type)
	{
		playAlert();
	}

	/** Plays the sound file; a sound playing under the same ID is stopped. */
	public synchronized void playSound(String audioID, PathOrURL url, File file)
	{
		MediaPlayer player = new MediaPlayer();
		try
		{
			player.setDataSource(file.getAbsolutePath());
			start(audioID, player, true);
		}
		catch (Exception e)
		{
			player.release();
			VelroraDebug.log(Log.ERROR, "Sound " + audioID + " not played: " + e.getMessage());
		}
	}

	private void start(final String audioID, MediaPlayer player, final boolean tellListener) throws Exception
	{
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
		{
			@Override
			public void onCompletion(MediaPlayer mp)
			{
				synchronized (VelroraSoundController.this)
				{
					if (mPlayers.get(audioID) == mp)
					{
						release(audioID);
					}
				}
				if (tellListener)
				{
					mListener.onSoundCompleted(audioID);
				}
			}
		});
		player.prepare();
		release(audioID);
		mPlayers.put(audioID, player);
		player.start();
	}

	private void release(String audioID)
	{
		MediaPlayer player = mPlayers.remove(audioID);
		if (player != null)
		{
			mPaused.remove(player);
			player.release();
		}
	}

	/** Stops and releases the sound with that ID, or every sound when soundID is null. */
	public synchronized void stopSound(String soundID, PathOrURL url, File file, boolean loop)
	{
		for (String id : new ArrayList<String>(mPlayers.keySet()))
		{
			if (soundID == null || soundID.equals(id))
			{
				release(id);
			}
		}
	}

	public synchronized void pauseAudio()
	{
		for (MediaPlayer player : mPlayers.values())
		{
			if (player.isPlaying())
			{
				player.pause();
				mPaused.add(player);
			}
		}
	}

	/** Plays on the players that pauseAudio paused. */
	public synchronized void resumeAudio()
	{
		for (MediaPlayer player : mPaused)
		{
			player.start();
		}
		mPaused.clear();
	}

	/** Releases the players that are not paused, e.g. when memory runs low. */
	public synchronized void releaseUnpausedMediaPlayers()
	{
		for (String id : new ArrayList<String>(mPlayers.keySet()))
		{
			if (!mPaused.contains(mPlayers.get(id)))
			{
				release(id);
			}
		}
	}

	public synchronized void releaseMediaPlayers()
	{
		stopSound(null, null, null, false);
	}
}
