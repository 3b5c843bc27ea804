/*
 * Reads a whole text file into memory at construction and stores each line under its zero-based
 * index, written as a decimal string. Later calls answer from that map, except getFileSize, which
 * asks the file system each time and so reports the file's current length.
 */
package com.selnobex.util.text;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Hashtable;
import java.util.Map;

public class TextFile {
    private Map<Object, String> lineData = null;
    private BufferedReader reader;
    private File file;

    public TextFile(String fileName) throws Exception {
        file = new File(fileName);
        read(fileName);
    }

    /**
     * Read file
     *
     * @param fileName
     * @throws Exception
     */

    private void read(String fileName) throws Exception {
        lineData = new Hashtable();

        reader = new BufferedReader(new FileReader(fileName));

        try {
            String data = null;
            while ((data = reader.readLine()) != null) {
                // The key is the map size before insertion, so the first line gets "0", the second
                // "1", and so on. Line terminators are not kept.
                lineData.put(String.valueOf(lineData.size()), data);
            }
        } finally {
            reader.close();
        }
    }

    public Map<Object, String> getData() {
        return lineData;
    }

    public String getLine(final int lineNum) {
        String data = null;
        // An index at or past the line count returns null instead of throwing.
        if (lineNum < lineData.size()) {
            data = (lineData.get(String.valueOf(lineNum))).toString();
        }
        return data;
    }

    public long getFileSize() {
        return file.length();
    }

    public int getLineCount() {
        return lineData.size();
    }

    public String toString() {
        // The reader was closed after reading, and BufferedReader does not override toString, so
        // this gives an object identity string, not the file's text.
        return reader.toString();
    }
}
