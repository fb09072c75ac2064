package com.velrora.cloud.plugin.data;

/**
 * Stand-in for the engine SDK's remote assets manager, which keeps the hashes of the remote assets
 * that the engine downloads for the AREL scene. That engine is not here, so there are no hashes to
 * keep or save.
 */
public class RemoteAssetsManager
{
	/** Writes the hashes of the downloaded assets; none here. */
	public void saveHashMaps()
	{
	}
}
