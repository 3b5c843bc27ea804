/*
 * Reads the property path as a plain filesystem path into java.util.Properties and copies every
 * entry into the shared element map. A relative path resolves against the working directory, not
 * the classpath.
 */
package com.selnobex.util.properties;

import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Properties;

public class WinProperties 
                     extends AppProperties {

    /**
     * 
     * Constructor(s)
     */
    
    public WinProperties() {
        loadProperty();
    }
    
    public WinProperties(String propFile) {
        super.setPropFile(propFile);
        loadProperty(); 
    }
    
    /**
     * Load Properties
     *
     */
    
    protected void loadProperty() {
        try {
            
            Properties p = new Properties();
            FileInputStream in = new FileInputStream(super.getPropFile());
            try {
                p.load(in);
            } finally {
                // Closing in finally releases the file even when load fails on malformed input.
                in.close();
            }
            
            for (Enumeration e = p.keys(); e.hasMoreElements(); ) {
                String key = (String)e.nextElement();
                
                Object value = p.get(key);
                super.getElements().put(key, value); 
            }   
        } catch (Exception e) {
            // Any failure, including a missing file, is only printed. The constructor still
            // returns, and lookups on the unfilled map yield null.
            e.printStackTrace();
        }
    }
}
