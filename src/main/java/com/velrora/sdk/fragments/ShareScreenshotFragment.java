package com.velrora.sdk.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.velrora.cloud.plugin.util.VelroraCloudUtils;
import com.velrora.R;

import java.io.File;

/**
 * Fragment to share screenshot
 *
 */
public class ShareScreenshotFragment extends DialogFragment
{
	/**
	 * Bundle keys shared by newInstance and onCreate; renaming one side alone silently loses that
	 * argument.
	 */
	private static final String IMAGE_PATH = "PATH";
	private static final String FILENAME = "FILENAME";
	private static final String DIALOG_TITLE = "DIALOG_TITLE";
	private static final String DIALOG_SAVE = "DIALOG_SAVE";
	private static final String DIALOG_SHARE = "DIALOG_SHARE";
	/**
	 * No factory method stores this key, so onCreate always falls back to true and the fragment
	 * shows as a dialog.
	 */
	private static final String SHOW_AS_DIALOG = "SHOW_AS_DIALOG";

	private String mDialogSaveText;
	private String mDialogTitle;
	String mDialogShareText;
	String mFilename;
	Bitmap myBitmap;
	String mImagePath;
	/**
	 * Stays -1 until setNotification is called; passed as the notification's small icon only when
	 * hasNotification is true.
	 */
	int mSmallIconResource = -1;
	String mNotificationMessage;
	String mNotificationTitle;
	/**
	 * When null, the share button builds a fresh SEND intent; a caller-supplied intent is reused
	 * with its action overwritten.
	 */
	Intent mSharingIntent = null;
	/**
	 * Set only by setNotification; decides whether saving from the dialog posts a notification.
	 */
	boolean hasNotification = false;

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.

	 * @param imagePath is the path of the image
	 * @param dialogTitle is the title of the dialog
	 * @param dialogSaveText is the text for saving picture
	 * @param dialogShareText is the text for sharing picture
	 * @return A new instance of fragment ShareScreenshotFragment.
	 */
	public static ShareScreenshotFragment newInstance(String imagePath,
													  String dialogTitle,
													  String dialogSaveText,
													  String dialogShareText)
	{
		return newInstance(imagePath, dialogTitle, dialogSaveText,
						   dialogShareText, null);
	}

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @param imagePath is the path of the image
	 * @param dialogTitle is the title of the dialog
	 * @param dialogSaveText is the text for saving picture
	 * @param dialogShareText is the text for sharing picture
	 * @param filename is the filename of the screenshot
	 * @return A new instance of fragment ShareScreenshotFragment.
	 */
	public static ShareScreenshotFragment newInstance(String imagePath,
													  String dialogTitle,
													  String dialogSaveText,
													  String dialogShareText,
													  String filename)
	{
		ShareScreenshotFragment fragment = new ShareScreenshotFragment();

		Bundle args = new Bundle();
		args.putString(IMAGE_PATH, imagePath);
		args.putString(DIALOG_TITLE, dialogTitle);
		args.putString(DIALOG_SAVE, dialogSaveText);
		args.putString(DIALOG_SHARE, dialogShareText);
		args.putString(FILENAME, filename);
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * Saves the image as a screenshot
	 * @param bitmap the bitmap data to be saved
	 * @param activity the activity from which the method was called
	 * @param showNotification true if the notification should be shown,
	 *                         false otherwise
	 * @param smallIconResource referencing a image resource, to show on
	 *                          notification to indicate finished saving
	 * @param notificationTitle is the notification title
	 * @param notificationMessage is the small message on the notification
	 */
	public static void saveScreenShot(Bitmap bitmap, Activity activity,
									  boolean showNotification,
									  int smallIconResource,
									  String notificationTitle,
									  String notificationMessage)
	{
		saveScreenShot(bitmap, activity, showNotification, smallIconResource,
					   notificationTitle, notificationMessage, null);
	}

	/**
	 * Saves the image as a screenshot
	 *
	 * @param bitmap the bitmap data
	 * @param activity the activity from which the method was called
	 * @param showNotification true if the notification should be shown,
	 *                         false otherwise
	 * @param smallIconResource referencing a image resource, to show on notification to indicate
	 *                          finished saving
	 * @param notificationTitle is the notification title
	 * @param notificationMessage is the small message on the notification
	 * @param filename of the screenshot
	 */
	public static void saveScreenShot(Bitmap bitmap, final Activity activity,
									  boolean showNotification,
									  int smallIconResource,
									  String notificationTitle,
									  String notificationMessage,
									  String filename)
	{
		try
		{
			// A null result means the save failed and falls through to the failure toast below.
			final String storedURL =
					VelroraCloudUtils.saveScreenshot(bitmap, activity, filename);

			if (storedURL != null)
			{
				if (showNotification)
				{
					Intent intent = new Intent(Intent.ACTION_VIEW);
					// Uri.fromFile needs a plain filesystem path, so storedURL is treated as a
					// file path here, not a URL.
					intent.setDataAndType(Uri.fromFile(new File(storedURL)), "image/jpeg");

					// Request code 100 with FLAG_UPDATE_CURRENT reuses one pending intent and
					// replaces its data on each save.
					PendingIntent contentIntent = PendingIntent.getActivity(
							activity, 100, intent,
							PendingIntent.FLAG_UPDATE_CURRENT);

					// notification builder: small icon, title, text, large icon, big picture style
					final Notification.Builder mNotifyBuilder = new Notification.Builder(activity)
							.setSmallIcon(smallIconResource)
							.setContentTitle(String.format(notificationTitle, storedURL))
							.setContentText(
									String.format
											(notificationMessage, storedURL))
							.setLargeIcon(bitmap).setStyle(
									new Notification.BigPictureStyle().bigPicture(bitmap));

					// Auto-cancel, so tapping dismisses the notification after opening
					// the viewer.
					mNotifyBuilder.setAutoCancel(true);
					mNotifyBuilder.setContentIntent(contentIntent);

					NotificationManager notificationManager =
							(NotificationManager) activity.getSystemService(
									Context.NOTIFICATION_SERVICE);

					// Fixed id 1, so each new save replaces the previous notification instead of
					// stacking.
					notificationManager.notify(1, mNotifyBuilder.build());
				}
			}
			else
			{
				//screenshot not saved --> show message
				if (activity != null)
				{
					// The save may run off the UI thread, and Toast must be shown on the UI
					// thread.
					activity.runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							Toast.makeText(activity, activity.getString(R.string.MSGE_IMAGE_SAVE_FAILED), Toast.LENGTH_LONG).show();
						}
					});
				}
			}
		}
		catch (Exception e)
		{
			if (activity != null)
			{
				activity.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						Toast.makeText(activity, activity.getString(R.string.MSGE_IMAGE_SAVE_FAILED), Toast.LENGTH_LONG).show();
					}
				});
			}
		}
	}

	/**
	 * Required empty public constructor
	 */
	public ShareScreenshotFragment()
	{
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (getArguments() != null)
		{
			mImagePath = getArguments().getString(IMAGE_PATH);
			mDialogTitle = getArguments().getString(DIALOG_TITLE);
			mDialogSaveText = getArguments().getString(DIALOG_SAVE);
			mDialogShareText = getArguments().getString(DIALOG_SHARE);
			mFilename = getArguments().getString(FILENAME);
			// Defaults to true when the key is absent, so the fragment is shown as a dialog.
			setShowsDialog(getArguments().getBoolean(SHOW_AS_DIALOG, true));
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		ImageView image = new ImageView(getActivity());
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		image.setLayoutParams(new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		// mImagePath must be non-null or the File constructor throws; a missing file leaves the
		// image empty without dismissing.
		final File imgFile = new File(mImagePath);
		if (imgFile.exists())
		{
			myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
			if (myBitmap != null)
			{
				image.setImageBitmap(myBitmap);
			}
			else
			{
				//image could not be decoded --> close Dialog
				dismiss();
			}
		}

		AlertDialog.Builder builder =
				new AlertDialog.Builder(getActivity());
		builder.setView(image);

		// Each button is added only when its label was given; a null label hides that action.
		if (mDialogSaveText != null)
		{
			builder.setNegativeButton(mDialogSaveText, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int id)
				{
					// myBitmap is null if the file was absent or undecodable, and then the save
					// fails and the failure toast shows.
					saveScreenShot(myBitmap, getActivity(),
								   hasNotification, mSmallIconResource,
								   mNotificationTitle, mNotificationMessage,
								   mFilename);
				}
			});
		}

		if (mDialogShareText != null)
		{
			builder.setPositiveButton(mDialogShareText,
									  new DialogInterface.OnClickListener()
									  {
										  public void onClick(DialogInterface dialog, int id)
										  {
											  // Keeps extras a caller put on a custom intent while
											  // forcing the SEND action.
											  if (mSharingIntent == null)
											  {
												  mSharingIntent = new Intent(Intent.ACTION_SEND);
											  }
											  else
											  {
												  mSharingIntent.setAction(Intent.ACTION_SEND);
											  }

											  mSharingIntent.setType("image/jpeg");

											  mSharingIntent.putExtra(
													  Intent.EXTRA_STREAM,
													  Uri.fromFile(new File(mImagePath)));

											  startActivity(Intent.createChooser(mSharingIntent, mDialogShareText));
										  }
									  }
			);
		}

		if (mDialogTitle != null)
		{
			builder.setTitle(mDialogTitle);
		}

		return builder.create();
	}

	/**
	 * Set the notification
	 * @param smallIconResource is the small icon of the notification
	 * @param notificationTitle is the notification title
	 * @param notificationMessage is the small message on the notification
	 */
	public void setNotification(int smallIconResource,
								String notificationTitle,
								String notificationMessage)
	{
		mSmallIconResource = smallIconResource;
		mNotificationTitle = notificationTitle;
		mNotificationMessage = notificationMessage;
		// Must be called before the save button is pressed; the flag is read only at click time.
		hasNotification = true;
	}

	/**
	 * Set sharing intent
	 * @param sharingIntent is the desired intent which can be used to share the image
	 */
	public void setSharingIntent(Intent sharingIntent)
	{
		mSharingIntent = sharingIntent;
	}
}
