package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's media events reported to the AREL scene.
 */
public enum EAREL_MEDIA_EVENT {
  EAME_SOUND_COMPLETE,
  EAME_VIDEO_CLOSED,
  EAME_WEBSITE_CLOSED,
  EAME_CALENDAREVENT_DONE;

  public final int swigValue() {
    return ordinal();
  }

  public static EAREL_MEDIA_EVENT swigToEnum(int swigValue) {
    return values()[swigValue];
  }
}
