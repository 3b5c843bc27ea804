/*
 * Lists the regular files in one directory whose names end in one of the given extensions, as path
 * strings with forward slashes. The default settings list every file in the working directory.
 */
package com.selnobex.util.file;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class FileLookup {
	
	private String srcDir = "./";	
	private String[] fileExtensions = {"*"};
	private LookupFilter filter;
	
	public FileLookup() {
		filter = new LookupFilter(fileExtensions);
	}
	
	public FileLookup(String srcDir, String fileExtension) {
		this.srcDir = srcDir;
		// Overwrites the only slot of this instance's one-element default array, so the filter
		// holds just the given extension.
		this.fileExtensions[0] = fileExtension;
		this.filter = new LookupFilter(fileExtensions);
	}
	
	public FileLookup(String srcDir, String[] fileExtensions) {
		this.srcDir = srcDir;
		this.fileExtensions = fileExtensions;
		this.filter = new LookupFilter(this.fileExtensions);
	}
	
	public Collection getFiles() {
		
		ArrayList arrayList = new ArrayList();
		
		File file = new File(this.srcDir);
		File[] files = file.listFiles(this.filter);
		
		for (int i = 0; files != null && i < files.length; i++) {				
			if (files[i].isFile()) {
				String s = files[i].toString();
				// Backslash separators become forward slashes, e.g. .\logs\a.txt becomes
				// ./logs/a.txt.
				if (s.indexOf("\\") != -1) { 
					s = s.replaceAll("\\\\", "/"); 
				}
				arrayList.add(s);
			}
		}
		return arrayList;
	}
	
	
	public static void main(String[] args) {

		// default config
		FileLookup f = new FileLookup();
		Collection c = f.getFiles();
		Iterator l = c.iterator();
		while (l.hasNext()) {
			System.out.println(l.next());
		}
	}

}
