/*
 * Lists the entry names of a zip archive. The constructor reads the whole file once through a
 * ZipInputStream and stores each entry name in order. getFileList then returns those names as an
 * Object array.
 */
package com.selnobex.util.zip;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ReadZip {

   private ZipInputStream zin;
   private ZipEntry entry;
   private String zipFileName;
   private ArrayList fileList = new ArrayList();
   
   public ReadZip(String zipFileName) throws IOException
   {
       this.zipFileName = zipFileName;
       scanZipFile(this.zipFileName);
   }
   
   // collects the names of all entries in the zip file
   private void scanZipFile(String zipname) throws IOException 
   {
       // The stream is closed in finally, so it is released even if reading fails; the IOException
       // still propagates out of the constructor.
       zin = new ZipInputStream(new FileInputStream(zipname));
       try {
           while(( entry = zin.getNextEntry())!= null)
           {
               fileList.add(entry.getName());
               // Only names are kept; closeEntry skips over each entry's contents.
               zin.closeEntry();
               
           }
       } finally {
           zin.close();
       }
   }
    
       
    
   public Object[] getFileList()
   {
       // toArray returns a new array each call, so changing it does not alter fileList.
       return fileList.toArray();
      
   }
   
   public String getZipFileName()
   {
       return zipFileName;
   }

    public static void main(String[] args) {
        
        try {
            ReadZip rz = new ReadZip("./data/" + "TDKZ250220091776.zip");
        Object [] fi = rz.getFileList();
        for(int i = 0; i<fi.length; i++)
           System.out.println(new StringBuffer("File[").append(i).append("]: ").append(fi[i].toString()) );
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
