/*
 * Returns a LinkedHashMap copy of a map with its entries reordered by the natural ordering of
 * either values or keys, ascending or descending, and leaves the input map untouched. The sorted
 * values or keys must be mutually Comparable.
 */
package com.selnobex.util.map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class SortedMap {
		
	
	public static Map sortByValues(Map sourceMap, boolean ascending) {
		
		// preserve the original map
		Map sortedMap = new LinkedHashMap();
		sortedMap.putAll(sourceMap);
		
		// input map
		List mapKeys = new ArrayList(sortedMap.keySet());		
		// Both lists come from the same map in one iteration order, so position i in each belongs
		// to the same entry.
		List mapValues = new ArrayList(sortedMap.values());
		
		// sort values
		sortedMap.clear();
		Object[] sortedArray = mapValues.toArray();
		Arrays.sort(sortedArray);
		// get size of the map
		int size = sortedArray.length;
		
		// reconstruct map
		if (ascending) {
			for (int i = 0; i < size; i++) {
				// Removing each matched pair keeps equal values apart: for {a=2, b=1, c=2}
				// ascending, b goes first, then the first 2 finds a and the next finds c.
				int index = mapValues.indexOf(sortedArray[i]);
				mapValues.remove(index);
				sortedMap.put(mapKeys.remove(index), sortedArray[i]);
			}
			return sortedMap;
		} else {			
			for (int i = size; i > 0; i--) {
				int index = mapValues.indexOf(sortedArray[i-1]);
				mapValues.remove(index);
				sortedMap.put(mapKeys.remove(index), sortedArray[i-1]);
			}
			return sortedMap;
		}
	}
	
	public static Map sortByKeys(Map sourceMap, boolean ascending) {
		
		
		Map sortedMap = new LinkedHashMap();
		sortedMap.putAll(sourceMap);
		List mapKeys = new ArrayList(sortedMap.keySet());
		List mapValues = new ArrayList(sortedMap.values());
		
		sortedMap.clear();
		TreeSet sortedSet = new TreeSet(mapKeys);
		Object[] sortedArray = sortedSet.toArray();
		
		int size = sortedArray.length;
		
		if (ascending) {
			for (int i = 0; i < size; i++) {
				// The key's position in mapKeys locates its value, since both lists keep the
				// copy's order.
				sortedMap.put(sortedArray[i], mapValues.get(mapKeys.indexOf(sortedArray[i])));
			}

			return sortedMap;
		} else {

			for (int i = size; i > 0; i--) {

				sortedMap.put(sortedArray[i-1], mapValues.get(mapKeys.indexOf(sortedArray[i-1])));
			}

			return sortedMap;
		}

	}
	
	
}
