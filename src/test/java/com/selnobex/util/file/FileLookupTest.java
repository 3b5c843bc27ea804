/*
 * Checks FileLookup's extension filter against a temporary folder with three files and one folder
 * whose name looks like a text file.
 */
package com.selnobex.util.file;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileLookupTest {

	@TempDir
	File dir;

	@Test
	void filtersByExtensionAndLeavesFoldersOut() throws Exception {
		new File(dir, "a.TXT").createNewFile();
		new File(dir, "b.gif").createNewFile();
		new File(dir, "c.jpg").createNewFile();
		new File(dir, "d.txt").mkdir();
		String base = dir.getPath() + "/";

		// Extensions match regardless of case, so TXT and GIF both pass, and the folder d.txt is
		// left out; results are full paths joined by a slash.
		assertEquals(new HashSet(Arrays.asList(base + "a.TXT", base + "b.gif")),
				new HashSet(new FileLookup(dir.getPath(), new String[] {"txt", "GIF"}).getFiles()));
		// "*" takes all three files but still no folder.
		assertEquals(3, new FileLookup(dir.getPath(), "*").getFiles().size());
	}
}
