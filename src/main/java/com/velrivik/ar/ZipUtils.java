/*
 * Extracts a zip archive into a directory using zip4j. Entry names are decoded as GBK, and the
 * password is set when the archive is encrypted. It returns File objects for the extracted regular
 * entries.
 */
package com.velrivik.ar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

public class ZipUtils {
	// extracts the archive into destDir and returns the extracted files (directories excluded)
	public static File[] extract(File zipFile, String destDir,
			final String password) throws ZipException {

		final ZipFile zip = new ZipFile(zipFile);
		zip.setFileNameCharset("GBK");
		// An archive that zip4j does not accept as valid yields null, not an empty array.
		if (!zip.isValidZipFile()) {
			return null;
		} else {
		
			File outDir = new File(destDir);
			if (outDir.isDirectory() == true) {
				if (outDir.exists() == false)
					outDir.mkdir();
			}

			// The password is read only for encrypted archives, so a null password works for
			// unencrypted ones.
			if (zip.isEncrypted())
				zip.setPassword(password.toCharArray());
			zip.extractAll(destDir);
			List<FileHeader> fileHeaders = zip.getFileHeaders();
			List<File> filesList = new ArrayList<File>();

			// Each entry path is resolved under outDir, so destDir "/x" with entry "a/b.txt" gives
			// /x/a/b.txt. An archive holding only folders yields an empty array.
			for (FileHeader header : fileHeaders) {
				if (!header.isDirectory()) {
					filesList.add(new File(outDir, header.getFileName()));
				}
			}

			File[] files = new File[filesList.size()];
			filesList.toArray(files);
			return files;
		}

	}

	/**
	 * Path-string overload that wraps the path in a File and returns the same null or array
	 * results as the File version.
	 */
	public static File[] extract(String path, String destDir,
			final String password) throws ZipException {

		return extract(new File(path), destDir, password);

	}

}
