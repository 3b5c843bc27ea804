/*
 * Pins EncriptData.getResult to a fixed numeric string for a known input, and checks that
 * DecriptData.getResult returns that same string.
 */
package com.selnobex.util.encript;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class EncriptDataTest {

	@Test
	void knownInputGivesKnownCode() {
		// 'A' = 65: ((65*3-22)*4+141)*2-39 = 1627; 'B' = 66 gives 1651
		assertEquals("16271651", EncriptData.getResult("AB"));
		assertEquals(EncriptData.getResult("AB"), DecriptData.getResult("AB"));
	}
}
