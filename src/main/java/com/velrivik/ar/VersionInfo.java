/*
 * Holds the version string and description parsed from the update server's JSON. Only the version
 * has a getter, which fetchLatestVersion uses for its comparison.
 */
package com.velrivik.ar;

public class VersionInfo {

	String version;

	String description;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	

}
