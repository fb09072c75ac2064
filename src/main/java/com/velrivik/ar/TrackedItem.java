/*
 * Plain holder for one configured tracking entry: name, directory, path, scale, enabled flag,
 * kind, and translation and rotation arrays. VelroraCallback reads these values to choose between
 * loadModel and loadMovie. enabled is a string compared with "true", and kind is compared with
 * HomeActivity's extension names.
 */
package com.velrivik.ar;

public class TrackedItem {
	String trackName;
	String trackDir;
	String trackPath;
	float scale;
	String enabled;
	String kind;
	/**
	 * The setters store these arrays, and the getters return them, by reference, so a caller that
	 * changes an array changes this item too.
	 */
	float[] translation;
	float[] rotation;
	public void setScale(float scale) {
		this.scale = scale;
	}
	public void setKind(String kind) {
		this.kind = kind;
	}
	public void setTranslation(float[] translation) {
		this.translation = translation;
	}
	public float[] getTranslation() {
		return translation;
	}
	public void setTrackDir(String trackDir) {
		this.trackDir = trackDir;
	}
	public void setRotation(float[] rotation) {
		this.rotation = rotation;
	}
	public float[] getRotation() {
		return rotation;
	}
	public String getKind() {
		return kind;
	}
	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}

	public String getTrackDir() {
		return trackDir;
	}
	public void setTrackName(String trackName) {
		this.trackName = trackName;
	}
	public String getEnabled() {
		return enabled;
	}
	public void setTrackPath(String trackPath) {
		this.trackPath = trackPath;
	}
	public String getTrackName() {
		return trackName;
	}
	public float getScale() {
		return scale;
	}

}
