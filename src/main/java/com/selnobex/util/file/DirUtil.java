/*
 * Collects the upper-cased names of the subdirectories under a base directory (by default the
 * working directory) when constructed. findDir then matches names case-insensitively against that
 * snapshot, and directories created later are not added to it. createDir resolves its argument
 * against the working directory, not baseDir.
 */
package com.selnobex.util.file;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * List and find directories.
 */
public class DirUtil {

	private String baseDir = ".";
	private ArrayList dirList = new ArrayList();
	private String[] fileExtensions = {"*"};
	/**
	 * The wildcard becomes ".*", which LookupFilter accepts for every name, so no entry is
	 * filtered out.
	 */
	private LookupFilter filter = new LookupFilter(fileExtensions);
	private File file;
	private File[] files;

	public DirUtil() {
		getDirCollection();
	}
	
	public DirUtil(String baseDir) {
		this.baseDir = baseDir;
		getDirCollection();
	}
	
	public void getDirCollection() {
		
		file = new File(baseDir);
		// listFiles returns null when baseDir is missing or not a directory, and the loop
		// condition then leaves the list empty.
		files = file.listFiles(filter);
		
		for (int i = 0; files != null && i < files.length; i++) {				
			if (files[i].isDirectory()) {
				dirList.add(files[i].getName().toUpperCase());
			}
		}
		
	}
	
	public Collection getDirs() {					
		return dirList;
	}
	
	public boolean findDir(String dir) {
		if (dirList.indexOf(dir.toUpperCase()) > -1) {
			return true;
		} else {
			return false;
		}
	}

	public void createDir(String dir) {
		File f = new File(dir);
		f.mkdir();
	}
	
	
	public static void main(String[] args) {
		
		DirUtil du = new DirUtil();
		Collection c = du.getDirs();
		Iterator l = c.iterator();
		while (l.hasNext()) {
			System.out.println(l.next());			
		}
	
			
		String which = "LOG";
		if (du.findDir(which)) {
			System.out.println("found");
		} else {
			System.out.println("not found");
			du.createDir(which);
		}
	}
}
