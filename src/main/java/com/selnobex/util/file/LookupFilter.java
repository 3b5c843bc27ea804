/*
 * Accepts file names by case-insensitive suffix match against a sorted set of extensions, each
 * stored with a leading dot. An extension of * becomes .* and accepts every name.
 */
package com.selnobex.util.file;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.TreeSet;

public class LookupFilter implements FilenameFilter {

	private TreeSet fileExtensions = new TreeSet();
	
	public LookupFilter(String ext) {
		// " TXT " is stored as ".txt", so "notes.TXT" matches.
		fileExtensions.add("." + ext.toLowerCase().trim());
	}
	
	public LookupFilter(String[] extensions) {
		
		Iterator extList = Arrays.asList(extensions).iterator();
		
		while (extList.hasNext()) {
			fileExtensions.add("." + extList.next().toString().toLowerCase().trim());
		}
		fileExtensions.remove("");	
	}
	
	public boolean accept(File dir, String name) {
		
		Iterator extList = fileExtensions.iterator();
		while (extList.hasNext()) {		
			String ext = extList.next().toString();
			if (ext.equals(".*") || name.toString().toLowerCase().endsWith(ext)) {
				return true;
			}
		}
		return false;
	}
	
}
