/*
 * Writes a zip with a file, a folder entry and a file inside it, and checks that ReadZip lists
 * every entry name in the order written.
 */
package com.selnobex.util.zip;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ReadZipTest {

	@TempDir
	File dir;

	@Test
	void listsEntriesInArchiveOrder() throws Exception {
		File zip = new File(dir, "a.zip");
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
		// z.txt comes first so that alphabetical order would fail the check.
		String[] names = {"z.txt", "docs/", "docs/a.txt"};
		for (int i = 0; i < names.length; i++) {
			out.putNextEntry(new ZipEntry(names[i]));
			out.write(names[i].getBytes());
			out.closeEntry();
		}
		out.close();

		assertArrayEquals(names, new ReadZip(zip.getPath()).getFileList());
	}
}
