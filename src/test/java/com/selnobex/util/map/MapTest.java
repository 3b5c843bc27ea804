/*
 * Checks ArrayMap and SortedMap against one three-entry map whose insertion order matches neither
 * key order nor value order, so any order seen in the results comes from the classes under test.
 */
package com.selnobex.util.map;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class MapTest {

	private Map source() {
		// LinkedHashMap keeps the insertion order b, a, c, which ArrayMap is expected to keep as
		// well.
		Map map = new LinkedHashMap();
		map.put("b", Integer.valueOf(2));
		map.put("a", Integer.valueOf(3));
		map.put("c", Integer.valueOf(1));
		return map;
	}

	@Test
	void arrayMapGivesKeysAndValuesAsStrings() {
		ArrayMap am = new ArrayMap(source());
		assertArrayEquals(new String[] {"b", "a", "c"}, am.getKeys());
		// Integer values come back as their string forms.
		assertArrayEquals(new String[] {"2", "3", "1"}, am.getValues());
	}

	@Test
	void sortsByKeys() {
		assertEquals(Arrays.asList("a", "b", "c"), new ArrayList(SortedMap.sortByKeys(source(), true).keySet()));
		Map desc = SortedMap.sortByKeys(source(), false);
		assertEquals(Arrays.asList("c", "b", "a"), new ArrayList(desc.keySet()));
		assertEquals(Integer.valueOf(3), desc.get("a"));
	}

	@Test
	void sortsByValues() {
		// Ascending by value gives c=1, b=2, a=3.
		Map asc = SortedMap.sortByValues(source(), true);
		assertEquals(Arrays.asList("c", "b", "a"), new ArrayList(asc.keySet()));
		assertEquals(Arrays.asList(1, 2, 3), new ArrayList(asc.values()));
		assertEquals(Arrays.asList("a", "b", "c"), new ArrayList(SortedMap.sortByValues(source(), false).keySet()));

		// Adding d=2 ties with b; in both directions b stays ahead of d, the order in which they
		// were put.
		Map tied = source();
		tied.put("d", Integer.valueOf(2));
		assertEquals(Arrays.asList("c", "b", "d", "a"), new ArrayList(SortedMap.sortByValues(tied, true).keySet()));
		assertEquals(Arrays.asList("a", "b", "d", "c"), new ArrayList(SortedMap.sortByValues(tied, false).keySet()));
	}
}
