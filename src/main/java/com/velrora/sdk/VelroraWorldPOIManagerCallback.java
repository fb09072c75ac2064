package com.velrora.sdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.webkit.WebView;

import com.velrora.cloud.plugin.VelroraCloudPlugin;
import com.velrora.cloud.plugin.data.CalendarHelper;
import com.velrora.cloud.plugin.util.VelroraCloudUtils;
import com.velrora.cloud.plugin.util.VelroraSoundController;
import com.velrora.cloud.plugin.util.VelroraSoundController.OnSoundCompleted;
import com.velrora.cloud.plugin.view.POIDetailDialog;
import com.velrora.sdk.jni.ByteBuffer;
import com.velrora.sdk.jni.EAREL_MEDIA_EVENT;
import com.velrora.sdk.jni.EGEOMETRY_FOCUS_STATE;
import com.velrora.sdk.jni.EVISUAL_SEARCH_STATE;
import com.velrora.sdk.jni.IARELObject;
import com.velrora.sdk.jni.IGeometry;
import com.velrora.sdk.jni.IVelroraSDK;
import com.velrora.sdk.jni.IVelroraSDKAndroid;
import com.velrora.sdk.jni.IVelroraWorldPOIManager;
import com.velrora.sdk.jni.IVelroraWorldPOIManagerDelegate;
import com.velrora.sdk.jni.ImageStruct;
import com.velrora.sdk.jni.LLACoordinate;
import com.velrora.sdk.jni.VelroraWorldAlertType;
import com.velrora.sdk.jni.PathOrURL;
import com.velrora.sdk.jni.TrackingValuesVector;
import com.velrora.tools.SystemInfo;

import java.io.File;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Default implementation of IVelroraWorldPOIManagerDelegate. Automatically
 * performs actions from loaded ARML code, such as opening websites, etc.
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class VelroraWorldPOIManagerCallback extends
        IVelroraWorldPOIManagerDelegate implements OnSoundCompleted {

    private ARELInterpreterAndroidJava mARELInterpreter;

    IVelroraWorldPOIManager mPOIManager;

    public boolean mPOIDetailOpenedState;

    private VelroraSoundController mVelroraSoundController;

    Activity activity = null;

    /**
     * Lock used when multiple threads update and access the datasource.
     */
    private Lock mLockDataSource;

    /**
     * Paint options used when drawing to bitmap.
     */
    private TextPaint mPaint;

    /**
     * Defines a mapping between video/url launch and calls into
     * ARELInterpreter.callMediaEvent.
     */
    class MediaEntry extends Pair<String, Integer> {
        /**
         * first is the media ID and second is one of the REQUEST_ constants, which says which
         * media event to send.
         */
        MediaEntry(String mediaID, Integer mode) {
            super(mediaID, mode);
        }
    }

    /**
     * Holds MediaEntry items for websites, videos and calendar events started from AREL. Their
     * "closed" or "done" events are sent only from flushMediaCallbackStack, which runs when the
     * activity resumes.
     */
    Stack<MediaEntry> mediaCallsStack;
    /**
     * These values double as startActivityForResult request codes and as MediaEntry modes, so each
     * must stay distinct.
     */
    public static final int REQUEST_CHANNEL_FILTER = 1000;
    public static final int REQUEST_CHANNEL_FILTER_URL = 1001;
    public static final int REQUEST_POI_CONTEXT = 1002;
    public static final int REQUEST_VISUAL_SEARCH = 1003;
    public static final int REQUEST_WEBSITE = 1004;
    public static final int REQUEST_VIDEO_PLAY = 1005;
    public static final int REQUEST_ADD_CALENDAR_EVENT = 1006;

    /**
     * Releases the players under memory pressure; registered until the activity is destroyed.
     */
    private ComponentCallbacks2 mComponentCallbacks;

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public VelroraWorldPOIManagerCallback(final Activity _activity) {
        super();

        if (_activity == null) {
            throw new IllegalArgumentException("Activity can't be null");
        }

        activity = _activity;

        mVelroraSoundController = new VelroraSoundController(activity.getApplicationContext(), this);

        mLockDataSource = new ReentrantLock();
        mPaint = new TextPaint();
        mPaint.setFilterBitmap(true);
        mPaint.setAntiAlias(true);
        mediaCallsStack = new Stack<MediaEntry>();
        mARELInterpreter = new ARELInterpreterAndroidJava();
        mARELInterpreter.setVelroraWorldPOIManagerCallback(this);

        // registerComponentCallbacks only exists from API 14. Below that, players are not released
        // under memory pressure.
        if (SystemInfo.isAtLeastAPI(Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
            activity.registerComponentCallbacks(mComponentCallbacks = new ComponentCallbacks2() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                }

                @Override
                public void onLowMemory() {
                    releaseUnpausedMediaPlayers();
                }

                @Override
                public void onTrimMemory(int level) {
                    // The trim level is ignored, so every trim callback releases the players that
                    // are not paused.
                    releaseUnpausedMediaPlayers();
                }
            });
        }
    }

    public void initWebView(WebView webView) {
        if (activity == null) {
            throw new NullPointerException("You have to set an activity with setActivity first");
        }

        if (webView == null) {
            throw new NullPointerException("The webview parameter can't be null");
        }

        // Initialize WebView if the interpreter is still available
        if (mARELInterpreter != null) {
            mARELInterpreter.initWebView(webView, activity);
        }
    }

    public final void onActivityResume() {
        resumeAudio();
        flushMediaCallbackStack();
    }

    /**
     * Posts to a Handler bound to the calling thread's Looper, so this must run on a thread that
     * has one (onActivityResume runs on the UI thread). mPOIManager is read only when the event
     * fires, 2000 ms later, so it must still be set then.
     */
    private void callMediaEventDelayed(final String id, final EAREL_MEDIA_EVENT event) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                VelroraCloudPlugin.log("Lifecycle", "callMediaEvent :" + id);
                mPOIManager.callMediaEvent(id, event);
            }
        }, 2000);
    }

    public void flushMediaCallbackStack() {
        VelroraCloudPlugin.log("Lifecycle", "Flushing media stack");
        // Entries are popped newest first, so with a website and then a video opened, the video's
        // close event is posted before the website's. Each event fires 2000 ms after this call.
        // Entries with any other mode are dropped without an event.
        while (!mediaCallsStack.isEmpty()) {
            MediaEntry entry = mediaCallsStack.pop();
            String mediaID = entry.first;
            Integer mode = entry.second;

            switch (mode) {
                case REQUEST_VIDEO_PLAY:
                    if (!TextUtils.isEmpty(mediaID)) {
                        callMediaEventDelayed(mediaID, EAREL_MEDIA_EVENT.EAME_VIDEO_CLOSED);
                    } else {
                        VelroraDebug.log(Log.ERROR, "The videoID was null");
                    }
                    break;

                case REQUEST_WEBSITE:
                    if (!TextUtils.isEmpty(mediaID)) {
                        callMediaEventDelayed(mediaID, EAREL_MEDIA_EVENT.EAME_WEBSITE_CLOSED);
                    } else {
                        VelroraDebug.log(Log.ERROR, "The websiteID was null");
                    }
                    break;

                case REQUEST_ADD_CALENDAR_EVENT:
                    // Calendar entries carry no media ID, so it isn't checked
                    callMediaEventDelayed(mediaID, EAREL_MEDIA_EVENT.EAME_CALENDAREVENT_DONE);
                    break;
            }
        }
    }

    public final void onActivityPause() {
        pauseAudio();
    }

    /**
     * Requests a screenshot of the AR scene; the result is delivered to
     * {@link #shareScreenshot}.
     */
    protected void takeScreenshot() {

        final String screenshotURL = "arel://scene/shareScreenshot";
        VelroraDebug.log("Requesting screenshot");
        // Asynchronous: the image comes back later through shareScreenshot.
        mPOIManager.processURL(screenshotURL);
    }

    @Override
    public void shareScreenshot(ByteBuffer imageBuffer, boolean highQuality) {
        // Decode the screenshot data and hand it on
        byte[] imageData = imageBuffer.getBuffer();
        // decodeByteArray returns null for undecodable data, so onSaveScreenshot may receive null.
        Bitmap bmp = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        onSaveScreenshot(bmp, highQuality);
    }

    /**
     * Override this method in case you want to configure what should happen
     * when the screenshot of the AR scene is available. Does nothing by
     * default.
     * 
     * @param screenshot
     *            The image of the AR scene
     */
    protected void onSaveScreenshot(Bitmap screenshot, boolean highQuality) {
    }

    public final void onActivityDestroy() {
        releaseMediaPlayers();

        // The field is nulled after recycling so the recycled bitmap is never handed back to the
        // annotation helper.
        if (mAnnotationBackground != null) {
            VelroraDebug.log("Recycling bitmap");
            mAnnotationBackground.recycle();
            mAnnotationBackground = null;
        }

        synchronized (this) {
            if (mTextToSpeechHelper != null) {
                mTextToSpeechHelper.shutdown();
                mTextToSpeechHelper = null;
            }
        }

        if (mComponentCallbacks != null) {
            activity.unregisterComponentCallbacks(mComponentCallbacks);
            mComponentCallbacks = null;
        }
    }

    public void onLoadArelComplete() {
        VelroraCloudPlugin.getDataSource().onLoadingARELComplete(true);
    }

    /**
     * Cached background bitmap for annotations for POIs. Used to reduce memory
     * consumption and improve performance.
     */
    private Bitmap mAnnotationBackground;

    /**
     * Cached star image bitmaps.
     */
    private Bitmap mFullStarImage, mEmptyStarImage;

    /**
     * Cached POI background
     */
    private Bitmap mBackgroundPOI;

    /**
     * Current index of the background image
     */
    private int mAnnotationBackgroundIndex;

    /**
     * Generates the annotation and graphics for a POI.
     */
    @Override
    public IGeometry loadPOIAnnotationForAnnotatedGeometriesGroup(IARELObject poi,
            File originalImagePath, IVelroraSDK velroraSDK) {

        // Set the bitmap parameters
        Bitmap bitmaps[] = {mAnnotationBackground, mEmptyStarImage, mFullStarImage };

        int[] index = { mAnnotationBackgroundIndex };

        // The bitmaps and index are passed as one-element in/out arrays so the static helper can
        // create or swap the cached images. They are written back below so the next POI reuses
        // them.
        IGeometry annotation = ARELInterpreterAndroidJava.getPOIAnnotationForAnnotatedGeometriesGroup(poi,
                originalImagePath, velroraSDK, mPOIManager, activity, mLockDataSource, mPaint,
                bitmaps, index);

        // Get result bitmaps
        mAnnotationBackground = bitmaps[0];
        mEmptyStarImage = bitmaps[1];
        mFullStarImage = bitmaps[2];

        mAnnotationBackgroundIndex = index[0];

        return annotation;
    }

    @Override
    public IGeometry loadPOIGeometryForAnnotatedGeometriesGroup(IVelroraSDK sdk) {
        return ARELInterpreterAndroidJava.getPOIGeometryForAnnotatedGeometriesGroup(activity, sdk);
    }

    @Override
    public void onPOIGeometryInAnnotatedGeometriesGroupChangedState(IGeometry annotation,
            IARELObject poi, EGEOMETRY_FOCUS_STATE oldState, EGEOMETRY_FOCUS_STATE newState) {

        ARELInterpreterAndroidJava.onPOIGeometryInAnnotatedGeometriesGroupChangedState(activity,
                annotation, poi, oldState, newState, mPOIManager);
    }

    /**
     * Plays the alert sound.
     */
    @Override
    public void playAlert() {
        mVelroraSoundController.playAlert();
    }

    @Override
    public void playAlert(VelroraWorldAlertType type) {
        mVelroraSoundController.playAlert(type);
    }

    /**
     * Delegate method called when sound data (which may or may not exist
     * locally depending on if the sound was downloaded or created from prepared
     * data) has been downloaded (overriding
     * {@link IVelroraWorldPOIManagerDelegate#playSound(String, PathOrURL, java.io.File)}
     * ). Plays the sound in file; a SOUND_COMPLETE media event is sent when it
     * has finished.
     * 
     * @param audioID
     *            the id that's set by the user, simply passed back for easy
     *            identification
     * @param url
     *            the absolute url, can be a local path
     * @param file
     *            the file where the downloaded media is stored. Downloaded data
     *            needs to be moved into a new location or else it may be
     *            deleted at a later point.
     */
    @Override
    public void playSound(String audioID, PathOrURL url, final File file) {
        mVelroraSoundController.playSound(audioID, url, file);
    }

    /**
     * Delegate method used to stop playing a sound with the specified soundID
     * (see SoundController)
     * 
     * @param soundID
     *            used to stop currently playing sound
     */
    @Override
    public void stopSound(final String soundID, final PathOrURL url, final File file,
            final boolean loop) {
        mVelroraSoundController.stopSound(soundID, url, file, loop);
    }

    private TextToSpeechHelper mTextToSpeechHelper;

    @Override
    public synchronized void textToSpeech(final String speechString) {
        // Created lazily with one helper per callback. After onActivityDestroy shuts it down, the
        // next call creates a new one.
        if (mTextToSpeechHelper == null) {
            mTextToSpeechHelper = new TextToSpeechHelper(activity);
        }
        mTextToSpeechHelper.speak(speechString);
    }

    @Override
    public void setTorchEnabled(boolean enable) {

        VelroraDebug.log("VelroraWorldPOIManagerCallback.setTorchEnabled: "
                + String.valueOf(enable));

        if (enable) {
            IVelroraSDKAndroid.startTorch(activity);
        } else {
            IVelroraSDKAndroid.stopTorch(activity);
        }
    }

    /**
     * Delegate method used to open the default web browser to display the
     * specified URL
     * 
     * @param url
     *            the url to open
     */
    @Override
    public void openWebsite(String websiteID, String url) {
        VelroraDebug.log("VelroraWorldPOIManagerCallback.openWebsite: " + url);
        openWebsite(websiteID, url, false);
    }

    /**
     * Opens the given URL and remembers the website so that its closing is
     * reported when the activity resumes.
     */
    @Override
    public void openWebsite(String websiteID, String url, boolean local) {
        VelroraDebug.log("VelroraWorldPOIManagerCallback.openWebsite: " + local + ", " + url);
        // The close event is queued only if the URL was opened. An invalid URL shows a toast and
        // never produces WEBSITE_CLOSED.
        if (VelroraCloudPlugin.openURL(activity, url, local, true)) {
            mediaCallsStack.add(new MediaEntry(websiteID, REQUEST_WEBSITE));
        } else {
            VelroraCloudUtils.showToast(activity, VelroraCloudPlugin.getResourceString(activity
                    .getApplicationContext(), "MSGE_INVALID_URL"));
            VelroraDebug.log(Log.ERROR, "Error starting browser, probably invalid URL");
        }
    }

    @Override
    public void playVideo(final String videoID, final PathOrURL url) {
        VelroraDebug.log("Playing Video: " + url.asStringForLogging());
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        if (url.isURL()) {
            intent.setDataAndType(Uri.parse(url.asURL()), "video/*");
        } else {
            intent.setDataAndType(Uri.fromFile(url.asPath()), "video/*");
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    // Verify that an intent exists for the video
                    PackageManager packageManager = activity.getPackageManager();
                    // The intent is built on the calling thread but resolved and started on the UI
                    // thread. Any failure here is logged and swallowed.
                    List<ResolveInfo> activities = packageManager.queryIntentActivities(intent,
                            PackageManager.MATCH_DEFAULT_ONLY);
                    boolean isIntentSafe = activities.size() > 0;

                    if (isIntentSafe) {
                        VelroraDebug.log("Launching default media player... ");
                        // The entry is pushed only when a player can handle the intent. Without
                        // one, no activity starts and no VIDEO_CLOSED event is ever sent.
                        mediaCallsStack.add(new MediaEntry(videoID, REQUEST_VIDEO_PLAY));
                        activity.startActivityForResult(intent, REQUEST_VIDEO_PLAY);
                    }

                } catch (final Exception e) {
                    VelroraDebug.log(Log.ERROR, "Error starting media player, probably invalid URL: "
                            + e.getMessage());
                }
            }
        });

    }

    /**
     * Opens the detail view for the given POI.
     * 
     * @param poi
     *            The POI to be displayed
     */
    @Override
    public void openPOIDetail(IARELObject poi) {

        VelroraDebug.log("VelroraWorldPOIManagerCallback.openPOIDetail: " + poi);
        VelroraCloudPlugin.getDataManager().selectPOI(poi);
        Intent detail = new Intent(this.activity, POIDetailDialog.class);
        startPOIDetailFunctionality(activity, detail);
    }

    private void startPOIDetailFunctionality(final Activity activity, final Intent intent) {
        
        // Run the code that modifies the GUI on the main thread
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Set on the UI thread just before the dialog starts, and cleared in
                // onActivityResult for REQUEST_POI_CONTEXT.
                mPOIDetailOpenedState = true;
                activity.startActivityForResult(intent, REQUEST_POI_CONTEXT);
            }
        });
    }

    @Override
    public void onNewCameraFrame(ImageStruct image) {
        VelroraDebug.log("VelroraWorldPOIManagerCallback.onNewCameraFrame: " + image.getWidth());     
    }

    @Override
    public void onTrackingEvent(TrackingValuesVector trackingValues) {
        VelroraDebug.log("VelroraWorldPOIManagerCallback.onTrackingEvent");
    }



    @Override
    public void onVisualSearchStatusChanged (EVISUAL_SEARCH_STATE state) {
        VelroraDebug.log("VelroraWorldPOIManagerCallback.onVisualSearchStatusChanged: " + state);     

    }

    @Override
    public void onDidUpdatePosition(LLACoordinate currentPosition) {
        VelroraDebug.log("onDidUpdatePosition " + currentPosition);

    }

    @Override
    public void createCalendarEvent(long begin, long end, String name, String location, String description) {
        if (activity == null)
            throw new java.lang.NullPointerException("The activity has not been set with setActivity");
        
        // begin and end arrive in seconds and the helper receives milliseconds, so 1500 becomes
        // 1500000.
        final Intent calendarIntent = CalendarHelper.getAddCalendarEventIntent(activity, begin * 1000, end * 1000, name,
                location, description);
   
        // The entry is pushed before the calendar activity starts, so it is waiting when the
        // activity resumes and the DONE event is sent. The empty ID is passed through unchecked.
        mediaCallsStack.add(new MediaEntry("", REQUEST_ADD_CALENDAR_EVENT));
        activity.startActivityForResult(calendarIntent, REQUEST_ADD_CALENDAR_EVENT);
        

    }

    @Override
    public void setMapListVisibility(boolean visible) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        VelroraDebug.log("VelroraWorldPOIManagerCallback.onActivityResult: " + requestCode + ", "
                + resultCode);

        // Only the POI detail result is handled here. Video, website and calendar returns are
        // reported through mediaCallsStack on resume.
        switch (requestCode) {
            case REQUEST_POI_CONTEXT:
                mPOIDetailOpenedState = false;
                // The manager is told the detail view closed before any URL returned by the dialog
                // in the "url" extra is processed.
                mPOIManager.onDetailViewClosed();

                if (data != null) {
                    final String url = data.getStringExtra("url"); // extra with url

                    if (url != null) {
                        mPOIManager.processURL(url);
                    }
                }
                break;
            default:
                break;
        }
    }

    public final void processURL(String url) {
        // Takes the same lock that annotation generation receives, so URL processing never
        // interleaves with an annotation being built.
        mLockDataSource.lock();
        try {
            VelroraDebug.log(Log.INFO, "ProcessURL " + url);
            mPOIManager.processURL(url);
        } finally {
            mLockDataSource.unlock();
        }
    }

    public final void setPOIManager(IVelroraWorldPOIManager poiManager) {
        mPOIManager = poiManager;
    }

    @Override
    public void onSoundCompleted(String audioID) {
        mPOIManager.callMediaEvent(audioID, EAREL_MEDIA_EVENT.EAME_SOUND_COMPLETE);
    }

    public void releaseUnpausedMediaPlayers() {
        mVelroraSoundController.releaseUnpausedMediaPlayers();
    }

    public final void pauseAudio() {
        mVelroraSoundController.pauseAudio();
    }

    public final void resumeAudio() {
        mVelroraSoundController.resumeAudio();
    }

    public void releaseMediaPlayers() {
        mVelroraSoundController.releaseMediaPlayers();
    }

    /**
     * Pushes javascript onto the current AREL interpreter.
     */
    @Override
    public synchronized void executeJavaScript(String javascript) {
        VelroraDebug.log("VelroraWorldPOIManagerCallback.executeJavaScript: " + javascript);

        // Null or empty script is rejected, and a stack trace is logged to show the caller.
        if (javascript == null || javascript.length() == 0) {
            VelroraDebug.log(Log.ERROR, "JavaScript to execute is empty");
            VelroraDebug.log(Log.ERROR, Log.getStackTraceString(new Exception()));
            return;
        }

        mARELInterpreter.executeJavaScript(javascript);
    }

    @Override
    public synchronized void delete() {
        // The callback is detached before release so the interpreter cannot call back into this
        // object while it is torn down. The field is nulled so initWebView skips it afterwards.
        if (mARELInterpreter != null) {
            mARELInterpreter.setVelroraWorldPOIManagerCallback(null);
            mARELInterpreter.release();
            mARELInterpreter.delete();
            mARELInterpreter = null;
        }

        super.delete();
    }

    @Override
    public void onRadarPicked() {
        VelroraDebug.log("VelroraWorldPOIManagerCallback.onRadarPicked");
    }

    @Override
    public void onRadarVisibilityChanged(boolean visible) {
        VelroraDebug.log("VelroraWorldPOIManagerCallback.onRadarVisibilityChanged: " + visible); 
    }

    @Override
    public void onSDKReady() {
        super.onSDKReady();
    }

}
