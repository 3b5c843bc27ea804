/*
 * Exposes a map's keys and values as arrays, either as the raw objects or converted with toString.
 * The key and value collections are views taken at construction, so later changes to the map show
 * up in each call.
 */
package com.selnobex.util.map;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap {
	

	private Map sourceMap;
	private Collection values;	
	private Set keys;	
	private Object[] objects;
	private String[] arrayString;
	
	public ArrayMap(Map sourceMap) {
		this.sourceMap = sourceMap;
		this.values = sourceMap.values();
		this.keys = sourceMap.keySet();
	}
	
	public Object[] getByValues() {		
		return this.values.toArray();
	} 
		
	public String[] getValues() {
		Collection values = this.sourceMap.values();
		objects = values.toArray();
		arrayString = new String[objects.length];
		for (int i = 0; i < objects.length; i++) {
			// A null value throws NullPointerException here, because toString is called on every
			// element.
			arrayString[i] = objects[i].toString();
		}
		return arrayString;
	}
	
	public Object[] getByKeys() {		
		return this.keys.toArray();
	} 
		
	public String[] getKeys() {	
		objects = this.keys.toArray();
		arrayString = new String[objects.length];
		for (int i = 0; i < objects.length; i++) {
			arrayString[i] = objects[i].toString();
		}
		return arrayString;
	}

}
