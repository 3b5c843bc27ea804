/*
 * Writes a three-line file and checks that TextFile returns lines by zero-based index, null past
 * the end, the line count and the size in bytes.
 */
package com.selnobex.util.text;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.io.FileWriter;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TextFileTest {

	@TempDir
	File dir;

	@Test
	void readsLinesByNumber() throws Exception {
		File file = new File(dir, "a.txt");
		FileWriter out = new FileWriter(file);
		out.write("one\ntwo\nthree\n");
		out.close();

		TextFile tf = new TextFile(file.getPath());
		assertEquals("one", tf.getLine(0));
		assertEquals("three", tf.getLine(2));
		assertNull(tf.getLine(3));
		assertEquals(3, tf.getLineCount());
		// 14 = 3+1 + 3+1 + 5+1, newlines included.
		assertEquals(14, tf.getFileSize());
	}
}
