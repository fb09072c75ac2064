/*
 * The no-argument constructor creates a native record and connects it as a director; every
 * callback here has an empty body, so a call does nothing unless a subclass overrides it.
 */
package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's data source delegate: the engine calls the subclass's overrides;
 * these do nothing.
 */
public class IARELDatasourceDelegate {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public IARELDatasourceDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IARELDatasourceDelegate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VelroraSDKJNI.delete_IARELDatasourceDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IARELDatasourceDelegate() {
    this(VelroraSDKJNI.new_IARELDatasourceDelegate(), true);
    VelroraSDKJNI.IARELDatasourceDelegate_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void loadARELWebPage(PathOrURL url) {
  }

  public void logAPIUsage(int logType, String tag1, String tag2, float number) {
  }

  public void onActivityChanged(boolean displayActivityView, boolean displayProgressBar, float progress) {
  }

  public void onChannelDataLoaded(VelroraWorldChannel channelData) {
  }

  public void onChannelWillChange(long newChannelID) {
  }

  public void onChannelsVisualSearchDone(VelroraWorldChannelVector matchingChannels, ByteBuffer linkData, boolean success) {
  }

  public void onDataSourceEvent(DataSourceEvent eventType) {
  }

  public void onDidAddObject(IARELObject object) {
  }

  public void onDidRemoveContent(boolean removedAllContent) {
  }

  public void onScanModeEnabled(boolean enabled) {
  }

  public void onSceneOptionsParsed(ARELSceneOptionVector options) {
  }

  public void onSceneReady() {
  }

  public void onWillRemoveContent() {
  }

  public void onWillRemoveObject(IARELObject object) {
  }
}
