/*
 * Turns each character code c into the decimal 24c+67, e.g. 'A' (65) gives 1627, and joins these
 * numbers in order.
 */
package com.selnobex.util.encript;

/**
 * @see com.selnobex.util.encript.DecriptData
 */
public class EncriptData {

	// encode string
	public static String getResult(String data) {
		
		String es = "";
		
		for (int i = 0; i < data.length(); i++) {						
			long r = (((( data.charAt(i) * 3 )-22)*4)+141)*2-39;
			es = es + r;
		}
		
		return es;
	}
}
