/*
 * Forwards its operations to VelroraSDKJNI with its native handle; the no-argument constructor
 * creates and owns a native record, and getAllPOIsForMapAndList wraps the returned vector with
 * ownership set.
 */
package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's AREL data source (the POIs and the channel of the cloud server); the
 * native side is VelroraSDKJNI's table of records. It keeps the channel, the filters and the POIs
 * set on it; the cloud server is not here, so nothing is requested or loaded.
 */
public class IARELDatasource {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public IARELDatasource(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IARELDatasource obj) {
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
        VelroraSDKJNI.delete_IARELDatasource(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IARELDatasource() {
    this(VelroraSDKJNI.new_IARELDatasource(), true);
  }

  public void setChannel(VelroraWorldChannel channel) {
    VelroraSDKJNI.IARELDatasource_setChannel(swigCPtr, this, VelroraWorldChannel.getCPtr(channel), channel);
  }

  public long getCurrentChannelID() { return VelroraSDKJNI.IARELDatasource_getCurrentChannelID(swigCPtr, this); }

  public void loadPOIsAndChannelInformationForID(int channelID) {
    VelroraSDKJNI.IARELDatasource_loadPOIsAndChannelInformationForID(swigCPtr, this, channelID);
  }

  public void loadPOIsFromChannelID(int channelID) { VelroraSDKJNI.IARELDatasource_loadPOIsFromChannelID(swigCPtr, this, channelID); }

  public void setFilterValue(String name, String value) { VelroraSDKJNI.IARELDatasource_setFilterValue(swigCPtr, this, name, value); }

  public void clearAllFilterParameters() { VelroraSDKJNI.IARELDatasource_clearAllFilterParameters(swigCPtr, this); }

  public IARELObjectVector getAllPOIsForMapAndList() {
    return new IARELObjectVector(VelroraSDKJNI.IARELDatasource_getAllPOIsForMapAndList(swigCPtr, this), true);
  }

  public void removeContent() { VelroraSDKJNI.IARELDatasource_removeContent(swigCPtr, this); }

  public void cancelAllRequests() { VelroraSDKJNI.IARELDatasource_cancelAllRequests(swigCPtr, this); }

  public void onVelroraWorldRequestFinished(int returnCode, VelroraWorldRequest request) {
    VelroraSDKJNI.IARELDatasource_onVelroraWorldRequestFinished(swigCPtr, this, returnCode, VelroraWorldRequest.getCPtr(request), request);
  }

  public void onLoadingARELComplete(boolean success) { VelroraSDKJNI.IARELDatasource_onLoadingARELComplete(swigCPtr, this, success); }

  public void setScanModeEnabled(boolean enabled) { VelroraSDKJNI.IARELDatasource_setScanModeEnabled(swigCPtr, this, enabled); }
}
