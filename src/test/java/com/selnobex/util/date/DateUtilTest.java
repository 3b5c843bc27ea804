/*
 * Checks that DateUtil turns text into a java.util.Date, by its default day-month-year pattern or
 * by a pattern passed in.
 */
package com.selnobex.util.date;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.junit.jupiter.api.Test;

class DateUtilTest {

	private SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	@Test
	void parsesDefaultAndGivenFormat() throws Exception {
		assertEquals(iso.parse("2009-01-25 17:30:25"), new DateUtil("25-JAN-2009 17:30:25").getDate());
		assertEquals(iso.parse("2011-12-22 00:00:00"), new DateUtil("2011/12/22", "yyyy/MM/dd").getDate());
	}

	@Test
	void refusesImpossibleDate() {
		// The 31st of February is refused with ParseException rather than rolled over into March.
		assertThrows(ParseException.class, () -> new DateUtil("31-FEB-2009 10:00:00"));
	}
}
