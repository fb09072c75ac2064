package com.velrivik.ar;

public class TrackedItem {
	String title;
	String modelPath;
	String note;
	float scale;
	String enabled;
	String kind;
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
	public void setModelPath(String modelPath) {
		this.modelPath = modelPath;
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

	public String getModelPath() {
		return modelPath;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getEnabled() {
		return enabled;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getTitle() {
		return title;
	}
	public float getScale() {
		return scale;
	}

}
