package com.selnobex.util.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PropertiesTest {

	@TempDir
	File dir;

	@Test
	void winPropertiesReadsAFileSortedByKey() throws Exception {
		File file = new File(dir, "app.properties");
		FileWriter out = new FileWriter(file);
		out.write("b=2\na=1\n");
		out.close();

		WinProperties wp = new WinProperties(file.getPath());
		assertEquals("1", wp.getValue("a"));
		assertEquals(Arrays.asList("a", "b"), new ArrayList(wp.getValues().keySet()));
		assertTrue(new WinProperties(new File(dir, "missing.properties").getPath()).getValues().isEmpty());
	}

	@Test
	void webPropertiesReadsABundle() {
		assertEquals("hello", new WebProperties("com/selnobex/util/properties/web.properties").getValue("greeting"));
	}
}
