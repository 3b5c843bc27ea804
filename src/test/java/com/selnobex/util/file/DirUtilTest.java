/*
 * Builds a temporary folder with two subfolders and one file, then checks that DirUtil lists the
 * subfolders, finds them by name and creates a new folder.
 */
package com.selnobex.util.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DirUtilTest {

	@TempDir
	File dir;

	@Test
	void listsFindsAndCreatesDirs() throws Exception {
		new File(dir, "logs").mkdir();
		new File(dir, "Data").mkdir();
		new File(dir, "a.txt").createNewFile();

		DirUtil du = new DirUtil(dir.getPath());
		// Names come back upper-cased and the file a.txt is left out, which is why findDir("data")
		// finds Data but findDir("a.txt") does not.
		assertEquals(new HashSet(Arrays.asList("LOGS", "DATA")), new HashSet(du.getDirs()));
		assertTrue(du.findDir("data"));
		assertFalse(du.findDir("a.txt"));

		File made = new File(dir, "new");
		du.createDir(made.getPath());
		assertTrue(made.isDirectory());
	}
}
