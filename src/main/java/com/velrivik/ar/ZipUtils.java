package com.velrivik.ar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ZipUtils {
	// extracts the archive into destDir and returns the extracted files (directories excluded)
	public static File[] extract(File zipFile, String destDir,
			final String password) throws a.a.a.c.a_2 {

		final a.a.a.a.b zip = new a.a.a.a.b(zipFile);
		zip.b("GBK");
		if (!zip.c()) {
			return null;
		} else {
		
			File outDir = new File(destDir);
			if (outDir.isDirectory() == true) {
				if (outDir.exists() == false)
					outDir.mkdir();
			}

			if (zip.b())
				zip.a(password.toCharArray());
			zip.a(destDir);
			List<a.a.a.e.f> fileHeaders = zip.a();
			List<File> filesList = new ArrayList<File>();

			for (a.a.a.e.f header : fileHeaders) {
				if (!header.k()) {
					filesList.add(new File(outDir, header.j()));
				}
			}

			File[] files = new File[filesList.size()];
			filesList.toArray(files);
			return files;
		}

	}

	public static File[] extract(String path, String destDir,
			final String password) throws a.a.a.c.a_2 {

		return extract(new File(path), destDir, password);

	}

}
