/*
 * Checks how TextUtil splits a comma-separated line into typed fields, refuses a line with a
 * special character, and reports parse failures through getErrorMessage and fixed error values.
 */
package com.selnobex.util.text;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;

import org.junit.jupiter.api.Test;

class TextUtilTest {

	@Test
	void splitsACleanLineIntoTypedFields() throws Exception {
		TextUtil tu = new TextUtil("7,\"\",\"95.66\",\"22-Dec-2011 10:19:45\",\"OH102\"");
		assertTrue(tu.isCleanString());
		assertEquals(5, tu.getSize());
		assertEquals(7, tu.getInt(0));
		// An empty quoted field reads as null, not as an empty string.
		assertNull(tu.getString(1));
		assertEquals(95.66, tu.getDouble(2));
		// The date field is day, abbreviated month, year and time, here 22 December 2011.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2011-12-22 10:19:45"), tu.getDate(3));
		assertEquals("OH102", tu.getString(4));
		assertNull(tu.getErrorMessage());
	}

	@Test
	void refusesASpecialCharacter() {
		TextUtil tu = new TextUtil("a,P/8");
		assertFalse(tu.isCleanString());
		assertEquals("There is a special character in the string, s=a,P/8", tu.getErrorMessage());
	}

	@Test
	void textInANumberFieldGivesTheErrorValue() {
		TextUtil tu = new TextUtil("W22,1");
		assertTrue(tu.isCleanString());
		// Number failures give different error values for double and int: -99999 and -9999.
		assertEquals(-99999, tu.getDouble(0));
		assertEquals("Wrong number format, W22", tu.getErrorMessage());
		assertEquals(-9999, tu.getInt(0));
	}
}
