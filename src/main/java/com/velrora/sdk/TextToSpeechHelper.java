package com.velrora.sdk;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements TextToSpeech functionality.
 */
class TextToSpeechHelper {
    private Context mContext;

    /**
     * TextToSpeech instance.
     */
    TextToSpeech mTextToSpeech;

    /**
     * The TextToSpeech strings are queued until the TextToSpeech instance is
     * initialized.
     */
    List<String> mQueue;

    /**
     * TextToSpeech state.
     */
    boolean mTextToSpeechInitialized;

    TextToSpeechHelper(Context context) {
        mQueue = new ArrayList<String>();
        mTextToSpeechInitialized = false;
        mContext = context;
    }

    /**
     * Called when performing text-to-speech, uses a queue to make sure there
     * can only be 1 instance of TextToSpeech at any given time. Only the
     * strings that are in the queue are spoken.
     */
    final void performTextToSpeech() {
        try {

            // Instantiate the TextToSpeech object
            if (mTextToSpeech == null) {
                mTextToSpeech = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {

                    @Override
                    public synchronized void onInit(int status) {

                        // shutdown may run before initialization finishes, in which case the
                        // callback must do nothing.
                        if (mTextToSpeech == null)
                            return;

                        boolean success = status == TextToSpeech.SUCCESS;

                        if (success) {
                            Locale[] locales = {
                                    Locale.getDefault(), // Use default language
                                    // if possible
                                    Locale.UK, // Backup locales, the list can
                                    // be configured further
                                    Locale.US
                            };

                            // Succeeds only if one of the languages can be set
                            success = false;

                            // The first locale that is neither missing data nor unsupported wins,
                            // tried in the order default, UK, US.
                            for (int i = 0; i < locales.length; ++i) {
                                int res = mTextToSpeech.setLanguage(locales[i]);
                                if (res == TextToSpeech.LANG_MISSING_DATA
                                        || res == TextToSpeech.LANG_NOT_SUPPORTED) {

                                    // Try another language
                                    VelroraDebug.log(
                                            Log.ERROR,
                                            "Failed to set text-to-speech language to "
                                                    + locales[i].getDisplayName()
                                                    + " (unsupported or missing TTS data)"
                                                    + (i == 0 ? "" : " (fallback)") + " (result="
                                                    + res + ")");
                                } else {
                                    // Language set successfully
                                    success = true;
                                    break;
                                }
                            }

                        }

                        // On failure, queued text is discarded and the engine released. The next
                        // speak call creates a fresh engine and retries initialization.
                        if (!success) {
                            VelroraDebug
                                    .log(Log.ERROR,
                                            "Text-to-speech functionality failed to initialize, see potential errors above");

                            // Disable TTS and clear queue
                            mQueue.clear();
                            if (mTextToSpeech != null) {
                                mTextToSpeech.shutdown();
                                mTextToSpeech = null;
                            }
                        } else {
                            // The flag is set before the recursive call so it takes the speaking
                            // branch and drains the queue.
                            mTextToSpeechInitialized = true;

                            // Perform any pending TTS now that we are
                            // initialized
                            performTextToSpeech();
                        }
                    }

                });

            } else if (mTextToSpeechInitialized) {
                // Perform text-to-speech on queued items
                for (String text : mQueue) {
                    // QUEUE_ADD keeps the strings in the order they were queued, after anything
                    // already speaking.
                    mTextToSpeech.speak(text,
                            TextToSpeech.QUEUE_ADD, null);
                }

                // Remove all queued TextToSpeech items once
                // queued text has been spoken.
                mQueue.clear();
            }

        } catch (Exception ex) {
            // Exceptions are only logged, and any queued text stays for the next call.
            VelroraDebug.log(Log.ERROR, ex.getMessage());
        }
    }

    /**
     * Shuts down text-to-speech.
     */
    public void shutdown() {
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
            mTextToSpeech = null;
        }
        mTextToSpeechInitialized = false;
    }

    /**
     * Queues text for text-to-speech, uses a queue to make sure there can only
     * be 1 instance of TextToSpeech at any given time.
     * 
     * @param text
     *            to speak
     */
    public void speak(String text) {
        mQueue.add(text);
        performTextToSpeech();
    }
}
